/*
 * Runs the app's launch screen. It shows a logo, then either a sign-in and sign-up menu or a path
 * into the app for a signed-in user, and it carries out the OAuth sign-in, sign-up and sign-out
 * round trips through AppAuth. Every lifecycle callback, activity result, RxFlux store change and
 * RxFlux error is forwarded to SplashStateMachine, which hands it to the current SplashState. Each
 * state reacts by switching the visible panel with ViewSwitcher, firing actions, or calling
 * transitionTo. AppAuth results come back as intents aimed at this activity; onNewIntent stores
 * them with setIntent so the current state can read their extras. Injection has to happen before
 * super.onCreate, and authorizationService exists only between onStart and onStop.
 */
package com.melnoren.android.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.firstsession.FirstSessionNavigation
import com.melnoren.android.activities.firstsession.FirstSessionRouter
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity
import com.melnoren.android.appsflyer.AppsFlyerClient
import com.melnoren.android.auth.OAuthService
import com.melnoren.android.commons.AnimationInfo
import com.melnoren.android.commons.AnimationSpeed
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.commons.RequestCodes
import com.melnoren.android.commons.ViewSwitcher
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.budgets.BudgetsActionCreator
import com.melnoren.android.flux.budgets.BudgetsStore
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.user.FinalizeForbiddenException
import com.melnoren.android.flux.user.UserActionCreator
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.rx.RX
import com.melnoren.android.services.DeepLinkRoutingService
import com.melnoren.android.splittest.SplitTestClient
import com.melnoren.android.ui.CustomLengthClickListener
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.ui.animation.SplashZoomAnimation
import com.melnoren.android.utils.andIfSo
import com.melnoren.android.utils.setUserAgentIdSafely
import com.melnoren.android.utils.setUserIdentifierSafely
import com.melnoren.android.utils.showSafely
import com.melnoren.android.utils.toPendingActivity
import com.melnoren.android.utils.PlatformAdapter
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalsato.rxflux.RxFlux
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import java.util.concurrent.Callable

import javax.inject.Inject

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

import timber.log.Timber

class SplashActivity : BaseActivity(),
    RxViewDispatch by DefaultRxViewDispatch() {

  /**
   * Scale the logo image shrinks to in SplashZoomAnimation. Both the startup zoom and the zoom
   * before entering the app use it.
   */
  private val logoScale = 0.1f

  private lateinit var viewSwitcher: ViewSwitcher
  private var animation: AnimationInfo? = null

  /**
   * A new instance is made in each onStart and disposed in onStop.
   * performAuthorizationRequestSafely catches the IllegalStateException for calls made when it is
   * not usable.
   */
  private lateinit var authorizationService: AuthorizationService

  /**
   * The initial InitializingState is assigned directly and does not go through transitionTo, so
   * its onEnter never runs. That is why onCreate shows the logo panel itself.
   */
  private var stateMachine: SplashStateMachine = SplashStateMachine()

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as MelnoRenApp).managerComponent.inject(this)

    super.onCreate(savedInstanceState)

    WindowUtils.setDarkNavigationBarColor(this)

    setContentView(R.layout.activity_splash)

    animation = AnimationInfo(SPLASH_ANIMATION_TIME, animationSpeed)

    // The six panels this screen switches between. Elsewhere, show and fadeTo are called with one
    // of these same views.
    viewSwitcher = ViewSwitcher(
        findViewById<FrameLayout>(R.id.splash_empty),
        findViewById<FrameLayout>(R.id.splash_logo),
        findViewById<LinearLayout>(R.id.splash_menu),
        findViewById<LinearLayout>(R.id.splash_signing_up),
        findViewById<LinearLayout>(R.id.splash_signing_in),
        findViewById<LinearLayout>(R.id.splash_signing_out))

    listOf<ProgressBar>(
        findViewById(R.id.sign_in_progress_spinner),
        findViewById(R.id.sign_up_progress_spinner),
        findViewById(R.id.sign_out_progress_spinner))
        .forEach {
          // Semi-transparent white tint
          it.indeterminateDrawable.setColorFilter(
              0x88FFFFFF.toInt(),
              PorterDuff.Mode.MULTIPLY)
        }

    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    firebaseCrashlytics.setUserAgentIdSafely(preferences.userAgentId)
    // af_first_open is checked here, before the map built below sets hasAppEverBeenLaunched to
    // true. If the two steps were swapped, the AppsFlyer event would never fire.
    if (!preferences.hasAppEverBeenLaunched) {
      appsFlyerClient.logEvent("af_first_open")
    }
    loggingActionCreator.logEvent(
        LoggingEvent.UI.LAUNCH,
        mutableMapOf<String, String>().apply {
          // Only the first launch adds "first" = "true" and flips the flag. Later launches log
          // LAUNCH with an empty map.
          if (!preferences.hasAppEverBeenLaunched) {
            put("first", true.toString())
            preferences.hasAppEverBeenLaunched = true
          }
        })

    findViewById<FrameLayout>(R.id.sysreq_warning)
        .setOnClickListener {
          dialogFactory.systemRequirementsWarningDialog(
              this,
              SCREEN_NAME,
              "system_requirements_warning")
              .showSafely()
        }

    val melnorenIcon = findViewById<ImageView>(R.id.melnoren_icon)
    // The icon has to be held for DIAGNOSTICS_CLICK_DURATION_MS (5000), passed through
    // animationSpeed.apply, before the diagnostics dialog opens.
    melnorenIcon.setOnTouchListener(CustomLengthClickListener(animationSpeed.apply(DIAGNOSTICS_CLICK_DURATION_MS)) {
      dialogFactory.diagnosticsDialog(this).show()
    })

    viewSwitcher.show(findViewById<FrameLayout>(R.id.splash_logo))
  }

  override fun onStart() {
    super.onStart()
    authorizationService = AuthorizationService(this, appAuthConfig)
  }

  override fun onResume() {
    super.onResume()
    // Nothing is decided in onCreate. The first resume lets InitializingState pick between the
    // menu and the signed-in path.
    stateMachine.onResume()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    stateMachine.onActivityResult(requestCode, resultCode, data)
  }

  override fun onStop() {
    super.onStop()
    authorizationService.dispose()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Replacing the activity intent lets states that read `intent` see the new extras, such as
    // AppAuth results or a trigger. Without it they would keep reading the launch intent.
    setIntent(intent)
    stateMachine.onNewIntent()
  }

  override fun onBackPressed() {
    // Back closes this screen whatever state is current.
    finish()
  }

  /**
   * Builds the sign-in button label from two strings and bolds only the second one. Then it
   * reveals the menu, either with a zoom or at once.
   */
  private fun animateAppStartup() {
    val promptText = SpannableStringBuilder()
    val haveAnAccountText = getString(R.string.have_an_account) + " "
    val signInText = getString(R.string.sign_in)
    promptText.append(haveAnAccountText)
    promptText.append(signInText)
    // Suppose the prefix plus its space is 17 characters and the sign-in word is 7. The bold span
    // then covers 17 to 24. It is exclusive at both ends, so text inserted at either edge stays
    // unbolded.
    promptText.setSpan(
        StyleSpan(Typeface.BOLD),
        haveAnAccountText.length,
        haveAnAccountText.length + signInText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    findViewById<Button>(R.id.sign_in).setText(promptText, TextView.BufferType.SPANNABLE)

    val successfulAnimation = {
      viewSwitcher.fadeTo(findViewById<LinearLayout>(R.id.splash_menu))
    }

    // The zoom plays only while the logo panel is still current, which is the first arrival.
    // Otherwise, for example when returning to the menu after a cancelled sign-in, the menu is
    // shown without animation.
    if (viewSwitcher.currentView() == findViewById<FrameLayout>(R.id.splash_logo)) {
      SplashZoomAnimation.animate(
          findViewById<ImageView>(R.id.splash_logo_image),
          logoScale,
          successfulAnimation)
    } else {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_menu))
    }
  }

  override fun onRxStoresRegister() {
    // This is called again after a local sign-out, once the subscription manager has been cleared.
    userStore.register()
  }

  override fun onRxStoreChanged(change: RxStoreChange) {
    stateMachine.onRxStoreChanged(change)
  }

  override fun onRxError(error: RxError) {
    stateMachine.onRxError(error)
  }

  /**
   * Wraps the AppAuth call so an IllegalStateException is logged and the state machine returns to
   * InitializingState, which decides again on the next resume.
   */
  private fun performAuthorizationRequestSafely(
      service: AuthorizationService,
      request: AuthorizationRequest,
      completedIntent: PendingIntent,
      canceledIntent: PendingIntent
  ) {
    try {
      service.performAuthorizationRequest(
          request,
          completedIntent,
          canceledIntent
      )
    } catch (e: IllegalStateException) {
      Timber.w("Unable to perform authorization request. The service is probably disposed.")
      stateMachine.transitionTo(InitializingState())
    }
  }

  /**
   * Adapts a no-argument block into a dialog click listener. The dialog and button arguments are
   * ignored.
   */
  fun onButtonTap(block: () -> Unit): DialogInterface.OnClickListener =
      DialogInterface.OnClickListener { _, _ -> block() }

  /**
   * Forwards each activity event to whichever state is current. Only transitionTo changes the
   * current state.
   */
  inner class SplashStateMachine {
    private var state: SplashState = InitializingState()

    fun onResume() {
      state.onResume()
    }

    fun onNewIntent() {
      state.onNewIntent()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      state.onActivityResult(requestCode, resultCode, data)
    }

    fun onRxStoreChanged(change: RxStoreChange) {
      state.onRxStoreChanged(change)
    }

    fun onRxError(error: RxError) {
      state.onRxError(error)
    }

    fun transitionTo(newState: SplashState) {
      // The state is assigned before onEnter runs. If onEnter transitions again, as SignedInState
      // does for a password reset, the nested state stays current. With the order reversed, the
      // outer state would overwrite it.
      state = newState
      newState.onEnter()
    }
  }

  /**
   * Every handler defaults to a no-op, so an event the current state does not override is dropped.
   */
  abstract inner class SplashState {
    protected val context: SplashActivity = this@SplashActivity

    val activity: SplashActivity
      get() = context

    open fun onEnter() {}

    open fun onResume() {}

    open fun onNewIntent() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onRxStoreChanged(change: RxStoreChange) {}

    open fun onRxError(error: RxError) {}

    fun transitionTo(state: SplashState) {
      machine.transitionTo(state)
    }

    fun transitionToSignInForDeepLink(intent: Intent) {
      // String templating turns a null Uri into the text "null", which does not match, so an
      // intent without data never restarts sign-in.
      if ("${intent.data}".contains("budget-app.example/app")) {
        transitionTo(SigningInState())
      }
    }

    private val machine: SplashStateMachine
      get() = context.stateMachine
  }

  inner class InitializingState : SplashState() {
    override fun onEnter() {
      viewSwitcher.show(findViewById<FrameLayout>(R.id.splash_logo))
    }

    override fun onResume() {
      // A missing trigger becomes "". Every trigger except FLOW_TEST_READY falls through to the
      // signed-in check.
      val trigger = intent?.getStringExtra(EXTRA_TRIGGER_KEY) ?: ""

      when (trigger) {
        Triggers.FLOW_TEST_READY.value -> {
          // No code verifier is passed. newIntentForFlowTestReady sets Uri.EMPTY as data so the
          // intent data read in FinalizingSignInState is not null.
          transitionTo(FinalizingSignInState(""))
        }
        else -> {
          transitionTo(
              if (!authManager.isSignedIn) {
                ShowingMenuState()
              } else {
                // Passing the logo panel makes SignedInState zoom the logo before starting the
                // next activity.
                SignedInState(findViewById<FrameLayout>(R.id.splash_logo))
              }
          )
        }
      }
    }

  }

  inner class ShowingMenuState : SplashState() {
    override fun onEnter() {
      // setOnClickListener replaces any earlier listener, so entering this state again does not
      // stack handlers.
      findViewById<Button>(R.id.sign_in)
          .setOnClickListener { transitionTo(SigningInState()) }
      findViewById<Button>(R.id.sign_up)
          .setOnClickListener { transitionTo(SigningUpState()) }

      val shouldShowWarning = !platformAdapter.areSystemRequirementsMet
      // The value returned by andIfSo is what gets logged under system_requirements_warning.
      val showingWarning = shouldShowWarning.andIfSo { showWarningAboutSystemRequirements() }
      loggingActionCreator.logEvent(
          LoggingEvent.UI.START_DISPLAY,
          "mode" to "signup",
          "system_requirements_warning" to showingWarning)

      animateAppStartup()
    }

    override fun onResume() {
      super.onResume()
      // The deep-link check runs on every resume while the menu is showing.
      transitionToSignInForDeepLink(intent)
    }

    fun showWarningAboutSystemRequirements() {
      // The dialog is posted on the calling thread's looper with the same scaled delay as the
      // splash animation, so it appears after the menu animation.
      Handler().postDelayed(
          object : Runnable {
            override fun run() {
              // The activity may finish during the delay. A dialog is shown only if it is still
              // alive.
              if (isFinishing || isDestroyed) {
                return
              }
              dialogFactory.systemRequirementsWarningDialog(this@SplashActivity, SCREEN_NAME, "system_requirements_warning")
                  .show()
            }
          },
          animationSpeed.apply(SPLASH_ANIMATION_TIME).toLong()
      )
    }
  }

  inner class SigningUpState : SplashState() {
    private var codeVerifier: String? = null

    override fun onEnter() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_up))
      loggingActionCreator.logEvent(LoggingEvent.UI.START_SIGNUP_ACA_TAP)

      // Building the request runs through RX.observe. Success hands the request to AppAuth, and
      // failure reports the throwable and shows the sign-up error dialog.
      RX.observe(Callable { oAuthService.createSignUpRequest() })
          .subscribe(
              { request -> onSignUpRequestCreated(request) },
              { throwable -> onSignUpError(throwable) }
          )
    }

    private fun onSignUpRequestCreated(request: AuthorizationRequest) {
      codeVerifier = request.codeVerifier
      // The same pending intent to this activity is used for both the completed and the canceled
      // outcome. Either result comes back as a new intent.
      val intent = newIntent(context).toPendingActivity(context)
      performAuthorizationRequestSafely(authorizationService, request, intent, intent)
    }

    private fun onSignUpError(throwable: Throwable) {
      RX.topLevelErrorAction.call(throwable)
      transitionTo(SignUpErrorState())
    }

    override fun onResume() {
      super.onResume()
      // On return from the sign-up flow, the menu panel is shown. The state changes only if the
      // deep-link check matches.
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_menu))
      transitionToSignInForDeepLink(intent)
    }
  }

  inner class SigningInState : SplashState() {
    var codeVerifier: String? = null

    override fun onEnter() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_in))
      loggingActionCreator.logEvent(LoggingEvent.UI.START_SIGNIN_TAP)

      RX.observe(Callable { oAuthService.createAuthorizationRequest() })
          .subscribe(
              { request -> onAuthorizationRequestCreated(request) },
              { throwable -> onAuthorizationError(throwable) }
          )
    }

    private fun onAuthorizationRequestCreated(request: AuthorizationRequest) {
      // Kept so FinalizingSignInState can finish the exchange. It stays null if request creation
      // failed, and orEmpty below turns that into "".
      codeVerifier = request.codeVerifier
      val intent = newIntent(context).toPendingActivity(context)
      performAuthorizationRequestSafely(authorizationService, request, intent, intent)
    }

    private fun onAuthorizationError(throwable: Throwable) {
      RX.topLevelErrorAction.call(throwable)
      transitionTo(SignInErrorState())
    }

    override fun onResume() {
      // Runs both before the flow starts and on return from it. With no AppAuth extras on the
      // intent, it only keeps the spinner showing.
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_in))

      val fallback = {
        transitionTo(FinalizingSignInState(codeVerifier.orEmpty()))
      }
      val authException = AuthorizationException.fromIntent(intent)
      if (authException != null) {
        // The extra is removed after it is read so a later resume does not replay the same result.
        intent?.removeExtra("net.openid.appauth.AuthorizationException")
        when (authException.code) {
          // Only a code equal to AUTHORIZATION_CANCELLED_CODE (1) returns to the menu. Any other
          // error still goes on to finalizing, just as a response does.
          AUTHORIZATION_CANCELLED_CODE ->
            transitionTo(ShowingMenuState())
          else ->
            fallback()
        }
      }

      val authResponse = AuthorizationResponse.fromIntent(intent)
      if (authResponse != null) {
        intent?.removeExtra("net.openid.appauth.AuthorizationResponse")
        fallback()
      }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Only RequestCodes.SIGN_IN is handled. Result codes other than OK and CANCELED are ignored.
      if (requestCode == RequestCodes.SIGN_IN) {
        when (resultCode) {
          Activity.RESULT_OK ->
            transitionTo(
                if (authManager.isSignedIn)
                  SignedInState()
                else
                  SignInErrorState()
            )
          Activity.RESULT_CANCELED -> transitionTo(ShowingMenuState())
        }
      }
    }
  }

  /**
   * The dialog is shown on entry and shown again on each resume, so it is still on screen after
   * the activity returns to the foreground.
   */
  abstract inner class ShowingDialogState : SplashState() {
    abstract val dialog: AlertDialog

    override fun onEnter() {
      dialog.showSafely()
    }

    override fun onResume() {
      dialog.showSafely()
    }
  }

  inner class SignInErrorState : ShowingDialogState() {
    /**
     * The dialog is built when the state object is constructed, before onEnter. Confirming it
     * returns to the menu.
     */
    override val dialog: AlertDialog = dialogFactory.signInErrorStateDialog(context) {
      transitionTo(ShowingMenuState())
    }
  }

  inner class SignUpErrorState : ShowingDialogState() {
    override val dialog: AlertDialog = dialogFactory.signUpErrorStateDialog(context) {
      transitionTo(ShowingMenuState())
    }
  }

  /**
   * Exchanges the authorization result for a session. The outcome arrives as a UserStore change or
   * as an RxError.
   */
  inner class FinalizingSignInState(private val codeVerifier: String) : SplashState() {
    override fun onEnter() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_in))

      // The event is chosen while hasUserEverSignedIn still holds its old value, because the map
      // below sets it to true.
      appsFlyerClient.logEvent(if (preferences.hasUserEverSignedIn) "af_login" else "af_new_device_login")
      loggingActionCreator.logEvent(
          LoggingEvent.UI.SIGN_IN,
          mutableMapOf<String, String>().apply {
            if (!preferences.hasUserEverSignedIn) {
              put("first", true.toString())
              preferences.hasUserEverSignedIn = true
            }
          })
      // The intent must carry data here. The non-null assertion throws if it does not.
      userActionCreator.finalizeOAuth(intent?.data!!, codeVerifier)
    }

    override fun onResume() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_in))
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
      // Only UserStore changes count. SignedInState is built with its default blank panel, so no
      // logo zoom follows.
      when (change.storeId) {
        "UserStore" -> {
          transitionTo(
              if (authManager.isSignedIn)
                SignedInState()
              else
                SignInErrorState()
          )
        }
      }
    }

    override fun onRxError(error: RxError) {
      // Only FinalizeForbiddenException changes state. Any other error leaves the sign-in spinner
      // up.
      when (error.throwable) {
        is FinalizeForbiddenException -> transitionTo(AuthorizationForbiddenState())
      }
    }
  }

  inner class AuthorizationForbiddenState : ShowingDialogState() {
    override fun onEnter() {
      super.onEnter()
      viewSwitcher.show(findViewById<FrameLayout>(R.id.splash_empty))
    }

    /**
     * Both dialog callbacks lead to a full sign-out.
     */
    override val dialog: AlertDialog = dialogFactory.authorizeForbiddenStateDialog(
        context,
        {
          transitionTo(SigningOutState())
        },
        {
          transitionTo(SigningOutState())
        })
  }

  /**
   * The view is both the panel shown on entry and the flag for whether the router's intent starts
   * after a logo zoom.
   */
  inner class SignedInState(private val view: View = findViewById<FrameLayout>(R.id.splash_empty)) :
      SplashState() {

    /**
     * Built when the state is constructed. The router reports the intent it wants started through
     * onRouterIntentCreated.
     */
    private val router = FirstSessionRouter(
        context,
        featureActionCreator,
        featureStore,
        userActionCreator,
        budgetsActionCreator,
        userStore,
        budgetsStore,
        firstSessionNavigation,
        ::onRouterIntentCreated)

    override fun onEnter() {
      viewSwitcher.show(view)
      val deepLinkIntent = deepLinkRoutingService.routeIf(intent?.extras)

      // Priority order: a pending password reset first, then a deep link found in the intent
      // extras, then the normal first-session routing.
      if (userStore.isPasswordResetInitiated) {
        transitionTo(ShowingPasswordResetState())
      } else if (deepLinkIntent != null) {
        enterApplicationViaDeepLink(deepLinkIntent)
      } else {
        enterApplication()
      }
    }

    private fun enterApplication() {
      router.start()
    }

    private fun onRouterIntentCreated(intent: Intent) {
      // Only the path from InitializingState passes the logo panel. Every other caller uses the
      // blank panel and starts the activity at once.
      if (view == findViewById<FrameLayout>(R.id.splash_logo)) {
        SplashZoomAnimation.animate(
            findViewById<ImageView>(R.id.splash_logo_image),
            logoScale
        ) {
          startActivity(intent)
        }
      } else {
        startActivity(intent)
      }
    }

    private fun enterApplicationViaDeepLink(deepLinkIntent: Intent) {
      this@SplashActivity.startActivity(MainActivity.newIntent(this@SplashActivity, deepLinkIntent))
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
      // The router receives store changes only while this state is current.
      router.onRxStoreChanged(change)
    }

    /**
     * Handles a new intent while the user is signed in. A deep link wins. Otherwise the trigger
     * decides, and MENU_REQUESTED, a missing trigger or any other value opens MainActivity.
     */
    override fun onNewIntent() {
      val deepLinkIntent = deepLinkRoutingService.routeIf(intent?.extras)
      val trigger = intent?.getStringExtra(EXTRA_TRIGGER_KEY)

      if (deepLinkIntent != null) {
        enterApplicationViaDeepLink(deepLinkIntent)
      } else {
        when (trigger) {
          Triggers.AUTH_FAILURE.value ->
            transitionTo(InvalidAuthenticationState())
          Triggers.SIGN_OUT_REQUESTED.value ->
            transitionTo(SigningOutState())
          else ->
            startActivity(MainActivity.newIntent(this@SplashActivity))
        }
      }
    }
  }

  inner class ShowingPasswordResetState : SplashState() {
    override fun onEnter() {
      startActivityForResult(ResetPasswordFormActivity.newIntent(context), RequestCodes.RESET_PASSWORD)
      overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * The result code is ignored. Whatever the reset form returns leads to SigningOutLocallyState
     * and then to SigningInState.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Do a local sign out.
      transitionTo(SigningOutLocallyState(SigningInState()))
    }
  }

  inner class InvalidAuthenticationState : ShowingDialogState() {
    private val message = getString(R.string.auth_failure)
    private val title = ""
    private val positiveText = getString(R.string.ok)

    override val dialog: AlertDialog = dialogFactory.alertDialog(context, message, title, positiveText) {
      transitionTo(ShowingMenuState())
    }

    override fun onEnter() {
      super.onEnter()
      // Clearing stored OAuth means the menu that follows the dialog starts from a signed-out
      // state.
      authManager.clearOAuth()
    }
  }

  /**
   * Sends a deauthorization request through AppAuth in the same way sign-in does. Unlike
   * SigningInState, it reads the result in onNewIntent rather than onResume.
   */
  inner class SigningOutState : SplashState() {
    override fun onEnter() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_out))

      RX.observe(Callable { oAuthService.createDeauthorizationRequest() })
          .subscribe(
              { request -> onDeauthorizationRequestCreated(request) },
              { throwable -> onDeauthorizationError(throwable) }
          )
    }

    override fun onResume() {
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_out))
    }

    override fun onNewIntent() {
      val deauthException = AuthorizationException.fromIntent(intent)
      if (deauthException != null) {
        intent?.removeExtra("net.openid.appauth.AuthorizationException")
        when (deauthException.code) {
          // A cancelled sign-out goes back to InitializingState. On the next resume, a user who is
          // still signed in is routed to SignedInState again.
          AUTHORIZATION_CANCELLED_CODE -> transitionTo(InitializingState())
          else -> transitionTo(SignOutErrorState())
        }
      }

      val deauthResponse = AuthorizationResponse.fromIntent(intent)
      if (deauthResponse != null) {
        intent?.removeExtra("net.openid.appauth.AuthorizationResponse")
        // After the server-side sign-out, FinalizingSignOutState runs the local cleanup.
        transitionTo(FinalizingSignOutState())
      }
    }

    private fun onDeauthorizationRequestCreated(request: AuthorizationRequest) {
      val intent = newIntent(context).toPendingActivity(context)
      performAuthorizationRequestSafely(authorizationService, request, intent, intent)
    }

    private fun onDeauthorizationError(throwable: Throwable) {
      RX.topLevelErrorAction.call(throwable)
      transitionTo(SignOutErrorState())
    }

  }

  inner class SignOutErrorState : ShowingDialogState() {
    override val dialog: AlertDialog = dialogFactory.signOutErrorStateDialog(context) {
      transitionTo(ShowingMenuState())
    }
  }

  /**
   * Dispatches a sign-out and waits for the UserStore change whose action type is sign_out before
   * cleaning up and moving to `next`. Other UserStore actions are ignored.
   */
  open inner class SigningOutLocallyState(private val next: SplashState) : SplashState() {
    override fun onEnter() {
      userActionCreator.signOut()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
      val store = change.storeId

      when (store) {
        "UserStore" -> {
          val action = change.rxAction
          when (action.type) {
            "sign_out" -> {
              // After OAuth and the crash reporter's user id are cleared, all Rx subscriptions are
              // dropped and onRxStoresRegister runs again. Then widgets are told to refresh before
              // leaving the state.
              authManager.clearOAuth()
              FirebaseCrashlytics.getInstance().setUserIdentifierSafely("")
              rxFlux.subscriptionManager.clear()
              this@SplashActivity.onRxStoresRegister()
              sendBroadcast(FavoritesListWidgetProvider.newIntent(context))
              transitionTo(next)
            }
          }
        }
      }
    }
  }

  /**
   * Logs SIGN_OUT before the local cleanup and lands on the menu. The ShowingMenuState object is
   * created when this state is constructed.
   */
  inner class FinalizingSignOutState : SigningOutLocallyState(ShowingMenuState()) {
    override fun onEnter() {
      loggingActionCreator.logEvent(LoggingEvent.UI.SIGN_OUT)
      super.onEnter()
    }

    override fun onResume() {
      // Keeps the signing-out panel visible while waiting for the sign_out store change.
      viewSwitcher.show(findViewById<LinearLayout>(R.id.splash_signing_out))
    }
  }

  companion object {
    private const val SCREEN_NAME = "start"
    private const val SPLASH_ANIMATION_TIME = 1000
    /**
     * Compared with AuthorizationException.code in SigningInState and SigningOutState.
     */
    private const val AUTHORIZATION_CANCELLED_CODE = 1
    private const val DIAGNOSTICS_CLICK_DURATION_MS = 5000

    /**
     * Extra read by InitializingState and SignedInState.onNewIntent to choose a path.
     */
    private const val EXTRA_TRIGGER_KEY = "trigger"

    private const val ANIM_PIVOT_X_Y = 0.5f
    private const val FROM_X_SCALE = 1.0f
    private const val TO_X_SCALE = 0.8f
    private const val FROM_Y_SCALE = 1.0f
    private const val TO_Y_SCALE = 0.8f

    private enum class Triggers(val value: String) {
      AUTH_FAILURE("authentication_failure"),
      SIGN_UP_COMPLETED("signup_completed"),
      SIGN_IN_REQUESTED("signin_requested"),
      SIGN_OUT_REQUESTED("signout_requested"),
      MENU_REQUESTED("menu_requested"),
      FLOW_TEST_READY("flow_test_ready");

      /**
       * Each trigger intent is the base intent from newIntent with the trigger's value added under
       * EXTRA_TRIGGER_KEY.
       */
      fun newIntentForTrigger(context: Context): Intent {
        return newIntent(context).putExtra(EXTRA_TRIGGER_KEY, value)
      }
    }

    /**
     * CLEAR_TOP removes activities above an existing instance of this screen. NEW_TASK allows
     * callers that are not activities to start it.
     */
    private fun newIntent(context: Context): Intent {
      return Intent(context, SplashActivity::class.java)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @JvmStatic
    fun newIntentForMainMenuRequest(context: Context): Intent {
      return Triggers.MENU_REQUESTED.newIntentForTrigger(context)
    }

    @JvmStatic
    fun newIntentForSignUpCompleted(context: Context): Intent {
      return Triggers.SIGN_UP_COMPLETED.newIntentForTrigger(context)
    }

    @JvmStatic
    fun newIntentForSignInRequest(context: Context): Intent {
      return Triggers.SIGN_IN_REQUESTED.newIntentForTrigger(context)
    }

    @JvmStatic
    fun newIntentForSignOutRequest(context: Context): Intent {
      return Triggers.SIGN_OUT_REQUESTED.newIntentForTrigger(context)
    }

    @JvmStatic
    fun newIntentForAuthenticationFailure(context: Context): Intent {
      return Triggers.AUTH_FAILURE.newIntentForTrigger(context)
    }

    @JvmStatic
    fun newIntentForFlowTestReady(context: Context): Intent {
      // Uri.EMPTY gives the intent non-null data, which FinalizingSignInState asserts when it
      // finalizes.
      return Triggers.FLOW_TEST_READY.newIntentForTrigger(context).setData(Uri.EMPTY)
    }
  }

  /**
   * Filled by the inject call at the start of onCreate.
   */
  @Inject internal lateinit var appAuthConfig: AppAuthConfiguration
  @Inject internal lateinit var firstSessionNavigation: FirstSessionNavigation
  @Inject internal lateinit var env: EnvironmentSupplier
  @Inject internal lateinit var rxFlux: RxFlux
  @Inject internal lateinit var featureStore: FeatureStore
  @Inject internal lateinit var budgetsStore: BudgetsStore
  @Inject internal lateinit var userStore: UserStore
  @Inject internal lateinit var budgetsActionCreator: BudgetsActionCreator
  @Inject internal lateinit var preferences: MelnoRenSharedPreferences
  @Inject internal lateinit var userActionCreator: UserActionCreator
  @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
  @Inject internal lateinit var engagementLogger: EngagementLogger
  @Inject internal lateinit var dialogFactory: DialogFactory
  @Inject internal lateinit var splitTestClient: SplitTestClient
  @Inject internal lateinit var deepLinkRoutingService: DeepLinkRoutingService
  @Inject internal lateinit var appsFlyerClient: AppsFlyerClient
  @Inject internal lateinit var platformAdapter: PlatformAdapter
  @Inject internal lateinit var oAuthService: OAuthService
  @Inject internal lateinit var animationSpeed: AnimationSpeed

}
