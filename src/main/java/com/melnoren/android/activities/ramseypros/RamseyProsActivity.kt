/*
 * Shows a drawer screen listing groups from a store, each group as a header row followed by its
 * item rows. On create, dependencies are injected, the adapter is built from the store's current
 * contents, and refresh either requests the configuration with a loading view shown or rebuilds
 * the rows. A store change for that configuration action rebuilds the list and shows it. An error
 * for the same action opens a retry dialog after a delay scaled by the animation speed.
 */
package com.melnoren.android.activities.ramseypros

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnoren.android.R
import com.melnoren.android.activities.drawer.BaseDrawerActivity
import com.melnoren.android.adapters.RamseyProsAdapter
import com.melnoren.android.commons.AnimationSpeed
import com.melnoren.android.commons.GlideProxy
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.reset
import com.melnoren.android.utils.showSafely
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ramsey_pros.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RamseyProsActivity : BaseDrawerActivity() {
    companion object {
        fun newIntent(context: Context) = Intent(context, RamseyProsActivity::class.java)
    }

    @Inject internal lateinit var dialogFactory: DialogFactory
    @Inject internal lateinit var animationSpeed: AnimationSpeed
    @Inject internal lateinit var glide: GlideProxy
    private lateinit var adapter: RamseyProsAdapter

    override fun getContentView(): View = LayoutInflater.from(this)
            .inflate(R.layout.activity_ramsey_pros, null)

    override fun getNavLinkName(): String = getString(R.string.ramsey_pros)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base setup runs.
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        adapter = RamseyProsAdapter(this, glide, buildRows())
        ramsey_pro_recycler.adapter = adapter
        ramsey_pro_recycler.layoutManager = LinearLayoutManager(this)

        refresh()
    }

    /**
     * Flattens the groups into one mixed list, dropping groups with no items along with their
     * header. For example, groups A with two items, B with none and C with one give [A, a1, a2, C,
     * c1].
     */
    private fun buildRows(): MutableList<Any> {
        val returnList = mutableListOf<Any>()

        ramseyProStore.ramseyPros.forEach {
            if (it.items.isNotEmpty()) {
                returnList.add(it)
                returnList.addAll(it.items)
            }
        }

        return returnList
    }

    private fun refresh() {
        // An empty store means nothing is loaded yet: fetch and show the spinner. The store change
        // for that fetch fills the list.
        if (ramseyProStore.ramseyPros.isEmpty()) {
            ramseyProActionCreator.getRamseyProConfiguration(this)
            ramsey_pro_switchable.show(ramsey_pro_loading)
        } else {
            adapter.items.reset(buildRows())
            ramsey_pro_switchable.show(ramsey_pro_recycler)
        }
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        super.onRxStoreChanged(change)

        when (change.storeId) {
            "RamseyProStore" -> {
                when (change.rxAction.type) {
                    "get_ramsey_pro_config" -> {
                        // This is the same rebuild as the non-empty branch of refresh, replacing
                        // the adapter's rows in place.
                        adapter.items.reset(buildRows())
                        ramsey_pro_switchable.show(ramsey_pro_recycler)
                    }
                }
            }
        }
    }

    override fun onRxError(error: RxError) {
        when (error.action.type) {
            "get_ramsey_pro_config" -> {
                lifecycleScope.launch {
                    // Waits 750 as adjusted by animationSpeed, in milliseconds. Because the
                    // coroutine runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed before the dialog shows.
                    val duration = animationSpeed.apply(750)
                    delay(duration.toLong())
                    showErrorDialog()
                }
            }
        }

    }

    private fun showErrorDialog() {
        // Retry calls refresh, which fetches again while the store is still empty. The other
        // choice shows the list view even if it has no rows.
        dialogFactory.ramseyProsErrorDialog(this, { refresh() }, {
            ramsey_pro_switchable.show(ramsey_pro_recycler)
        }).showSafely()
    }
}
