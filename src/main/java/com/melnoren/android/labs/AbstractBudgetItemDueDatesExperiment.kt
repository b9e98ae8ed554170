/*
 * Serves as a base for due-date experiments on budget item detail screens. Most lifecycle and
 * event callbacks pass straight to the Experiment defaults. The protected createAddDueDatesView
 * inflates an add-due-date layout into the empty state container for subclasses to call. When a
 * detail activity stops, the add_due_date view is hidden.
 */
package com.melnoren.android.labs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.melnoren.android.R
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity
import com.melnoren.android.flux.features.Feature
import com.google.common.base.Optional
import com.jalsato.rxflux.store.RxStoreChange

abstract class AbstractBudgetItemDueDatesExperiment : Experiment {

    override fun onCreate(activity: Activity) {
        super.onCreate(activity)
    }

    override fun onStart(activity: Activity) {
        super.onStart(activity)
    }

    override fun onResume(activity: Activity) {
        super.onResume(activity)
    }

    override fun onPause(activity: Activity) {
        super.onPause(activity)
    }

    override fun onStop(activity: Activity) {
        // Other activity types are left untouched, and a missing add_due_date view is skipped by
        // the safe call.
        if(activity is AbstractBudgetItemDetailActivity) {
            activity.findViewById<LinearLayout>(R.id.add_due_date)?.visibility = View.GONE
        }
    }

    override fun onDestroy(activity: Activity) {
        super.onDestroy(activity)
    }

    protected fun createAddDueDatesView(activity: AbstractBudgetItemDetailActivity) : View {
        // Precondition: the activity's layout must contain empty_state_container, or the addView
        // call below throws.
        val container = activity.findViewById<LinearLayout>(R.id.empty_state_container)

        // Inflating with a null parent drops the layout root's own params, so the params from
        // getLayoutParams apply when the view is added.
        val addDueDatesView = LayoutInflater.from(activity).inflate(R.layout.experiment_add_due_date, null) as LinearLayout

        container.addView(addDueDatesView, getLayoutParams())

        return addDueDatesView
    }

    override fun onRxStoreChange(activity: Activity, change: RxStoreChange) {
        super.onRxStoreChange(activity, change)
    }

    override fun onFeatureFlagRefreshed(activity: Activity, value: Optional<Boolean>) {
        super.onFeatureFlagRefreshed(activity, value)
    }

    override fun onAnyLogEvent(event: String, flag: Boolean): Map<String, Any>? {
        return super.onAnyLogEvent(event, flag)
    }

    override fun onAnyFeatureFlagRefreshed(activity: Activity, feature: Feature, value: Optional<Boolean>) {
        super.onAnyFeatureFlagRefreshed(activity, feature, value)
    }

    /**
     * Both dimensions wrap content, so the added view takes the size of its own content inside the
     * container.
     */
    private fun getLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
