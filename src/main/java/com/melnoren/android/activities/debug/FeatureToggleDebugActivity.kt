/*
 * Builds a debug screen that lists every Feature as a checkbox and adds two buttons that refresh
 * or clear features. It rebuilds that screen when the feature store reports a refresh or clear
 * action. On create it injects its dependencies, inflates a button list layout and fills it
 * through the menu DSL. Toggling a checkbox dispatches setFeature with the inverse of the store's
 * current value. Error and registration callbacks are forwarded to a DefaultRxViewDispatch, while
 * store changes are filtered here.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import android.widget.LinearLayout
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.debug.DebugMenuDsl.menu
import com.melnoren.android.flux.debug.DebugActionCreator
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureActionCreator
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject

class FeatureToggleDebugActivity : BaseActivity(), RxViewDispatch {
    @Inject internal lateinit var featureActionCreator: FeatureActionCreator
    @Inject internal lateinit var debugActionCreator: DebugActionCreator
    @Inject internal lateinit var featureStore: FeatureStore

    /**
     * Takes the error and registration callbacks that this activity forwards; store changes are
     * handled locally instead.
     */
    private val rxViewDispatch = DefaultRxViewDispatch()

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MelnoRenApp).managerComponent.inject(this)

        // Must run before refreshUI, because refreshUI looks up button_list in this layout.
        setContentView(R.layout.button_list)

        refreshUI()
    }

    private fun refreshUI() {
        // Drops the rows from the last build, so a rebuild after a store change does not append a
        // second copy of the menu.
        findViewById<LinearLayout>(R.id.button_list).removeAllViews()

        findViewById<LinearLayout>(R.id.button_list) menu {
            group("Individual Features") {
                // Sorting by toString gives alphabetical rows whatever the enum declaration order
                // is, and each label is shown in lower case.
                Feature.values().sortedBy { it.toString() }.forEach { feature ->
                    checkbox(feature.toString().toLowerCase()).forFeature(feature)
                }
            }

            group("Reset Features") {
                button("Refresh Features", "Refresh features to their natural state").thatExecutes {
                    featureActionCreator.refresh()
                }

                button("Clear Features", "Turn off all features").thatExecutes {
                    featureActionCreator.clear()
                }
            }
        }
    }

    // Checks the box when the feature is on and flips the feature when the box is toggled.
    private fun DebugMenuDsl.CheckboxBuilder.forFeature(feature: Feature): DebugMenuDsl.CheckboxBuilder =
        initiallyChecked(featureStore.has(feature))
            .whenToggled {
                // The new value comes from the store at toggle time, not from the checkbox, so
                // each toggle flips whatever the store currently holds.
                debugActionCreator.setFeature(feature, !featureStore.has(feature))
            }

    /**
     * Only these three action types from the store with id "FeatureStore" rebuild the menu. For
     * example, "clear_features" from "FeatureStore" calls refreshUI, but the same type from any
     * other store id is ignored.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        if (change.storeId == "FeatureStore") {
            when (change.rxAction.type) {
                "refresh_feature",
                "refresh_all_flags",
                "clear_features" -> refreshUI()
            }
        }
    }

    override fun onRxError(error: RxError?) {
        rxViewDispatch.onRxError(error)
    }

    override fun onRxStoresRegister() {
        rxViewDispatch.onRxStoresRegister()
    }

    override fun onRxViewUnRegistered() {
        rxViewDispatch.onRxViewUnRegistered()
    }

    override fun onRxViewRegistered() {
        rxViewDispatch.onRxViewRegistered()
    }
}
