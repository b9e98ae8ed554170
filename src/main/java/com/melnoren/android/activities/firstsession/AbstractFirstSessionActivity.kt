/*
 * Base activity for first-session screens: it injects dependencies, logs the screen view, and in
 * onStart wires an optional skip icon and the continue button. The screen name travels as an
 * intent extra written by the forScreenName helpers, and it keys logging, the checklist and the
 * navigation lookup. On continue, the screen calls onContinue (by default it starts the next
 * screen), then marks itself completed and logs. Subclasses use expectState to guard required
 * data, and lockNavigation or unlockNavigation to show a spinner on the continue button.
 */
package com.melnoren.android.activities.firstsession

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.ui.DialogFactory
import javax.inject.Inject

/**
 * All first session activities extend from this abstract class.  It provides a common workflow
 * for all subscreens.  Each subscreen can hook into the expectState function, which shows an error
 * dialog instead of crashing when the expected state is missing.
 */
abstract class AbstractFirstSessionActivity : BaseActivity() {
    @Inject
    internal lateinit var log: EngagementLogger
    @Inject
    internal lateinit var dialogFactory: DialogFactory
    @Inject
    internal lateinit var checklistState: ChecklistState
    @Inject
    internal lateinit var navigation: FirstSessionNavigation

    /**
     * When the extra is missing, this fallback name is used for logging, checklist completion and
     * choosing the next screen.
     */
    open val screenName: String
        get() = intent.screenName ?: "fourwallswalkthrough.undefined"

    /**
     * Null keeps the layout's tint; subclasses may return a color resource id, which setColor
     * applies.
     */
    open val continueButtonColor: Int?
        get() = null

    open val continueLogEventProperties: Array<Pair<String, Any>>
        get() = emptyArray<Pair<String, Any>>()

    /**
     * Back only closes this screen, so nothing is logged and the screen is not marked completed.
     */
    override fun onBackPressed() {
        finish()
    }

    // The continue button is called only from the UI and can be overridden from the subclass
    open fun onContinue() = goToNextScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before the view is logged
        // here and before subclass onCreate code runs after its own super call.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        WindowUtils.makeStatusBarButtonsDark(this)
        log.view(screenName)
    }

    override fun onStart() {
        super.onStart()
        // The skip icon may be absent from a layout; findViewById then returns null and no
        // listener is set.
        findViewById<ImageView>(R.id.skip)?.setOnClickListener {
            log.interaction(screenName, "skip")
            onSkip()
        }

        findViewById<Button>(R.id.first_session_continue_button).also { button ->
            continueButtonColor?.let { button.setColor(it) }

            // The log properties are read at click time, so a subclass can report its current
            // state, such as the selected tiles.
            button.setOnClickListener {
                onContinue()
                checklistState.completed(screenName)
                log.interaction(screenName, "continue", *continueLogEventProperties)
            }
        }
    }

    private fun Button.setColor(colorResId: Int) {
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, colorResId))
    }

    /**
     * Skipping leaves through navigation.finishIntent and does not mark the screen completed.
     */
    private fun onSkip() {
        goToMainActivity()
    }

    protected fun goToNextScreen() {
        val intent = navigation.getNextIntent(screenName)
        startActivity(intent)
    }

    private fun goToMainActivity() {
        val intent = navigation.finishIntent
        startActivity(intent)
    }

    // A null result or an IllegalStateException from the block counts as a missing state
    protected fun expectState(block: () -> Any?) {
        // Only IllegalStateException is caught, and other exceptions propagate; for example,
        // checkNotNull(x) on a null x opens the dialog, but requireNotNull(x) throws
        // IllegalArgumentException.
        val result = try {
            block()
        } catch (exp: IllegalStateException) {
            null
        }
        if (result == null) {
            // The dialog's action skips to the finish intent.
            dialogFactory
                    .firstSessionFatalError(this, screenName) { onSkip() }
                    .show()
        }
    }

    protected fun lockNavigation() {
        findViewById<Button>(R.id.first_session_continue_button).isEnabled = false
        // The label is cleared so that the progress bar stands alone on the button;
        // unlockNavigation restores the string resource, not any earlier text.
        findViewById<Button>(R.id.first_session_continue_button).text = ""
        findViewById<ProgressBar>(R.id.first_session_continue_button_progress).visibility = View.VISIBLE
    }

    protected fun unlockNavigation() {
        findViewById<Button>(R.id.first_session_continue_button).isEnabled = true
        findViewById<Button>(R.id.first_session_continue_button).setText(R.string.first_session_continue)
        findViewById<ProgressBar>(R.id.first_session_continue_button_progress).visibility = View.GONE
    }

    companion object {
        const val BAR_CHART_HEIGHT_IN_DP = 16
        private const val SCREEN_NAME_KEY = "EXTRA_SCREEN_NAME_KEY"

        @JvmStatic
        protected fun Intent.forScreenName(screenName: String): Intent {
            // putExtra returns the same intent, so calls can be chained.
            return putExtra(SCREEN_NAME_KEY, screenName)
        }

        /**
         * The extension above compiles to a static forScreenName(Intent, String), so this overload
         * needs another JVM name to avoid a clash.
         */
        @JvmStatic
        @JvmName("forScreenNameOf")
        protected fun forScreenName(intent: Intent, screenName: String): Intent = intent.forScreenName(screenName)

        @JvmStatic
        val Intent.screenName: String?
            get() = getStringExtra(SCREEN_NAME_KEY)
    }
}
