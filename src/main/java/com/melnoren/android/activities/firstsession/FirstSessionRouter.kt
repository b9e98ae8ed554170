/*
 * Decides where a first session goes once its data is in: it waits until every first-session
 * feature has an entry in the feature store and the budgets store is ready. It then emits exactly
 * one intent, to onboarding when there are no budgets or to MainActivity when there are some.
 * start() asks only for the data not yet held and tries to route at once. onRxStoreChanged tries
 * again as user, budget and feature actions arrive. The shared hasRouted flag makes sure
 * onIntentCreated fires at most once per router, however many of these retries happen.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.flux.budgets.BudgetsActionCreator
import com.melnoren.android.flux.budgets.BudgetsStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureActionCreator
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.user.UserActionCreator
import com.melnoren.android.flux.user.UserStore
import com.jalsato.rxflux.store.RxStoreChange
import java.util.concurrent.atomic.AtomicBoolean

class FirstSessionRouter(
    private val context: Context,
    private val featureActionCreator: FeatureActionCreator,
    private val featureStore: FeatureStore,
    private val userActionCreator: UserActionCreator,
    private val budgetsActionCreator: BudgetsActionCreator,
    private val userStore: UserStore,
    private val budgetsStore: BudgetsStore,
    private val navigation: FirstSessionNavigation,
    private val onIntentCreated: (Intent) -> Unit
) {
    /**
     * Flipped by routeTo on the first intent; later route() calls triggered by store changes find
     * it already true and emit nothing.
     */
    private val hasRouted = AtomicBoolean(false)

    /**
     * True only when every feature in FIRST_SESSION_FEATURES has an entry in the store; all
     * returns true if that collection is empty.
     */
    private val haveFeaturesBeenLoaded: Boolean
        get() = FirstSessionNavigation.FIRST_SESSION_FEATURES.all {
            featureStore.hasOptional(it).isPresent
        }

    private val hasUserLoaded: Boolean
        get() = userStore.user.isPresent

    /**
     * Three states: null while the budgets store is not ready, false for an empty list, true
     * otherwise, so route() can tell "still loading" from "none".
     */
    private val hasBudgets: Boolean?
        get() = if (budgetsStore.isReady()) !budgetsStore.getBudgets().isEmpty() else null

    /**
     * Stores are registered at construction, before start() dispatches any action that they
     * handle.
     */
    init {
        featureStore.register()
        userStore.register()
        budgetsStore.register()
    }

    /**
     * With features, user and budgets already present, no action is dispatched and this reduces to
     * a single route() call.
     */
    fun start() {
        if (!haveFeaturesBeenLoaded) {
            featureActionCreator.refresh()
        }

        if (!hasUserLoaded) {
            userActionCreator.getUser()
        }

        if (hasBudgets == null) {
            budgetsActionCreator.getBudgets()
        }

        route()
    }

    /**
     * Action types other than these three are ignored.
     */
    fun onRxStoreChanged(change: RxStoreChange) {
        when (change.rxAction.type) {
            "get_user" -> route()
            "update_budgets" -> route()
            "refresh_feature" -> {
                val data = change.rxAction.data
                if (data.containsKey("feature")) {
                    // A feature change outside the first-session set cannot affect routing, so it
                    // does not trigger route().
                    val feature = data["feature"] as Feature?
                    if (FirstSessionNavigation.FIRST_SESSION_FEATURES.contains(feature)) {
                        route()
                    }
                }
            }
        }
    }

    /**
     * Example: features loaded and budgets ready with zero items gives onboarding; budgets not yet
     * ready gives no intent, and a later "update_budgets" change calls this again.
     */
    private fun route() {
        if (!haveFeaturesBeenLoaded) {
            return
        }

        when (hasBudgets) {
            null -> {
                // Do nothing
            }
            false -> goToFirstSessionOnboarding()
            true -> goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        val intent = MainActivity.newIntent(context)
        routeTo(intent)
    }

    private fun goToFirstSessionOnboarding() {
        val intent = navigation.getStartIntent(context)
        routeTo(intent)
    }

    private fun routeTo(intent: Intent) {
        // compareAndSet makes the check and the set a single atomic step, so two routes racing
        // cannot both emit.
        val wasRouted = hasRouted.compareAndSet(false, true)
        if (wasRouted) {
            onIntentCreated(intent)
        }
    }
}
