package com.melnoren.android.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.commons.ApiError
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.registration.RegistrationGateway
import com.melnoren.android.models.clean.Registration
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.showSafely
import com.google.common.base.Optional
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Fills one row of views (bank icon, warning text, more-info link, reconnect button) for a single
 * Registration, choosing the message and click actions from the registration's error; connect
 * links built by registrationGateway are handed to openUrlInSecureBrowser.
 */
internal class DefaultRegistrationWarningInitializer(
    private val bankIcon: ImageView,
    private val registrationWarning: TextView,
    private val moreInfo: View,
    private val reconnectButton: ViewGroup,
    private val context: Context,
    private val helpCenter: HelpCenter,
    private val registrationGateway: RegistrationGateway,
    private val dialogFactory: DialogFactory,
    @Suppress("UNUSED_PARAMETER")
    private val featureStore: FeatureStore,
    private val openUrlInSecureBrowser: (String) -> Unit) : RegistrationWarningInitializer {

    /**
     * Every view is reset to the neutral state first, so a reused row never keeps a warning from
     * an earlier registration, and a registration without an error stays neutral. Otherwise the
     * first matching branch wins, so order matters: a MISSING_MFA_ANSWER error that also has an
     * update URL shows the MFA warning, and the persistent-error check must precede the plain
     * update-URL check because it also requires an update URL.
     */
    override fun initialize(registration: Registration) {
        bankIcon.setImageResource(R.drawable.icon_bank_grey)
        registrationWarning.visibility = View.GONE
        moreInfo.visibility = View.GONE
        reconnectButton.visibility = View.GONE

        if (!registration.error.isPresent) return

        // Local extension that calls error.get(), so it is only safe after the isPresent check
        // above; it compares the error's reason with the reason carried by the given ApiError.
        fun Registration.hasReason(apiCode: ApiError) : Boolean = this.error.get().reason == apiCode.reason

        when {
            registration.hasReason(ApiError.BANK_ACCOUNT_NOT_FOUND) -> {
                val labelResId = R.string.registration_missing_accounts_error
                warn(labelResId) { onMissingAccounts() }
            }

            registration.hasReason(ApiError.OAUTH_AUTHORIZATION_REQUIRED) -> {
                val labelResId = R.string.registration_oauth_error_message
                warnOAuth(registration, labelResId)
            }

            registration.hasReason(ApiError.OAUTH_MIGRATED) -> {
                val labelResId = R.string.registration_oauth_migrated_message
                warnOAuth(registration, labelResId)
            }

            isMissingMfa(registration) -> warnUnknownMfaAnswer(registration)

            registration.hasPersistentError -> {
                val labelResId = R.string.registration_update_persistent_error
                warn(labelResId) { updateRegistration(registration) }
            }

            registration.hasUpdateUrl -> {
                val labelResId = R.string.registration_update_error
                warn(labelResId) { updateRegistration(registration) }
            }

            registration.hasReestablishForm -> {
                val labelResId = R.string.registration_reestablish_error
                warn(labelResId) { onReestablishError(registration) }
            }

            else -> warn(R.string.registration_unexpected_error, onMoreInfo = ::onUnexpectedError) {
                onUnexpectedError()
            }
        }
    }

    /**
     * True only when an update URL exists and the last update is older than THRESHOLD_IN_HOURS; a
     * registration last updated 50 hours ago gives true, one updated 10 hours ago gives false.
     */
    private val Registration.hasPersistentError: Boolean
        get() = hasUpdateUrl && lastUpdated.isBeforeThreshold()

    /**
     * Like the other Registration extensions here, this calls error.get() and may only be read
     * once an error is known to be present.
     */
    private val Registration.hasUpdateUrl: Boolean
        get() = error.get().remediation.updateUrl != null

    private val Registration.hasReestablishForm: Boolean
        get() = error.get().remediation.reestablishForm != null

    /**
     * Needs both the MFA reason and a reestablish form; an MFA error without the form falls
     * through to the later branches.
     */
    private fun isMissingMfa(registration: Registration): Boolean = with(registration) {
        error.get().reason == ApiError.MISSING_MFA_ANSWER.reason && hasReestablishForm
    }

    /**
     * The more-info link is shown only when onMoreInfo is given, and the button only when
     * buttonTextId is given. The same onClick serves both the warning text and the button. The
     * default empty lambda leaves them with a listener that does nothing.
     */
    private fun warn(
        messageId: Int,
        buttonTextId: Int? = null,
        moreInfoLabelId: Int = R.string.find_out_more,
        onMoreInfo: (() -> Unit)? = null,
        onClick: ((view: View) -> Unit)? = {}) {

        bankIcon.setImageResource(R.drawable.icon_exclaim)
        registrationWarning.setText(messageId)
        // When onClick is null, no listener is installed and any previous listener is removed.
        registrationWarning.setOnClickListener(onClick?.let { View.OnClickListener { v -> onClick(v) } })
        registrationWarning.visibility = View.VISIBLE

        if (onMoreInfo != null) {
            // The label text is set only if a more_info_label child exists; the click handler and
            // visibility are applied either way.
            val moreInfoTextView = moreInfo.findViewById<TextView>(R.id.more_info_label)
            if (moreInfoTextView != null) {
                moreInfoTextView.text = context.getString(moreInfoLabelId)
            }
            moreInfo.setOnClickListener { onMoreInfo() }
            moreInfo.visibility = View.VISIBLE
        }

        if (buttonTextId != null) {
            val buttonTextView = reconnectButton.findViewById<TextView>(R.id.reconnect_button_text)
            buttonTextView.setText(buttonTextId)
            reconnectButton.setOnClickListener(onClick?.let { View.OnClickListener { v -> onClick(v) } })
            reconnectButton.visibility = View.VISIBLE
        }
    }

    /**
     * Tapping the text or the Reconnect button opens the connect flow, and the more-info link
     * opens the missing-answer help page.
     */
    private fun warnUnknownMfaAnswer(registration: Registration) =
            warn(messageId = R.string.registration_unknown_mfa_answer_error,
                    buttonTextId = R.string.reconnect,
                    onMoreInfo = ::openHelpForMissingMfaAnswer) {
                onReestablishError(registration)
            }

    /**
     * Both OAuth cases use this layout: the text and the "update bank login" button open the
     * connect flow, and the more-info link is relabelled to point at the help center.
     */
    private fun warnOAuth(registration: Registration, messageId: Int) =
            warn(messageId = messageId,
                    buttonTextId = R.string.update_bank_login,
                    moreInfoLabelId = R.string.help_center,
                    onMoreInfo = ::openHelpForOAuth,
                    onClick = { openConnectLite(registration) })

    /**
     * A missing date is treated as now, so a registration without lastUpdated is never a
     * persistent error: now is never before now minus 48 hours.
     */
    private fun Optional<Date>.isBeforeThreshold(): Boolean = this
            .transform { DateTime(it) }
            .or(DateTime.now())
            .isBefore(threshold)

    /**
     * Recomputed on every read, so the cutoff moves with the clock rather than being fixed when
     * the class is created.
     */
    private val threshold: DateTime
        get() = DateTime.now().minusHours(THRESHOLD_IN_HOURS)


    private fun updateRegistration(registration: Registration) {
        openConnectLite(registration)
    }

    private fun onReestablishError(registration: Registration) {
        openConnectLite(registration)
    }

    private fun openHelpForMissingMfaAnswer() {
        context.startActivity(helpCenter.intent(HelpCenter.Page.REGISTRATION_MISSING_ANSWER))
    }

    private fun openHelpForOAuth() {
        context.startActivity(helpCenter.intent(HelpCenter.Page.OAUTH_ERROR))
    }

    private fun onMissingAccounts() {
        context.startActivity(helpCenter.intent(HelpCenter.Page.REGISTRATION_MISSING_ACCOUNTS))
    }

    private fun onUnexpectedError() {
        context.startActivity(helpCenter.intent(HelpCenter.Page.BANK_STATUS))
    }

    /**
     * Builds the link on the IO dispatcher, then switches to Main to touch the UI. If there is no
     * error, no remediation, no fix URL, or the gateway returns null, a general error dialog is
     * shown instead of the browser. updateRegistration and onReestablishError both end up here.
     */
    private fun openConnectLite(registration: Registration) {
        GlobalScope.launch(Dispatchers.IO) {
            val fixUrl = registration.error.orNull()?.remediation?.fixUrl
            val url = fixUrl?.let { registrationGateway.generateConnectLink(it, SUCCESS_CALLBACK_URI) }
            withContext(Dispatchers.Main) {
                if (url == null) {
                    dialogFactory.generalErrorDialog(context).showSafely()
                } else {
                    openUrlInSecureBrowser(url)
                }
            }
        }
    }

    /**
     * Returns true if the provided [registration] has an error remediation with a non-null fix URL, false otherwise
     */
    private fun hasFixUrl(registration: Registration): Boolean =
            (registration.error.orNull()?.remediation?.fixUrl != null)

    companion object {
        private const val THRESHOLD_IN_HOURS = 48
        // Passed with every generated connect link as its success callback.
        private const val SUCCESS_CALLBACK_URI = "https://www.budgetapp.example/static/connect-success"
    }
}
