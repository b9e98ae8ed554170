/*
 * Shows the user's bank account registrations, switching one content area between a loading view,
 * an empty-state view and a list. onCreate sets up the list, its adapter and the floating button,
 * then requests a load through the registration action creator. onResume either renders cached
 * registrations or shows the loading view and forces a reload. Store change callbacks from the
 * registration and institution-connection stores re-render through loadRegistrations, which also
 * announces a newly connected institution once. The adapter receives dispatcher changes only
 * between onResume and onPause.
 */
package com.melnoren.android.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnoren.android.R
import com.melnoren.android.activities.drawer.BaseDrawerActivity
import com.melnoren.android.adapters.BankAccountsAdapter
import com.melnoren.android.commons.Refresher
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore
import com.melnoren.android.ui.SwitchableView
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.SecureBrowserService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

import net.openid.appauth.AppAuthConfiguration

import org.joda.time.Period

class BankAccountsActivity : BaseDrawerActivity() {

    @Inject
    internal lateinit var appAuthConfig: AppAuthConfiguration

    @Inject
    internal lateinit var financialInstitutionConnectionStore: FinancialInstitutionConnectionStore

    private lateinit var adapter: BankAccountsAdapter
    private lateinit var browserService: SecureBrowserService
    /**
     * Built with the looper of the thread that constructs the activity, so posted refreshes run on
     * that thread.
     */
    private val refreshHandler = Handler()

    /**
     * Reloads the financial registrations. The swipe-to-refresh listener posts it
     * through [refreshHandler].
     */
    private val refresh: () -> Unit = {
        registrationActionCreator.loadFinancialRegistrations()
    }

    /**
     * onResume calls refreshIfStale when cached registrations can be shown and refresh when they
     * cannot.
     */
    private val autoRefresher = Refresher.create(Period.seconds(30), refresh)

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        browserService = SecureBrowserService(lifecycle, this, appAuthConfig)

        findViewById<FloatingActionButton>(R.id.floating_action_button).setOnClickListener {
            goToInstitutionSearchActivity()
        }

        findViewById<RecyclerView>(R.id.bank_accounts_recycler_view).layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; rows get browserService::openBrowserTo as their link handler.
        // It must exist before onResume registers it with the dispatcher.
        adapter = BankAccountsAdapter(this, mutableListOf(), browserService::openBrowserTo)
        findViewById<RecyclerView>(R.id.bank_accounts_recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.bank_accounts_recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // && binds tighter than ||, so any downward scroll hides the button, while an
                // upward scroll hides it only if it is currently shown.
                if (dy > 0 || dy < 0 &&
                    findViewById<FloatingActionButton>(R.id.floating_action_button).isShown) {
                    findViewById<FloatingActionButton>(R.id.floating_action_button).hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The button comes back once scrolling settles, whatever hid it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewById<FloatingActionButton>(R.id.floating_action_button).show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        registrationActionCreator.loadFinancialRegistrations()

        findViewById<com.melnoren.android.ui.SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            refreshHandler.post { refresh() }
        }


    }

    override fun onResume() {
        super.onResume()

        rxFlux.dispatcher.registerRxStore(adapter)

        // Cached data with no pending new institution is drawn at once and reloaded only if stale.
        // Otherwise, for example after search has set a new institution name, the loading view is
        // shown and a reload is forced.
        if (registrationStore.getRegistrations().isPresent &&
            !registrationStore.getNewInstitutionName().isPresent) {
            loadRegistrations()
            autoRefresher.refreshIfStale()
        } else {
            findViewById<SwitchableView>(R.id.bank_accounts_contents)
                .show(findViewById<LinearLayout>(R.id.loading_registrations))
            autoRefresher.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so the adapter gets no store changes while the
        // activity is paused.
        rxFlux.dispatcher.unregisterRxStore(adapter)
    }

    override fun getContentView(): View =
        LayoutInflater.from(this).inflate(R.layout.content_bank_accounts, null)

    override fun getNavLinkName(): String = getString(R.string.bank_accounts)

    override fun onRxStoresRegister() {
        super.onRxStoresRegister()
        registrationStore.register()
        financialInstitutionConnectionStore.register()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        super.onRxStoreChanged(change)

        // Matches on store id and action type strings. The load and deregister actions also stop
        // the swipe spinner.
        when (change.storeId) {
            "RegistrationStore" -> {
                when (change.rxAction.type) {
                    "load_financial_registrations",
                    "deregister_financial_account",
                    "deregister_financial_institution" -> {
                        findViewById<com.melnoren.android.ui.SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                        loadRegistrations()
                    }
                }
            }

            "FinancialInstitutionConnectionStore" -> {
                when (change.rxAction.type) {
                    "registration_success" -> loadRegistrations()
                }
            }
        }
    }

    /**
     * Three outcomes: an absent registration list shows the loading view, an empty list shows the
     * empty state, and a non-empty list shows the recycler, updates the adapter and checks for a
     * new institution.
     */
    private fun loadRegistrations() {
        registrationStore.getRegistrations().orNull()?.let {
            when {
                it.isEmpty() -> {
                    findViewById<SwitchableView>(R.id.bank_accounts_contents)
                        .show(findViewById<LinearLayout>(R.id.empty_state_container))
                }
                else -> {
                    findViewById<SwitchableView>(R.id.bank_accounts_contents)
                        .show(findViewById<RecyclerView>(R.id.bank_accounts_recycler_view))
                    adapter.update(it)
                    checkForNewRegistrations()
                }
            }
        }
        ?: findViewById<SwitchableView>(R.id.bank_accounts_contents)
            .show(findViewById<LinearLayout>(R.id.loading_registrations))
    }

    /**
     * The snackbar text is overwritten with the formatted success text plus the hint, with the
     * success part bold. The new institution name is then cleared, so the message appears once and
     * onResume can take the cached path afterwards.
     */
    private fun checkForNewRegistrations() {
        registrationStore.getNewInstitutionName().orNull()?.let {
            val successText = String.format(getString(R.string.you_are_now_connected_to_x), it)
            val hintText = getString(R.string.it_may_take)

            Snackbar.make(findViewById<com.melnoren.android.ui.SwipeRefreshLayout>(R.id.swipe_refresh_layout), it, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).text = "$successText $hintText"
                        .makeTargetTextBold(successText)
                show()
            }
            registrationStore.clearNewInstitution()
        }
    }

    private fun goToInstitutionSearchActivity() {
        startActivity(Intent(this, InstitutionSearchActivity::class.java))
        // The search screen slides in from the bottom while this one stays in place.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }
}
