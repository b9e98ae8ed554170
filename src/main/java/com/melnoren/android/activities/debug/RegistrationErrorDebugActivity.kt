/*
 * Offers debug buttons that put a fake error on the first stored bank registration and hand the
 * changed list to the debug action creator. Each button calls applyError with a reason string and
 * a remediation built by one of the three helpers at the bottom. The persistent variant also
 * passes a last sync date a week in the past. applyError checks the registration store, rebuilds
 * the list through replaceRegistration and applyLastSyncDateToFirstAccount, and then closes the
 * activity. When a check fails it shows a toast and stays open.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.ApiError
import com.melnoren.android.flux.debug.DebugActionCreator
import com.melnoren.android.flux.registration.RegistrationStore
import com.melnoren.android.models.clean.Account
import com.melnoren.android.models.clean.Error
import com.melnoren.android.models.clean.ErrorRemediation
import com.melnoren.android.models.clean.FidoForm
import com.melnoren.android.models.clean.Registration
import com.google.common.base.Optional

import java.net.URI
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

class RegistrationErrorDebugActivity : AppCompatActivity() {

  /**
   * Registrations are read from registrationStore but written back here only through
   * debugActionCreator.
   */
  @Inject lateinit var debugActionCreator: DebugActionCreator
  @Inject lateinit var registrationStore: RegistrationStore

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_registration_error_debug)
    (application as MelnoRenApp).getManagerComponent().inject(this)
    // A literal reason is paired with a remediation whose three fields are all null.
    findViewById<Button>(R.id.apply_unexpected_registration_error).setOnClickListener {
      applyError(
        "bad_request/fido/something_went_horribly_wrong",
        noRemediation()
      )
    }
    findViewById<Button>(R.id.apply_reestablish_registration_error).setOnClickListener {
      applyError(
        ApiError.INVALID_MFA_ANSWER.getReason(),
        reestablishRemediation()
      )
    }
    findViewById<Button>(R.id.apply_update_registration_error).setOnClickListener {
      applyError(
        ApiError.INVALID_CREDENTIALS.getReason(),
        updateRemediation()
      )
    }
    // Same reason and remediation as the update button, plus a last sync date one week before now,
    // applied to the accounts of the first registration.
    findViewById<Button>(R.id.apply_persistent_update_registration_error).setOnClickListener {
      applyError(
        ApiError.INVALID_CREDENTIALS.getReason(),
        updateRemediation(),
        DateTime.now().minusWeeks(1).toDate()
      )
    }
  }

  private fun applyError(reason: String, remediation: ErrorRemediation, lastSyncDate: Date? = null) {
    // Passes only if the Optional is present and holds at least one registration; an absent or
    // empty list falls through to the toast at the end.
    if (registrationStore.getRegistrations().isPresent && registrationStore.getRegistrations().get().isNotEmpty()) {
      val registrations = registrationStore.getRegistrations().get()
      // The account check runs only when a sync date is given; without one, a first registration
      // with no accounts is still accepted.
      if (lastSyncDate != null && registrations.first().accounts.isEmpty()) {
        Toast.makeText(this, "Unable to apply this error. Your first bank registration must have at least one account.", Toast.LENGTH_LONG).show()
        return
      }
      val testRegistrations = replaceRegistration(lastSyncDate, reason, registrations, remediation)
      // The return after finish keeps the failure toast below from showing once the list has been
      // sent.
      debugActionCreator.setRegistrations(testRegistrations)
      finish()
      return
    }
    Toast.makeText(this, "Unable to apply the error. Make sure you have at least one bank registration.", Toast.LENGTH_LONG).show()
  }

  // Replaces the first registration with a copy carrying the given error
  private fun replaceRegistration(lastSyncDate: Date?, reason: String, registrations: List<Registration>, remediation: ErrorRemediation): List<Registration> {
    return registrations.mapIndexed { index, registration ->
      if (index == 0) {
        // Only the accounts and the error differ from the original; institution, deregister form,
        // id and update URL are carried over. With no sync date the original account list is
        // reused unchanged.
        Registration(
          registration.institution,
          lastSyncDate?.let {
            applyLastSyncDateToFirstAccount(
              it,
              registration.accounts
            )
          } ?: registration.accounts, registration.deregisterForm, registration.id, registration.updateUrl,
          Optional.of(
            Error(reason, null,
              emptyList(), remediation
            )
          )
        )
      } else {
        registration
      }
    }
  }

  // Copies every account with the given last sync date
  private fun applyLastSyncDateToFirstAccount(lastSyncDate: Date, accounts: List<Account>): List<Account> {
    // Every field except the last sync date is copied; lastAttemptedSyncDate is unwrapped with
    // orNull, so an absent value goes to the constructor as null.
    return accounts.map { account ->
      Account(account.id, account.accountName, account.accountBalance,
        lastSyncDate, account.lastAttemptedSyncDate.orNull(), account.statusCode,
        account.deregisterFormLink, account.disableHarvestingFormLink, account.enableHarvestingFromLink,
        account.isHarvestingTransactions)
    }
  }

  /**
   * Each remediation fills at most one of the three constructor slots: none here, a URI in the
   * first for update, a FidoForm in the second for reestablish.
   */
  private fun noRemediation(): ErrorRemediation {
    return ErrorRemediation(null, null, null)
  }

  private fun updateRemediation(): ErrorRemediation {
    return ErrorRemediation(URI.create("https://www.example.com"), null, null)
  }

  private fun reestablishRemediation(): ErrorRemediation {
    return ErrorRemediation(null, FidoForm("https://www.example.com", "POST", null, emptyList()), null)
  }

}
