/*
 * Base screen for activities that share a navigation drawer: it hosts a subclass's content view
 * under a toolbar, builds the drawer menu from user and feature state, and reacts to store
 * changes. A tapped menu link stores a pending intent and closes the drawer, and the pending
 * intent is only started from onDrawerClosed, so navigation happens after the close animation. A
 * store change for a loaded user or for a refreshed feature that gates a menu item rebuilds the
 * menu adapter. A one-hour Refresher harvests transactions on resume and when the harvest feature
 * refreshes.
 */
package com.melnoren.android.activities.drawer

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.activities.AboutActivity
import com.melnoren.android.activities.BankAccountsActivity
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.activities.SplashActivity
import com.melnoren.android.activities.insights.InsightsActivity
import com.melnoren.android.activities.ramseypros.RamseyProsActivity
import com.melnoren.android.adapters.NavMenuAdapter
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.Refresher
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.budgets.BudgetsStore
import com.melnoren.android.flux.document.DocumentStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator
import com.melnoren.android.flux.ramseypro.RamseyProStore
import com.melnoren.android.flux.registration.RegistrationActionCreator
import com.melnoren.android.flux.registration.RegistrationStore
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.flux.user.UserActionCreator
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.nav.DividerNavItem
import com.melnoren.android.nav.HeaderNavItem
import com.melnoren.android.nav.LinkNavItem
import com.melnoren.android.nav.NavItem
import com.melnoren.android.nav.SignOutNavItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.jalsato.rxflux.RxFlux
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import org.joda.time.Period

/**
 * Subclasses supply getNavLinkName, used as the toolbar title and passed to NavMenuAdapter, and
 * getContentView, which fills the content container.
 */
abstract class BaseDrawerActivity : BaseActivity(), RxViewDispatch {

    @Suppress("ObjectPropertyNaming")
    companion object {
        /**
         * Built mutable so the settings-related features can be appended, then frozen with toList;
         * it lists the features that decide which links buildNavMenuAdapter adds.
         */
        private val FEATURES_THAT_AFFECT_DRAWER = mutableListOf(
                Feature.ELP,
                Feature.BANK_ACCOUNTS,
                Feature.UPGRADE_TO_PLUS
        ).apply {
            addAll(SettingsActivityConfig.featuresThatAffectSettings)
        }.toList()
    }

    abstract fun getNavLinkName(): String
    abstract fun getContentView(): View?

    protected open val layoutResId: Int
        get() = R.layout.activity_calendar_base_drawer

    @Inject
    internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject
    internal lateinit var env: EnvironmentSupplier
    @Inject
    internal lateinit var userStore: UserStore
    @Inject
    internal lateinit var registrationStore: RegistrationStore
    @Inject
    internal lateinit var featureStore: FeatureStore
    @Inject
    internal lateinit var registrationActionCreator: RegistrationActionCreator
    @Inject
    internal lateinit var userActionCreator: UserActionCreator
    @Inject
    internal lateinit var transactionActionCreator: TransactionActionCreator
    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject
    internal lateinit var budgetsStore: BudgetsStore
    @Inject
    internal lateinit var allocationStore: AllocationStore
    @Inject
    internal lateinit var ramseyProStore: RamseyProStore
    @Inject
    internal lateinit var ramseyProActionCreator: RamseyProActionCreator
    @Inject
    internal lateinit var transactionStore: TransactionStore
    @Inject
    internal lateinit var documentStore: DocumentStore
    @Inject
    internal lateinit var rxFlux: RxFlux
    @Inject
    internal lateinit var authManager: IAuthManager

    /**
     * Pending destination set by menu clicks or back handling; switchActivity starts it and clears
     * it, and while it is null closing the drawer starts nothing.
     */
    private var nextIntent: Intent? = null
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var harvester: Refresher
    private lateinit var navList: RecyclerView
    protected lateinit var drawerLayout: DrawerLayout

    /**
     * Links are matched by their displayed label, so each branch must use the same string resource
     * that buildNavMenuAdapter used for that link; an unmatched label only closes the drawer.
     */
    private val navMenuListener = object : NavMenuAdapter.NavMenuAdapterListener {
        override fun linkClicked(item: LinkNavItem) {
            val activity = this@BaseDrawerActivity
            when (item.name) {
                getString(R.string.budget) -> setNextIntentToMainActivity()
                getString(R.string.upgrade_to_plus) ->
                    setNextIntent(screenLauncher.intentForUpgradePrimerOrUpgrade(activity))
                getString(R.string.bank_accounts) ->
                    setNextIntent(Intent(activity, BankAccountsActivity::class.java))
                // Insights starts at once with no transition instead of waiting for the drawer to
                // close, and the drawer is still closed below.
                getString(R.string.insights) -> launchInsights()
                getString(R.string.ramsey_pros) -> setNextIntent(RamseyProsActivity.newIntent(activity))
                getString(R.string.help_and_support) ->
                    setNextIntent(Intent(activity, HelpAndSupportActivity::class.java))
                getString(R.string.about) -> setNextIntent(Intent(activity, AboutActivity::class.java))
                getString(R.string.settings) -> setNextIntent(Intent(activity, SettingsActivity::class.java))
                else -> { } // do nothing, fail quietly
            }
            // Closing fires onDrawerClosed in the toggle, which starts whatever intent was just
            // stored.
            closeDrawer()
        }

        // Sign-out starts the splash screen immediately and leaves the drawer as it is.
        override fun signOutClicked() {
            startActivity(SplashActivity.newIntentForSignOutRequest(this@BaseDrawerActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the stores and action creators read later in this method are
        // set.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        // Building the adapter here already reads userStore, featureStore and authManager, so it
        // depends on the injection above.
        navList = findViewById<RecyclerView>(R.id.nav_list).apply {
            layoutManager = LinearLayoutManager(this@BaseDrawerActivity)
            adapter = buildNavMenuAdapter()
        }
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout).apply {
            setScrimColor(ContextCompat.getColor(this@BaseDrawerActivity, R.color.blackOverlay))
        }
        // The block harvests only when a user is loaded and HARVEST_TRANSACTIONS is on; it is
        // triggered through harvestTransactions.
        harvester = Refresher.create(Period.hours(1)) {
            if (userStore.user.isPresent && featureStore.has(Feature.HARVEST_TRANSACTIONS)) {
                transactionActionCreator.harvestTransactions()
            }
        }

        // drawerToggle is created here and must exist before onPostCreate and
        // onConfigurationChanged use it.
        setupDrawer()
        setupToolbar()

        setupContentView()

        // Results of these loads arrive later through onRxStoreChanged, which rebuilds the menu
        // when the user arrives.
        getUserInfoOnce()
        registrationActionCreator.loadFinancialRegistrations()
    }

    protected open fun setupToolbar() {
        ToolbarFactory.create(this, R.id.toolbar, ToolbarFactory.ToolbarItem(R.layout.toolbar_item_title, 3,
                object : ToolbarFactory.Initializer {
                    override fun execute(titleView: View) {
                        (titleView as TextView).text = getNavLinkName()
                    }
                }))
    }

    override fun onResume() {
        super.onResume()
        // The menu is rebuilt on every resume so feature or user changes made while another screen
        // was in front show up.
        refreshNavMenu()
        harvestTransactions()
    }

    protected open fun setupContentView() {
        // Any existing children are removed first, then the subclass view is added to fill the
        // container in both directions.
        findViewById<LinearLayout>(R.id.content).apply {
            removeAllViews()
            addView(this@BaseDrawerActivity.getContentView(), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the drawer indicator with the drawer's restored open or closed state.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // With the drawer open, back only closes it; nothing pending is started unless a link was
        // tapped.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer()
            return
        }
        afterBackPressedWithDrawerClosed()
    }

    /**
     * Default: go to MainActivity at once, since the drawer is already closed and onDrawerClosed
     * will not fire; subclasses can override.
     */
    protected open fun afterBackPressedWithDrawerClosed() {
        setNextIntentToMainActivity()
        switchActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle handles the home button to open or close the drawer; other items fall through
        // to the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Screens reordered to the front receive the new intent here, and the transition is
        // suppressed to match switchActivity.
        overridePendingTransition(0, 0)
    }

    private fun setupDrawer() {
        val openDrawerResource = R.string.drawer_open

        // Each open or close invalidates the options menu; the close also starts any pending
        // intent.
        drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, openDrawerResource, R.string.drawer_close) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                invalidateOptionsMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                invalidateOptionsMenu()
                switchActivity()
            }
        }

        drawerToggle.isDrawerIndicatorEnabled = true
        drawerLayout.addDrawerListener(drawerToggle)
    }

    protected fun setNextIntent(intent: Intent) {
        this.nextIntent = intent
    }

    private fun setNextIntentToMainActivity() {
        setNextIntent(Intent(this, MainActivity::class.java))
    }

    protected fun closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target forward instead of
     * stacking a new one; clearing nextIntent stops a later drawer close from relaunching it.
     */
    private fun switchActivity() = nextIntent?.run {
        startActivity(addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(0, 0)
        nextIntent = null
    }

    private fun launchInsights() {
        startActivity(InsightsActivity.newIntent(this))
        overridePendingTransition(0, 0)
    }

    private fun refreshNavMenu() {
        // The false argument keeps the existing views instead of removing and recycling them while
        // the new adapter is swapped in.
        navList.swapAdapter(buildNavMenuAdapter(), false)
    }

    /**
     * Example: with UPGRADE_TO_PLUS on, ELP off, bank items hidden and settings shown, the list is
     * header, upgrade, divider, budget, help, settings, about, divider, sign out; Insights appears
     * only while UPGRADE_TO_PLUS is off.
     */
    private fun buildNavMenuAdapter(): NavMenuAdapter {
        val items = mutableListOf<NavItem>()
        if (userStore.user.isPresent) {
            userStore.user.get().run {
                items.add(HeaderNavItem(firstName, lastName, email))
            }
        } else {
            // Before the user loads, the header shows empty names and the email from the auth
            // manager.
            items.add(HeaderNavItem("", "", authManager.email))
        }
        if (featureStore.has(Feature.UPGRADE_TO_PLUS)) {
            items.add(LinkNavItem(
                    this,
                    R.drawable.ic_ramsey_plus_dark,
                    getString(R.string.upgrade_to_plus)
            ))
            items.add(DividerNavItem())
        }
        items.add(LinkNavItem(this, R.drawable.selector_nav_budget, getString(R.string.budget)))
        if (featureStore.showBankConnectionMenuItems()) {
            items.add(LinkNavItem(this, R.drawable.selector_nav_bank_accounts,
                    getString(R.string.bank_accounts)))
        }
        if (!featureStore.has(Feature.UPGRADE_TO_PLUS)) {
            items.add(LinkNavItem(this, R.drawable.selector_nav_insights, getString(R.string.insights)))
        }
        if (featureStore.has(Feature.ELP)) {
            items.add(LinkNavItem(this, R.drawable.selector_nav_local_providers, getString(R.string.ramsey_pros)))
        }
        items.add(LinkNavItem(this, R.drawable.selector_nav_help, getString(R.string.help_and_support)))

        if (SettingsActivityConfig.shouldShowSettingsMenu(featureStore)) {
            items.add(LinkNavItem(this, R.drawable.selector_nav_settings, getString(R.string.settings)))
        }

        items.add(LinkNavItem(this, R.drawable.selector_nav_about, getString(R.string.about)))

        items.add(DividerNavItem())
        items.add(SignOutNavItem(getString(R.string.sign_out)))

        return NavMenuAdapter(this, items, getNavLinkName(), navMenuListener)
    }

    private fun harvestTransactions() {
        harvester.refreshIfStale()
    }

    /**
     * Each request is sent only while its store is empty, so recreating the activity after data
     * has loaded sends nothing.
     */
    private fun getUserInfoOnce() {
        if (!userStore.user.isPresent) {
            userActionCreator.getUser()
        }
        if (ramseyProStore.ramseyPros.isEmpty()) {
            ramseyProActionCreator.getRamseyProConfiguration(this)
        }
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Routing depends on the exact store id and action type strings the stores emit; unknown
        // ids and types are ignored.
        when (change.storeId) {
            "UserStore" -> when (change.rxAction.type) {
                "get_user" -> refreshNavMenu()
                else -> { /* nop */ }
            }
            "FeatureStore" -> when (change.rxAction.type) {
                "refresh_feature" ->
                    if (change.rxAction.data.containsKey("feature")) {
                        // The payload is cast to Feature?; a null value passes through and matches
                        // neither check in onFeatureRefreshed.
                        onFeatureRefreshed(change.rxAction.data["feature"] as Feature?)
                    }
                else -> { /* nop */ }
            }
            else -> { /* nop */ }
        }
    }

    /**
     * Called after a feature is refreshed.  Some features will cause us to refresh the navigation drawer
     * or to harvest transactions.
     * @param refreshedFeature the feature that was just refreshed.
     */
    private fun onFeatureRefreshed(refreshedFeature: Feature?) {
        // Only features that gate a menu link rebuild the drawer; any other feature leaves it
        // unchanged.
        if (FEATURES_THAT_AFFECT_DRAWER.contains(refreshedFeature)) {
            refreshNavMenu()
        }
        if (refreshedFeature == Feature.HARVEST_TRANSACTIONS) {
            harvestTransactions()
        }
    }

    /**
     * These four stores are registered for this view; onRxStoreChanged routes changes from
     * UserStore and FeatureStore.
     */
    override fun onRxStoresRegister() {
        userStore.register()
        registrationStore.register()
        featureStore.register()
        ramseyProStore.register()
    }

    /**
     * Keeps the drawer closed and stops the user from swiping it open until unlockDrawer is
     * called.
     */
    protected fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    protected fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Error and registration callbacks are forwarded to a shared DefaultRxViewDispatch instead of
     * being handled here.
     */
    private val rxViewDispatch = DefaultRxViewDispatch()
    override fun onRxError(error: RxError) {
        rxViewDispatch.onRxError(error)
    }

    override fun onRxViewRegistered() {
        rxViewDispatch.onRxViewRegistered()
    }

    override fun onRxViewUnRegistered() {
        rxViewDispatch.onRxViewUnRegistered()
    }
}
