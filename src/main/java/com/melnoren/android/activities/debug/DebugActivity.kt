/*
 * Builds a developer-only settings screen as a vertical list of grouped buttons, choices and
 * checkboxes, using DebugMenuDsl inside the debug_list layout. onCreate injects the dependencies
 * and sets up the toolbar. onResume clears and rebuilds the whole menu, so labels and checked
 * states are read again each time the screen returns to the foreground. Each entry either launches
 * another screen or runs an action. Actions change stored preferences, garble stored auth tokens,
 * clear stores, reschedule widget or notification alarms, or show dialogs and toasts.
 */
package com.melnoren.android.activities.debug

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.LinearLayout
import android.widget.Toast

import com.melnoren.android.R
import com.melnoren.android.activities.AccountsOnboardingActivity
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.ChooseBudgetItemActivity
import com.melnoren.android.activities.PlusUpgradeAdActivity
import com.melnoren.android.activities.PurchaseCelebrationActivity
import com.melnoren.android.activities.UpgradePrimerActivity
import com.melnoren.android.activities.firstsession.ChecklistActivity
import com.melnoren.android.activities.firstsession.ChecklistState
import com.melnoren.android.activities.firstsession.ExpensesIntroActivity
import com.melnoren.android.activities.firstsession.HelloActivity
import com.melnoren.android.activities.insights.InsightsActivity
import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.Environments
import com.melnoren.android.data.DebugSharedPreferences
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureActionCreator
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore
import com.melnoren.android.flux.user.UserActionCreator
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.IgnoreResponseAction
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.DebugUtils
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.logExceptionSafely
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.Response

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Observable
import rx.functions.Func0

/**
 * Provides the debug menu for configuring debugging settings.
 */
class DebugActivity : BaseActivity() {

    /**
     * Every injected field is filled by managerComponent.inject at the top of onCreate; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject internal lateinit var authManager: IAuthManager
    @Inject internal lateinit var checklistState: ChecklistState
    @Inject internal lateinit var debugPrefs: DebugSharedPreferences
    @Inject internal lateinit var dialogFactory: DialogFactory
    @Inject internal lateinit var environment: EnvironmentSupplier
    @Inject internal lateinit var featureActionCreator: FeatureActionCreator
    @Inject internal lateinit var featureStore: FeatureStore
    @Inject internal lateinit var hypermediaClient: HypermediaClient
    @Inject internal lateinit var notificationAlarm: UntrackedTransactionNotificationJobScheduler
    @Inject internal lateinit var notificationService: UntrackedTransactionNotificationService
    @Inject internal lateinit var preferences: MelnoRenSharedPreferences
    @Inject internal lateinit var transactionStore: TransactionStore
    @Inject internal lateinit var upgradeToPlusActionCreator: UpgradeToPlusActionCreator
    @Inject internal lateinit var upgradeToPlusStore: UpgradeToPlusStore
    @Inject internal lateinit var userActionCreator: UserActionCreator

    /**
     * Calls finish directly instead of the superclass, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are ready for everything
        // later in onCreate and onResume.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        // The toolbar gets a cancel item whose click listener finishes the activity, just as back
        // does.
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, "Debug Settings",
            ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, 3,
                ToolbarFactory.Initializer { it.setOnClickListener { finish() } })
        )
        runPostCreationHooks()
    }

    override fun onResume() {
        // Clearing the list first keeps the rebuild below from adding a second copy of every group
        // on each resume.
        findViewById<LinearLayout>(R.id.debug_list).removeAllViews()
        // Values are read while the menu is built, so a change made on a launched screen (such as
        // a feature toggle) appears when the user comes back.
        DebugMenuDsl.menu(findViewById<LinearLayout>(R.id.debug_list)) {
            group("Insights") {
                button("Insights").thatLaunches(InsightsActivity.newIntent(this@DebugActivity))
            }
            group("App Configuration") {
                choice("Environment")
                    .forItems(Environments.ALL.map { it.name })
                    .selectedBy { environment.current.name }
                    .thatExecutes { environment.current = Environments.ALL.first { e -> e.name == it } }
                val enabledFeatures = Feature.values().filter { featureStore.has(it) }
                // The subtitle counts the features the store reports, e.g. 3 of the 10 Feature
                // values gives "3 of 10 enabled".
                button("Features", "${enabledFeatures.size} of ${Feature.values().size} enabled")
                    .thatLaunches(FeatureToggleDebugActivity::class.java)
                button("Shared Preferences").thatLaunches(DebugSharedPrefsActivity::class.java)
                button("Debug Optimizely").thatLaunches(OptimizelyDebugActivity::class.java)
                checkbox("Foreground Polling")
                        .initiallyChecked(preferences.isForegroundPollingEnabled)
                        .whenToggled { preferences.isForegroundPollingEnabled = !preferences.isForegroundPollingEnabled }
            }
            group("Authentication") {
                choice("Authentication Flow")
                        .forItems(UserFlow.values().map({ it.label }))
                        .selectedBy { toUserFlow(preferences.userAgentId).label }
                        .thatExecutes { selection -> preferences.userAgentId = UserFlow.values().firstOrNull { it.label == selection }?.value ?: UserFlow.DEFAULT.value ?: "" }
                button("Invalidate OAuth").thatExecutes { invalidateOAuth() }
                // Each Garble button gets the current token as its second argument, read when the
                // menu is built. The token is then overwritten with the shared placeholder.
                button("Garble JWT", authManager.jwt).thatExecutes {
                    authManager.saveJwt(FAKE_ACCESS_TOKEN)
                    toast("JWT has been garbled")
                }
                button("Garble Access Token", authManager.accessToken).thatExecutes {
                    authManager.saveAccessToken(FAKE_ACCESS_TOKEN)
                    toast("Access token has been garbled")
                }
                button("Garble Refresh Token", authManager.refreshToken).thatExecutes {
                    authManager.saveRefreshToken(FAKE_ACCESS_TOKEN)
                    toast("Refresh token has been garbled")
                }
                button("Refresh Features").thatExecutes { featureActionCreator.refresh() }
            }
            group("Data and Storage") {
                button("Clear Active Budget Store").thatExecutes {
                    activeBudgetStore.clearStore()
                    toast("Active budget store has been cleared")
                }
            }
            group("First Session") {
                button("First Session Wizard").thatLaunches(HelloActivity.newIntent(this@DebugActivity))
                button("First Session Checklist").thatLaunches(ChecklistActivity.newIntent(
                    this@DebugActivity, ChecklistState.Section.BASIC_EXPENSES, ExpensesIntroActivity.newIntent(this@DebugActivity)))
            }
            group("Widgets") {
                button("Fast widget updates").thatExecutes { setFastFavoritesWidgetUpdates() }
                button("Normal widget updates").thatExecutes { setNormalFavoritesWidgetUpdates() }
            }
            group("Salesforce") {
                button("Salesforce debug email").thatExecutes { setSalesforceDebugEmailListener() }
            }
            group("Subscriptions") {
                forPreference(checkbox("Fail on next get product ID action"), debugPrefs.failOnGetProductId)
                forPreference(checkbox("Fail on next get product price action"), debugPrefs.failOnProductPriceAction)
                forPreference(checkbox("Fail on next finalize purchase action"), debugPrefs.failOnFinalizePurchase)
                forPreference(checkbox("No retry on next finalize purchase action"), debugPrefs.noRetryOnFinalize)
                forPreference(checkbox("Check for outstanding Plus upgrade"), debugPrefs.checkForPlusUpgrade)
                button("Clear UpgradeToPlusStore").thatExecutes { upgradeToPlusStore.clearStore() }
                button("Show purchase details").thatExecutes { fetchSubscriptions() }
            }
            group("Bank Connect") {
                button("Apply registration error").thatLaunches(RegistrationErrorDebugActivity::class.java)
            }
            group("Labs") {
                button("Labs Sample Document").thatLaunches(SampleDocumentActivity::class.java)
                button("Example celebration screen (footer)")
                    .thatLaunches(PurchaseCelebrationActivity.newIntent(
                        this@DebugActivity, celebrationScreenFooter)
                    )
                button("Example celebration screen (no footer)")
                    .thatLaunches(PurchaseCelebrationActivity.newIntent(this@DebugActivity))
                button("Fast notification updates").thatExecutes { applyFastNotifications() }
                // Marks the app as backgrounded and resets the stored untracked count only around
                // the updateCount call, passing the open transaction count and true. The
                // foreground flag is then set back, since this screen is visible.
                button("Show notification now").thatExecutes {
                    preferences.isAppInForeground = false
                    preferences.untrackedTransactionCount = -1
                    notificationService.updateCount(transactionStore.getOpenTransactionCount(), true)
                    preferences.isAppInForeground = true
                }
            }
            group("Crashlytics") {
                button("Non-fatal Exception").thatExecutes {
                    FirebaseCrashlytics.getInstance().logExceptionSafely(RuntimeException("Non-fatal exception"))
                }
                button("Fatal Exception").thatExecutes {
                    // Thrown on the main thread from a click handler, so it is not caught here and
                    // crashes the app on purpose.
                    throw NullPointerException("Fatal exception")
                }
            }
            group("Others") {
                button("Show Plus Upgrade Primer").thatLaunches(UpgradePrimerActivity::class.java)
                button("Show Plus Upgrade Ad").thatLaunches(PlusUpgradeAdActivity.newIntent(this@DebugActivity))
                button("Show Plus Upgrade Celebration").thatLaunches(PurchaseCelebrationActivity.newIntent(this@DebugActivity))
                button("Show Single Item Chooser").thatLaunches(ChooseBudgetItemActivity.newIntent(this@DebugActivity))
                button("Show Accounts Onboarding").thatLaunches(AccountsOnboardingActivity.newIntent(this@DebugActivity))
            }
        }
        super.onResume()
    }

    private fun invalidateOAuth() {
        // Wrapping the call in a Func0 defers the invalidate request until RX invokes it, using
        // the current environment's serviceRoot. Only an HTTP 200 response gives the success
        // toast.
        RX.makeRequest(Func0 { Observable.just(hypermediaClient.submitInvalidateOAuth(environment.current.serviceRoot)) },
            object : IgnoreResponseAction(this) {
                override fun call(response: Response) {
                    toast(if (response.code == Network.OK_200) "OAuth token has been invalidated" else "Failed to invalidate OAuth token")
                }
            }
        )
    }

    private fun fetchSubscriptions() {
        // The purchase lookup runs on the IO dispatcher. The dialog must be built and shown on
        // Main, hence the withContext switch.
        GlobalScope.launch(Dispatchers.IO) {
            val purchases = upgradeToPlusActionCreator.debugPurchases()

            withContext(Dispatchers.Main) {
                // Only the first purchase is shown even when several exist. An empty list gives a
                // fixed message instead of indexing into it.
                dialogFactory.purchaseDebugDialog(this@DebugActivity,
                        if (purchases.isEmpty()) {"No purchases found"}
                        else {"productId: " + purchases[0].productId + ", purchaseToken: " + purchases[0].purchaseToken}
                ).show()
            }
        }
    }

    private fun setFastFavoritesWidgetUpdates() {
        // 60000 ms is a one-minute interval. The toast warns that widgets added later get the
        // normal rate again.
        FavoritesListWidgetProvider.setAlarm(this, 60000L)
        toast("Enabled fast updates for existing widgets. If you clear and add widgets again, this will reset to normal speed.")
    }

    private fun setNormalFavoritesWidgetUpdates() {
        // The overload without an interval reschedules the alarm at its normal rate.
        FavoritesListWidgetProvider.setAlarm(this)
        toast("Updates reset to normal speed.")
    }

    private fun setSalesforceDebugEmailListener() {
        // The current debug email is prefilled in the dialog, and whatever the user confirms is
        // saved through DebugUtils.
        val prefillEmail = DebugUtils.getSalesforceDebugEmail(this, authManager)
        dialogFactory.salesForceDebugEmailDialog(this, prefillEmail) { email ->
            DebugUtils.setSalesforceDebugEmail(this, email)
        }.show()
    }

    /**
     * A new footer is built on every read. The same spans are applied to characters 25 to 45 (end
     * 46 exclusive), so the footer string resource must be at least 46 characters long or setSpan
     * throws IndexOutOfBoundsException.
     */
    private val celebrationScreenFooter : CelebrationFooterInfo
        get() {
            val footerText = getString(R.string.example_celebration_footer_text)
            val spannableFooterText = SpannableString(footerText)
            // Colour, underline and bold are three separate spans over the same range, so that
            // part of the text shows all three styles.
            spannableFooterText.setSpan(
                ForegroundColorSpan(
                    getColorCompat(this, R.color.ramsey_color_base_blue_40)
                ), 25, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableFooterText.setSpan(
                UnderlineSpan(),
                25, 46,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableFooterText.setSpan(
                StyleSpan(Typeface.BOLD),
                25, 46,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Tapping the footer is given an Intent to ExampleCelebrationTargetActivity, tagged
            // with the debug feature.
            return CelebrationFooterInfo(
                R.drawable.icon_play_movie,
                spannableFooterText,
                Intent(this, ExampleCelebrationTargetActivity::class.java),
                Feature.DEBUG_FEATURE
            )
        }

    private fun applyFastNotifications() {
        // Schedules the untracked-transaction job at a one-minute interval. The dialog lists the
        // events that put it back to the normal pace.
        notificationAlarm.schedule(TimeUnit.MINUTES.toMillis(1))

        // Confirming the dialog finishes this activity as well as dismissing it.
        dialogFactory.alertDialog(this,
            "Note - The notification pace will be restored to normal in these cases:\n\n" +
                "\t- Changing your notification settings\n" +
                "\t- Restarting the app\n" +
                "\t- Automatic feature refreshes (roughly every 15 minutes)",
            "Fast notifications have been enabled", "Okey-dokey") { finish() }
            .show()
    }

    /**
     * A null value matches DEFAULT directly because its value is null. Any value no flow declares
     * also falls back to DEFAULT.
     */
    private fun toUserFlow(value: String?): UserFlow {
        return UserFlow.values().firstOrNull { it.value == value } ?: UserFlow.DEFAULT
    }

    /**
     * Binds a checkbox to a boolean debug preference: it starts from the stored value, and each
     * toggle writes the new checked state back.
     */
    private fun forPreference(builder: DebugMenuDsl.CheckboxBuilder, field: DebugSharedPreferences.BooleanDebugField) {
        builder.initiallyChecked(field.value).whenToggled { field.value = it }
    }

    private fun toast(message: String) {
        // Messages longer than 50 characters stay up longer. For example, "JWT has been garbled"
        // (20 characters) is short, while the fast widget update notice is long.
        Toast.makeText(this, message, if (message.length > 50) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * label is the text shown in the Authentication Flow choice, and value is what is stored in
     * preferences.userAgentId. DEFAULT stores no value of its own.
     */
    private enum class UserFlow(val label: String, val value: String?) {
        CLASSIC("Classic", "CLASSIC_USER_FLOW"),
        OIDC("OIDC", "OIDC_USER_FLOW"),
        DEFAULT("Default", null)
    }

    companion object {

        /**
         * One shared placeholder is written by all three Garble buttons in place of the stored
         * JWT, access token or refresh token.
         */
        private val FAKE_ACCESS_TOKEN = "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"

    }
}
