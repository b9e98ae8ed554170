/*
 * Runs a screen that connects an institution account by walking through forms the server sends one
 * after another. onCreate reads the institution, URL and connection type from the intent and sends
 * the first request through the action creator. The store then reports changes, which
 * onRxStoreChanged routes by action type to refresh the loading indicators, rebuild the form, show
 * dialogs or close the screen. Done collects the current validator's values and submits them to
 * the form's target URL, using the registration or reestablish action that connectionType selects.
 * The store holds the current form, the loading flag and any data-store error, and every refresh
 * reads them from it.
 */
package com.melnoren.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.ApiError
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore
import com.melnoren.android.flux.financialinstitutionconnection.RegistrationError
import com.melnoren.android.flux.registration.RegistrationActionCreator
import com.melnoren.android.models.bankconnect.FidoFormValidator
import com.melnoren.android.models.clean.Error
import com.melnoren.android.models.clean.Institution
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.ui.FidoFormBuilder
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.asUri
import com.melnoren.android.utils.getIntExtra
import com.melnoren.android.utils.getStringExtra
import com.melnoren.android.utils.visibleIf
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.HttpMethod
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import kotlinx.android.synthetic.main.activity_financial_institution_connection.*

import javax.inject.Inject

class FinancialInstitutionConnectionActivity : BaseActivity(), RxViewDispatch {

    companion object {
        const val EXTRA_INSTITUTION = "EXTRA_INSTITUTION"
        const val EXTRA_CONNECTION_URL = "EXTRA_CONNECTION_URL"
        const val EXTRA_CONNECTION_TYPE = "EXTRA_CONNECTION_TYPE"

        /**
         * Connection type values. Any other value falls back to registration, both in
         * getActionFunction and in startConnectionProcess.
         */
        const val REGISTER_CONNECT = 0
        const val REESTABLISH_CONNECT = 1
    }

    @Inject
    lateinit var store: FinancialInstitutionConnectionStore

    @Inject
    lateinit var registrationActionCreator: RegistrationActionCreator

    @Inject
    lateinit var actionCreator: FinancialInstitutionConnectionActionCreator

    @Inject
    lateinit var env: EnvironmentSupplier

    @Inject
    lateinit var featureStore: FeatureStore

    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * Receives the register, unregister and error callbacks that this view passes on to it.
     */
    private val delegate = DefaultRxViewDispatch()

    private lateinit var institution: Institution
    private lateinit var connectionUrl: String
    /**
     * Stays absent until the first form is built. While it is absent, the Done click and
     * checkFormValidity do nothing.
     */
    private var fidoFormValidator: Optional<FidoFormValidator> = Optional.absent()
    /**
     * Holds the form object currently on screen. refreshForm compares it by reference (!==), so
     * the same form instance is never rebuilt.
     */
    private var builtForm: Any? = null
    private var connectionType: Int = 0
    /**
     * Set by onRegistrationError, then shown once and cleared by the next refreshErrorMessage.
     */
    private var connectionError: Error? = null
    private lateinit var nextFormToolbarProgressIndicator: ProgressBar
    private lateinit var doneButton: View
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_financial_institution_connection)

        // A missing institution extra throws IllegalArgumentException, because every later step
        // reads the institution.
        institution = intent?.extras?.getParcelable(EXTRA_INSTITUTION) ?: throw IllegalArgumentException()
        // The URL defaults to the institution's registrationURL, and the type defaults to
        // REGISTER_CONNECT.
        connectionUrl = getStringExtra(EXTRA_CONNECTION_URL, institution.registrationURL)
        connectionType = getIntExtra(EXTRA_CONNECTION_TYPE, REGISTER_CONNECT)

        institution_name.text = institution.name
        institution_url.text = institution.url

        // doneButton and nextFormToolbarProgressIndicator are assigned only inside the toolbar
        // initializers. The toolbar must therefore be set up before showNewForm in onResume reads
        // them.
        setupToolbar()
        encryption_info_container.visibility = View.GONE
        startConnectionProcess()
    }

    override fun onResume() {
        super.onResume()
        // Redraws everything from the store's current state, so returning to the screen shows the
        // latest form, indicators and errors.
        showNewForm()
    }

    override fun onBackPressed() {
        // Back does not close the screen directly. finish runs only from the dialog's confirm
        // callback.
        dialogFactory.financialInstitutionBackPressDialog(this) { finish() }.show()
    }

    override fun finish() {
        // Tells the store the connection flow is over before the activity actually finishes.
        store.connectionFinished()
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
    }

    /**
     * Does nothing unless the store has a form and a validator was built for it. The button is
     * hidden while the submit is pending and shown again by showNewForm.
     */
    private val doneClickListener = View.OnClickListener {
        val fidoForm = store.getFidoForm()

        if (fidoForm.isPresent) {
            val form = fidoForm.get()
            if (fidoFormValidator.isPresent) {
                val validator = fidoFormValidator.get()
                doneButton.visibility = View.GONE
                val action = getActionFunction(connectionType)
                action.invoke(
                    form.targetUrl,
                    institution,
                    HttpMethod.getHttpMethod(form.method),
                    FormRequestBody(validator.getFormValues())
                )
            }
        }
    }

    // Submits the form either as a new registration or as a reestablished connection
    private fun getActionFunction(connectionType: Int): ((String, Institution, HttpMethod, FormRequestBody) -> Unit) {
        // For example, type 1 submits through beginReestablish, while 0 or any unknown value
        // submits through beginRegistration.
        return when (connectionType) {
            REGISTER_CONNECT -> actionCreator::beginRegistration
            REESTABLISH_CONNECT -> actionCreator::beginReestablish
            else -> actionCreator::beginRegistration
        }
    }

    private fun setupToolbar() {
        toolbar = ToolbarFactory.createWithFlexibleTitle(
            this,
            R.id.toolbar,
            getString(R.string.connect_account),
            *arrayOf(
                ToolbarFactory.ToolbarItem(
                    R.layout.toolbar_item_back,
                    Gravity.LEFT,
                    ToolbarFactory.Initializer { view -> view.setOnClickListener { onBackPressed() } }
                ),
                ToolbarFactory.ToolbarItem(R.layout.toolbar_item_loading, Gravity.RIGHT, ToolbarFactory.Initializer { view ->
                    view.visibility = View.GONE
                    // The cast expects the loading item's view to be a ProgressBar.
                    nextFormToolbarProgressIndicator = view as ProgressBar
                }),
                ToolbarFactory.ToolbarItem(
                    R.layout.toolbar_item_done,
                    Gravity.RIGHT,
                    ToolbarFactory.Initializer { view ->
                        view.setOnClickListener(doneClickListener)
                        // Done starts disabled. checkFormValidity enables it once the validator
                        // reports the form as valid.
                        view.isEnabled = false
                        doneButton = view
                    })
            )
        )
    }

    private fun showNewForm() {
        // Done is made visible first so that refreshLoadingIndicators can hide it again while a
        // request is still loading. The order of these two steps matters.
        doneButton.visibility = View.VISIBLE
        refreshLoadingIndicators()
        refreshEncryptionInfoContainer()
        refreshErrorMessage()
        refreshForm()
        refreshDataStoreError()
    }

    private fun refreshLoadingIndicators() {
        // Three cases. Loading with no form yet shows the full first-form indicator. Loading with
        // a form shows the overlay and toolbar spinner and hides Done. Not loading hides all
        // indicators and shows Done.
        if (store.isLoading() && !store.fidoForm.isPresent) {
            loading_first_form_progress_indicator.visibility = View.VISIBLE

        } else if (store.isLoading()) {
            showToolbarProgressIndicator()
        } else {
            hideToolbarProgressIndicator()
        }
    }

    private fun showToolbarProgressIndicator() {
        loading_next_form_progress_indicator.visibility = View.VISIBLE
        // Brings the overlay above the form fields already drawn in the layout.
        loading_next_form_progress_indicator.bringToFront()
        nextFormToolbarProgressIndicator.visibility = View.VISIBLE
        doneButton.visibility = View.GONE
    }

    private fun hideToolbarProgressIndicator() {
        loading_first_form_progress_indicator.visibility = View.GONE
        loading_next_form_progress_indicator.visibility = View.GONE
        nextFormToolbarProgressIndicator.visibility = View.GONE
        doneButton.visibility = View.VISIBLE
    }

    private fun refreshEncryptionInfoContainer() {
        val fidoForm = store.fidoForm
        if (fidoForm.isPresent) {
            val form = fidoForm.get()
            // The encryption note is shown only for credentials forms. With no form, its
            // visibility is left as it was.
            encryption_info_container.visibleIf { form.isCredentialsForm }
        }
    }

    private fun refreshErrorMessage() {
        if (connectionError != null) {

            val returnedError = connectionError

            // The BANK_ACTION_REQUIRED reason gets a message with a help-center link. Any other
            // reason, including null, gets the general message with no link.
            val errorToDisplay = when (returnedError?.reason) {
                ApiError.BANK_ACTION_REQUIRED.reason -> getActionRequiredRegistrationError()
                else -> getGeneralRegistrationError()
            }

            error_message.text = errorToDisplay.message

            // When the error has no uri the listener is set to null, which also removes any
            // earlier link listener.
            error_message.setOnClickListener(
                errorToDisplay.uri?.let {
                    View.OnClickListener {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                errorToDisplay.uri
                            )
                        )
                    }
                }
            )
        }

        // Visibility is decided before the error is cleared. The error is therefore shown once,
        // and the next refresh hides the container.
        error_message_container.visibleIf { connectionError != null }
        connectionError = null
    }

    private fun refreshForm() {
        val fidoForm = store.fidoForm
        if (fidoForm.isPresent) {
            val form = fidoForm.get()
            // A new form is built only once loading has ended; the form already on screen is kept
            // so entered values survive. Old fields are removed first so they do not pile up, and
            // the new validator replaces the old one.
            if (!store.isLoading() && form !== builtForm) {
                builtForm = form
                challenge_container.removeAllViews()
                // The builder adds the new fields to challenge_container and returns their
                // validator. The listener rechecks validity on every field change.
                fidoFormValidator = Optional.of(
                    FidoFormBuilder.buildFidoForm(
                        form,
                        this,
                        challenge_container,
                        object : FidoFormBuilder.Listener {
                            override fun onFormChanged() {
                                checkFormValidity()
                            }
                        })
                )
                // Checks validity right away so Done reflects the form's initial values before any
                // edit.
                checkFormValidity()
            }
        }
    }

    private fun refreshDataStoreError() {
        data_store_error_container.visibleIf { store.dataStoreError.isPresent }
        val dataStoreError = store.dataStoreError
        if (dataStoreError.isPresent) {
            val error = dataStoreError.get()
            val dataStoreRetriesAttempted = error.retriesAttempted
            // Example: 2 retries attempted and 3 left gives 2 / 5 = 0.4, so progress is 40. If
            // both counts are 0, the division gives NaN, and toInt turns that into 0.
            val dataStoreTotalAttempts = error.retriesAttempted + error.retriesLeft
            // Share of retries already used, in percent
            val dataStoreErrorProgress =
                ((dataStoreRetriesAttempted.toFloat() / dataStoreTotalAttempts.toFloat()) * 100).toInt()

            data_store_error_progress_bar.progress = dataStoreErrorProgress
            data_store_error_progress_bar.contentDescription = dataStoreErrorProgress.toString()
            // When the store reports the initial error, it is told at once that the error was
            // handled, and the troubleshooting text plus the secondary message are shown.
            // Otherwise the encouragement text is shown and the secondary message is hidden.
            if (store.isInitialDataStoreError()) {
                store.initialDataStoreErrorHandled()
                data_store_error_message.text =
                    getString(R.string.to_troubleshoot_sign_into_your_bank)
                data_store_error_secondary_message.visibility = View.VISIBLE
            } else {
                data_store_error_message.text = getString(R.string.youre_doing_a_great_job)
                data_store_error_secondary_message.visibility = View.GONE
            }
        }
    }

    private fun startConnectionProcess() {
        when (connectionType) {
            // Both paths start at connectionUrl with an empty body. Reestablish uses POST, and
            // registration uses GET.
            REESTABLISH_CONNECT -> {
                actionCreator.beginReestablish(
                    connectionUrl,
                    institution,
                    HttpMethod.POST,
                    FormRequestBody.empty()
                )
            }
            else -> actionCreator.beginRegistration(
                connectionUrl,
                institution,
                HttpMethod.GET,
                FormRequestBody.empty()
            )
        }
    }

    private fun institutionConnected() {
        registrationActionCreator.newInstitutionAdded(institution.name)
        // Returns RESULT_FIRST_USER with an empty intent after recording the new institution's
        // name through the registration action creator.
        setResult(Activity.RESULT_FIRST_USER, Intent())
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
    }

    private fun checkFormValidity() {
        if (fidoFormValidator.isPresent) {
            val validator = fidoFormValidator.get()
            doneButton.isEnabled = validator.isFormValid()
        }
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Changes from other stores, and action types not listed here, are ignored.
        when (change.storeId) {
            "FinancialInstitutionConnectionStore" -> {

                when (change.rxAction.type) {
                    "registration_begin",
                    "reestablish_begin" ->
                        refreshLoadingIndicators()
                    "registration_next" -> showNewForm()
                    "reestablish_complete" -> showNewForm()
                    "registration_success" -> institutionConnected()
                    "reestablish_success" -> onReestablishSuccess()
                    "registration_error" -> onRegistrationError(change.rxAction)
                    "reestablish_error" -> showReestablishError()
                    "registration_data_store_error" -> showDataStoreError()
                    "registration_data_store_error_complete" -> showDataStoreErrorComplete()
                }
            }
        }
    }

    private fun onRegistrationError(action: RxAction) {
        // With error details, the error is stored and the whole flow restarts from the first
        // request. The next showNewForm then shows the error above the fresh form. An error
        // without details changes nothing here.
        if (action.data.containsKey("error_details")) {
            connectionError = action.data["error_details"] as Error?
            startConnectionProcess()
        }
    }

    private fun onReestablishSuccess() {
        // Reloads the list of registrations before closing, so it reflects the reestablished
        // connection.
        registrationActionCreator.loadFinancialRegistrations()
        finish()
    }

    override fun onRxViewRegistered() = delegate.onRxViewRegistered()

    override fun onRxViewUnRegistered() = delegate.onRxViewUnRegistered()

    /**
     * Registers the connection store when the view asks for its stores.
     */
    override fun onRxStoresRegister() = store.register()

    private fun showReestablishError() {
        dialogFactory.reestablishErrorDialog(
            this
        ) {
            // The store is told the reestablish is over before the screen closes.
            store.reestablishFinished()
            finish()
        }.show()
    }

    private fun showDataStoreError() {
        dialogFactory.dataStoreErrorDialog(
            this
        ) {
            finish()
        }.show()
    }

    private fun showDataStoreErrorComplete() {
        dialogFactory.dataStoreErrorCompleteDialog(
            this
        ) {
            finish()
        }.show()
    }

    /**
     * Builds the link from the current environment's help-center address. The fixed path replaces
     * any path that address already had.
     */
    private fun getActionRequiredRegistrationError() =
        RegistrationError(
            getString(R.string.registration_108_error_message),
            env.current.helpCenter()
                .asUri()
                .buildUpon()
                .path("/hc/en-us/articles/360037926872-Error-108")
                .build()
        )

    private fun getGeneralRegistrationError() =
        RegistrationError(
            getString(R.string.there_was_an_error_please_try_again)
        )

    /**
     * Errors are passed to the shared delegate rather than handled on this screen.
     */
    override fun onRxError(error: RxError) = delegate.onRxError(error)

}
