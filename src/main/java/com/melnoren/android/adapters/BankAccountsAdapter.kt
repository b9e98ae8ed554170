/*
 * Shows one card per Registration in a RecyclerView, each with the institution name, its accounts
 * and balances, a last-updated recency string, health warnings and reconnect status. New data
 * arrives through update, which refills the shared list and redraws every row, and each holder's
 * bind then runs a fixed sequence of setup steps. The adapter also receives store changes through
 * RxViewDispatch and redraws on reestablish actions. All rows read the same
 * FinancialInstitutionConnectionStore state, and the first row bound after completion consumes it.
 * Card and account menus open bottom sheets that report problems or deregister institutions and
 * accounts.
 */
package com.melnoren.android.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.BankAccountDetailActivity
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore
import com.melnoren.android.flux.registration.RegistrationActionCreator
import com.melnoren.android.models.clean.Account
import com.melnoren.android.models.clean.InstitutionHealthGrade
import com.melnoren.android.models.clean.Registration
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.BottomSheetDsl
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.asDateTime
import com.melnoren.android.utils.toRecencyString
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * The registrations list is stored as given and changed in place by update, so any other holder of
 * the same list object sees its contents replaced.
 */
class BankAccountsAdapter(private val activity: Activity,
                          private val registrations: MutableList<Registration>,
                          private val openUrlInSecureBrowser: (url: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RxViewDispatch by DefaultRxViewDispatch() {

    /**
     * These are filled by the inject call in init; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var calendarFactory: CalendarFactory
    @Inject internal lateinit var dialogFactory: DialogFactory
    @Inject internal lateinit var financialInstitutionConnectionStore: FinancialInstitutionConnectionStore
    @Inject internal lateinit var registrationActionCreator: RegistrationActionCreator
    @Inject internal lateinit var warningFactory: RegistrationWarningInitializerFactory
    @Inject internal lateinit var featureStore: FeatureStore
    @Inject internal lateinit var helpCenter: HelpCenter

    /**
     * Assigned in init only after injection, and reused for both card and account-row inflation.
     */
    private val layoutInflater: LayoutInflater

    /**
     * Injection must run before any holder is created, since BankAccountViewHolder reads
     * warningFactory in its initializer. The application context must be an MelnoRenApp, or the
     * cast throws.
     */
    init {
        (activity.applicationContext as MelnoRenApp).managerComponent.inject(this)
        layoutInflater = LayoutInflater.from(activity)
    }

    /**
     * Clears and refills the stored list, then rebinds every visible row without diffing; an empty
     * argument leaves zero cards.
     */
    fun update(registrations: List<Registration>) {
        this.registrations.clear()
        this.registrations.addAll(registrations)
        notifyDataSetChanged()
    }

    /**
     * Every view type gets the same card layout, and attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val bankAcctView = layoutInflater.inflate(R.layout.card_bank_account, parent, false)
        return BankAccountViewHolder(bankAcctView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BankAccountViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BankAccountViewHolder).bind(registrations[position])
    }

    override fun getItemCount(): Int {
        return registrations.size
    }

    /**
     * Only these three reestablish action types from that store id trigger a redraw, which reruns
     * setupReestablishError on every bound row; any other store or action is ignored.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        when (change.storeId) {
            "FinancialInstitutionConnectionStore" -> {
                when(change.rxAction.type) {
                    "reestablish_begin",
                    "reestablish_complete",
                    "reestablish_success" ->
                        notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The holder is an inner class so it can reach the adapter's injected fields, activity and
     * layoutInflater; the child views are looked up once per holder and reused across binds.
     */
    inner class BankAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bankView = view.findViewById<LinearLayout>(R.id.bank_row)
        private val bankIcon = view.findViewById<ImageView>(R.id.bank_icon)
        private val progressBar = view.findViewById<ProgressBar>(R.id.progress)
        private val errorResolved = view.findViewById<ImageView>(R.id.error_resolved)
        private val bankName = view.findViewById<TextView>(R.id.bank_name)
        private val more = view.findViewById<ImageView>(R.id.more)
        private val lastUpdated = view.findViewById<TextView>(R.id.last_updated)
        private val registrationWarning = view.findViewById<TextView>(R.id.registration_warning)
        private val transactionDelayWarning = view.findViewById<TextView>(R.id.transaction_delay_warning)
        private val accountListView = view.findViewById<LinearLayout>(R.id.bank_account_list)
        private val moreInfo = view.findViewById<View>(R.id.more_info)
        private val reconnectButton = view.findViewById<ViewGroup>(R.id.reconnect_button)

        /**
         * The warning initializer is created once per holder and shares these views with
         * setupReestablishError, which may later override their visibility.
         */
        private val registrationWarningInitializer =
            warningFactory.create(activity, bankIcon, registrationWarning, moreInfo, reconnectButton, openUrlInSecureBrowser)

        /**
         * The order matters: setupReestablishError runs after the warning initializer, so while
         * reconnecting it can hide the warning, moreInfo, reconnect button and bank icon that the
         * initializer set up.
         */
        fun bind(registration: Registration) {
            bankName.text = registration.institution.name
            setupRegistration(registration)
            registrationWarningInitializer.initialize(registration)
            setupTransactionDelayWarning(registration)
            setupMoreButton(registration)
            setupAccounts(registration)
            setupLastUpdated(registration)
            setupReestablishError()
        }

        /**
         * Listeners are reset on every bind so a recycled holder acts on its current registration
         * and not a previous one.
         */
        private fun setupRegistration(registration: Registration) {
            bankView.setOnLongClickListener {
                showRegistrationOptions(registration)
                true
            }
        }

        private fun setupTransactionDelayWarning(registration: Registration) {
            // The formatted text uses the delay value from getTransactionDelay and is shown only
            // for a BAD grade.
            if (hasBadTransactionDelay(registration)) {
                transactionDelayWarning.visibility = View.VISIBLE
                transactionDelayWarning.text = String.format(activity.getString(R.string.institution_transaction_delay), getTransactionDelay(registration))
            } else {
                transactionDelayWarning.visibility = View.GONE
            }
        }

        /**
         * A missing health, missing delay or missing grade all collapse to UNSPECIFIED, so only an
         * explicit BAD grade returns true.
         */
        private fun hasBadTransactionDelay(registration: Registration): Boolean {
            return InstitutionHealthGrade.BAD == registration.institution.health.orNull()
                                                    ?.averageTransactionDelay
                                                    ?.grade ?: InstitutionHealthGrade.UNSPECIFIED
        }

        /**
         * Falls back to 0.0 when any link in the chain is absent.
         */
        private fun getTransactionDelay(registration: Registration): Double {
            return registration.institution.health.orNull()?.averageTransactionDelay?.value ?: 0.0
        }

        /**
         * A tap and a long press both open the same options sheet.
         */
        private fun setupMoreButton(registration: Registration) {
            more.setOnClickListener {
                showRegistrationOptions(registration)
            }
            more.setOnLongClickListener {
                showRegistrationOptions(registration)
                true
            }
        }

        /**
         * The remove entry deregisters the whole institution as soon as it is picked, with no
         * confirmation dialog, unlike the per-account removal in setupAccount.
         */
        fun showRegistrationOptions(registration: Registration) {
            BottomSheetDsl.bottomSheet(activity) {
                report {
                    context.startActivity(helpCenter.intent(HelpCenter.Page.REQUEST_HELP))
                }
                item(R.id.btn_remove, R.drawable.icon_trash_bottom_sheet,
                    context.getString(R.string.remove_x)
                        .format(registration.institution.name)) {
                    registrationActionCreator.deregisterFinancialInstitution(registration)
                }
            }.show()
        }

        /**
         * removeAllViews is needed because a recycled card still holds the previous registration's
         * account rows, and without it rows would pile up.
         */
        private fun setupAccounts(registration: Registration) {
            val accounts = registration.accounts
            accountListView.removeAllViews()
            accounts.forEach { setupAccount(it, registration) }
        }

        private fun setupAccount(account: Account, registration: Registration) {
            // A new row view is inflated for each account on every bind, so listeners never carry
            // over from an earlier bind.
            val accountView = layoutInflater.inflate(R.layout.row_bank_account_info, null) as LinearLayout
            accountView.findViewById<TextView>(R.id.account_name).text = account.accountName
            val accountBalancePresent = account.accountBalance
            // An absent balance yields an empty string rather than a formatted zero.
            val accountBalanceStr = if (accountBalancePresent.isPresent) CurrencyUtils.formatCurrency(account.accountBalance.get()) else ""
            accountView.findViewById<TextView>(R.id.account_balance).text = accountBalanceStr

            // Removal is offered only when the account has a deregister form link, and it passes
            // through a confirmation dialog before deregisterFinancialAccount is called.
            if (hasBottomSheetFor(account)) {
                accountView.setOnLongClickListener {
                    BottomSheetDsl.bottomSheet(activity) {
                        remove {
                            dialogFactory
                                .confirmationDialog(context,
                                    context.getString(R.string.are_you_sure_you_want_to_remove_x)
                                        .format(account.accountName),
                                    positiveButtonText = context.getString(R.string.remove),
                                    onConfirmed = {
                                        registrationActionCreator.deregisterFinancialAccount(account,
                                            registration)
                                    })
                                .show()
                        }
                    }.show()
                    true
                }
            }

            // When hasContentFor is false, no click listener is set, so tapping the freshly
            // inflated row does nothing.
            if (BankAccountDetailActivity.hasContentFor(account)) {
                accountView.setOnClickListener {
                    activity.startActivity(BankAccountDetailActivity.newIntent(activity, account))
                }
            }

            accountListView.addView(accountView)
        }

        private fun hasBottomSheetFor(account: Account): Boolean {
            return account.deregisterFormLink.isPresent
        }

        private fun setupLastUpdated(registration: Registration) {
            // The current time comes from calendarFactory and is passed both to the comparison and
            // to toRecencyString, so both use the same instant.
            val now = calendarFactory.calendar.asDateTime
            val lastUpdatedMillis = registration.lastUpdated.orNull()
            // A missing lastUpdated gives null here and falls through to
            // DEFAULT_LAST_UPDATED_TEXT.
            val lastUpdatedDateTime = lastUpdatedMillis?.let { DateTime(it) }
            // Only past timestamps are shown as a recency string
            val lastUpdatedStr = lastUpdatedDateTime?.run { if (isBefore(now)) this else null }
                            ?.toRecencyString(activity, now) ?: DEFAULT_LAST_UPDATED_TEXT
            // isBefore is strict, so a timestamp equal to now or later than it gets the default
            // text, not a recency string.
            lastUpdated.text = lastUpdatedStr
        }

        /**
         * Each bind shows one of three states: reconnecting shows the progress bar, just completed
         * shows the resolved icon, and otherwise the bank icon is shown.
         */
        private fun setupReestablishError() {
            when {
                // While reconnecting, all warning and reconnect views are hidden so only the
                // progress bar shows in the icon area.
                financialInstitutionConnectionStore.isReestablishing() -> {
                    progressBar.visibility = View.VISIBLE
                    errorResolved.visibility = View.GONE
                    registrationWarning.visibility = View.GONE
                    moreInfo.visibility = View.GONE
                    reconnectButton.visibility = View.GONE
                    bankIcon.visibility = View.GONE
                }
                financialInstitutionConnectionStore.isReestablishComplete() -> {
                    // Completion is consumed here: the first holder bound after completion clears
                    // the state, so rows bound later match neither branch and have their progress
                    // bar and resolved icon hidden and the bank icon shown again.
                    financialInstitutionConnectionStore.reestablishFinished()
                    progressBar.visibility = View.GONE
                    registrationWarning.visibility = View.GONE
                    moreInfo.visibility = View.GONE
                    reconnectButton.visibility = View.GONE
                    errorResolved.visibility = View.VISIBLE
                    bankIcon.visibility = View.GONE
                }
                else -> {
                    // This branch leaves registrationWarning, moreInfo and reconnectButton as the
                    // warning initializer set them during this bind.
                    progressBar.visibility = View.GONE
                    errorResolved.visibility = View.GONE
                    bankIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * The text shown when there is no usable last-updated timestamp.
         */
        private const val DEFAULT_LAST_UPDATED_TEXT = ""
    }
}
