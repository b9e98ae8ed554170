/*
 * Holds the in-memory list of financial registrations and the name of a newly added institution,
 * both updated from dispatched flux actions. onRxAction sends each known action type to a private
 * mutation and then posts a store change under ID; unknown types return early and post nothing.
 * The registration list stays absent until a load or a restore creates it, and sign-out resets
 * both fields to absent. Readers use getters that return Optional or nullable results, and the
 * list they get is wrapped as unmodifiable.
 */
package com.melnoren.android.flux.registration

import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.clean.Account
import com.melnoren.android.models.clean.Registration
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.addIfMissing
import com.melnoren.android.utils.asDateTime
import com.melnoren.android.utils.containsKeys
import com.melnoren.android.utils.logExceptionSafely
import com.google.common.base.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import org.joda.time.DateTime
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationStore

@Inject constructor(private val registrationActionCreator: RegistrationActionCreator,
                    private val loggingActionCreator: LoggingActionCreator,
                    private val calendarFactory: CalendarFactory,
                    dispatcher: Dispatcher) : RxStore(dispatcher) {

    // Absent means nothing has been loaded yet, which differs from an empty list; the removal
    // paths do nothing while it is absent.
    private var registrations: Optional<MutableList<Registration>> = Optional.absent()
    private var newInstitutionName: Optional<String> = Optional.absent()

    init {
        initialize()
    }

    override fun onRxAction(action: RxAction) {
        when (action.type) {
            "restore_financial_institution" -> if (action.data.containsKey("registration")) {
                restoreRegistration(action.data["registration"] as Registration)
            }
            "restore_financial_account" -> if (action.data.containsKeys("account", "registration")) {
                val account = action.data["account"] as Account
                val registration = action.data["registration"] as Registration
                restoreAccount(account, registration)
            }
            "sign_out" -> clearStore()
            "load_financial_registrations" -> if (action.data.containsKey("registrations")) {
                @Suppress("UNCHECKED_CAST")
                val registrations = action.data["registrations"] as MutableList<Registration>
                // The dispatched list object itself is held, so the removals below mutate that
                // same list.
                this.registrations = Optional.of<MutableList<Registration>>(registrations)
                logFutureDates(registrations)
            }
            "enable_harvesting_for_account", "disable_harvesting_for_account" -> {
                // Toggling harvesting changes no local state here; it requests a fresh load, whose
                // result arrives later as load_financial_registrations.
                registrationActionCreator.loadFinancialRegistrations()
            }
            "deregister_financial_account" -> if (action.data.containsKeys("account", "registration")) {
                val account = action.data["account"] as Account
                val registration = action.data["registration"] as Registration
                removeAccount(account, registration)
            }
            "new_institution_added" -> if (action.data.containsKey("institution_name")) {
                val name = action.data["institution_name"] as String?
                newInstitutionName = Optional.of<String>(action.data["institution_name"] as String)
            }
            "deregister_financial_institution" -> if (action.data.containsKey("registration")) {
                removeRegistration(action.data["registration"] as Registration)
            }
            else -> return
        }

        // Reached for every handled type, even when the required data keys were missing and
        // nothing changed.
        postChange(RxStoreChange(ID, action))
    }

    // Logs one BANK_ACCOUNT_RECEIVED event for each account whose last successful sync lies after
    // the device clock, e.g. a sync stamped 12:05 seen while the device reads 12:00. The filter
    // guarantees the sync date is present, so the later get() has a value. Any throwable goes to
    // Crashlytics instead of propagating, so a logging failure cannot interrupt the load action.
    private fun logFutureDates(registrations: List<Registration>) {
        try {
            val function = { registration: Registration ->
                registration.accounts.map { account -> Pair(registration, account) }
            }

            val current = calendarFactory.calendar.asDateTime

            val pairs = registrations.flatMap(function)
                    .filter {
                        val date = it.second.lastSuccessfulSyncDate.orNull()
                        date != null && DateTime(date) > current
                    }
            pairs.forEach {
                val registration = it.first
                val account = it.second

                loggingActionCreator.logEvent(
                        LoggingEvent.UI.BANK_ACCOUNT_RECEIVED,
                        mutableMapOf("institution_id" to registration.institution.urn,
                                "registration_id" to registration.getId(),
                                "account_id" to account.id,
                                "sync_time" to account.lastSuccessfulSyncDate.transform{ DateTime(it) }.get().toString(),
                                "device_time" to current.toString()))
            }
        } catch (ex: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.logExceptionSafely(ex)
        }
    }

    fun clearStore() {
        initialize()
    }

    // Callers get a read-only view of the same list, so they see later changes but cannot mutate
    // it.
    fun getRegistrations(): Optional<List<Registration>> {
        return registrations.transform { regs -> Collections.unmodifiableList(regs) }
    }

    // Mutates the passed registration's own account list; dropping the registration relies on
    // remove() finding an equal element in the stored list.
    private fun removeAccount(account: Account, registration: Registration) {
        if (registrations.isPresent) {
            registration.accounts.remove(account)
            // A registration without accounts is dropped as well
            if (registration.accounts.isEmpty()) {
                registrations.get().remove(registration)
            }
        }
    }

    // Stays set until clearNewInstitution or sign-out; a later new_institution_added replaces it.
    fun getNewInstitutionName(): Optional<String> {
        return newInstitutionName
    }

    fun clearNewInstitution() {
        newInstitutionName = Optional.absent()
    }

    // sortedBy puts absent keys first, so lastUpdated values absent, d1, d2 with d2 latest sort as
    // absent, d1, d2 and d2's registration is picked. If no registration has a date, the picked
    // Optional is itself absent.
    fun getLatestSynchronizationDate(): Optional<Date> {
        val registration = registrations.orNull()?.sortedBy { it.lastUpdated.orNull() }?.lastOrNull()
        return if (registration != null && registration.lastUpdated != null) {
            registration.lastUpdated
        } else {
            Optional.absent<Date>()
        }
    }

    // Linear search by id; absent both when nothing is loaded and when no id matches.
    fun getRegistration(registrationId: String): Optional<Registration> =
            Optional.fromNullable(registrations.orNull()?.firstOrNull { it.id == registrationId })

    // Searches every registration's accounts in list order and returns null if nothing is loaded
    // or no id matches.
    fun getAccount(accountId: String): Account? =
            registrations.orNull()?.flatMap { registration -> registration.accounts }?.firstOrNull { it.id == accountId }

    // Makes sure the registration is in the list first, creating the list if needed, and then adds
    // the account to that registration through addIfMissing.
    private fun restoreAccount(account: Account, registration: Registration) {
        restoreRegistration(registration)
        val accounts = registration.accounts
        accounts.addIfMissing(account)
    }

    // Yields null while the list is absent; onRxAction ignores the result.
    private fun removeRegistration(registration: Registration): Boolean? =
            registrations.orNull()?.remove(registration)

    // Creates an empty list on demand so that a restore arriving before any load still has a list
    // to go into.
    private fun restoreRegistration(registration: Registration) {
        if (!registrations.isPresent) {
            registrations = Optional.of<MutableList<Registration>>(ArrayList())
        }
        registrations.get().addIfMissing(registration)
    }

    // Shared by init and clearStore, so a sign-out puts the store back into its newly constructed
    // state.
    private fun initialize() {
        registrations = Optional.absent()
        newInstitutionName = Optional.absent()
    }

    companion object {
        const val ID = "RegistrationStore"
    }
}
