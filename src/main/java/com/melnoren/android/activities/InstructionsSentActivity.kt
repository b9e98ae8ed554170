/*
 * Shows a screen telling the user that instructions were emailed. onCreate injects dependencies
 * and takes the title from the subclass. It bolds the email from the EXTRA_EMAIL extra, links the
 * secondary message to the help centre, and hides a sign-in prompt that a Handler fades in later.
 * The sign-in and help links call the open hooks onSignInTapped and onHelpTapped before
 * navigating. Back and cancel both return to the main menu through the splash screen, and
 * onDestroy clears the Handler's pending fade-in.
 */
package com.melnoren.android.activities

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.AnimationInfo
import com.melnoren.android.commons.AnimationSpeed
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.logging.LoggingActionCreator

import javax.inject.Inject

/**
 * Activity which tells the user where their instructions have been sent.
 */
abstract class InstructionsSentActivity : BaseActivity() {
    @Inject internal lateinit var animationSpeed: AnimationSpeed
    @Inject internal lateinit var helpCenter: HelpCenter
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator

    /**
     * Lazy because animationSpeed is only injected in onCreate; it is first read when setFadeIn
     * schedules the fade-in, after injection.
     */
    private val signInAnimation : AnimationInfo by lazy {
        AnimationInfo(mapOf(ANIMATION_DELAY to 15000, ANIMATION_DURATION to 500), animationSpeed)
    }

    /**
     * Created with the activity, so its callbacks run on the thread that built the activity;
     * pending ones are cleared in onDestroy.
     */
    private val fadeInHandler = Handler()

    protected abstract fun getScreenTitle(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).getManagerComponent().inject(this)

        // Injection on the line above runs before super.onCreate, so the injected fields are set
        // before any setup uses them.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions_sent)
        WindowUtils.drawBlueGreenGradientBackground(this, window)
        WindowUtils.setDarkNavigationBarColor(this)

        // Cancel shares the back behaviour, so both leave through the splash main-menu route.
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { onBackPressed() }

        val screenTitle = findViewById<TextView>(R.id.title)
        screenTitle.text = getScreenTitle()

        // A missing intent, extras or email gives an empty string, so the bold range in
        // setPrimaryMessage is empty.
        val email = intent?.extras?.getString(EXTRA_EMAIL) ?: ""
        setPrimaryMessage(email)

        setSecondaryMessage()

        setFadeIn()
    }

    override fun onBackPressed() {
        // Replaces default back navigation; finish() below keeps this screen off the back stack.
        startActivity(SplashActivity.newIntentForMainMenuRequest(this))
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        finish()
    }

    override fun onDestroy() {
        // Drops the pending fade-in runnable so it cannot touch views after the activity is
        // destroyed.
        fadeInHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Set the primary message and bold the email
     */
    private fun setPrimaryMessage(email: String) {
        val formatPattern = getString(R.string.weve_just_emailed_instructions_to_x)
        val instructionsSendMessage = String.format(formatPattern, email)

        val instructionSentTextView = findViewById<TextView>(R.id.primary_message)

        val instructionSentSpan = SpannableStringBuilder(instructionsSendMessage)
        // Bolds the last email.length characters, which are the email when the pattern ends with
        // it; e.g. a 30-character message with a 5-character email bolds 25 to 30.
        instructionSentSpan.setSpan(StyleSpan(Typeface.BOLD),
                instructionsSendMessage.length - email.length, instructionsSendMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        instructionSentSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(baseContext, R.color.ramsey_color_base_blue_40)),
                0, instructionsSendMessage.length, 0)

        instructionSentTextView.text = instructionSentSpan
        findViewById<TextView>(R.id.primary_message).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Set the fade-in message that appears and links to sign in
     */
    private fun setFadeIn(){
        val firstMessage = getString(R.string.already_reset)
        val signIn = getString(R.string.sign_in)
        // Joins the two strings with exactly one space, which is why the span start below adds 1.
        val fadeInMessage = String.format("%s %s", firstMessage, signIn) //for space between messages

        // A tap runs the subclass hook, opens the splash screen's sign-in flow and finishes this
        // activity.
        val instruction = object: ClickableSpan(){
            override fun onClick(view: View) {
                onSignInTapped()
                startActivity(SplashActivity.newIntentForSignInRequest(this@InstructionsSentActivity))
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                finish()
            }
        }

        //set the range of the clickable span, indexed from 0 + offset for the space between
        val signInStartRange = firstMessage.length + 1
        // E.g. firstMessage of 13 characters and signIn of 7 give the range 14 to 21, ending at
        // the end of the full message.
        val signInEndRange = signInStartRange + signIn.length

        val fadeInMessageView = findViewById<TextView>(R.id.fade_in_message)
        val spannableStringBuilder = SpannableStringBuilder(fadeInMessage)
        spannableStringBuilder.setSpan(instruction, signInStartRange, signInEndRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), signInStartRange, signInEndRange, 0)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(baseContext, R.color.ramsey_color_base_blue_40)),
                0, fadeInMessage.length, 0)
        fadeInMessageView.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        fadeInMessageView.movementMethod = LinkMovementMethod.getInstance()

        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when it
        // appears.
        fadeInMessageView.visibility = View.INVISIBLE

        // The delay and fade duration are read from signInAnimation, built from the 15000 and 500
        // values and animationSpeed.
        fadeInHandler.postDelayed({
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = signInAnimation.duration(ANIMATION_DURATION).toLong()
            findViewById<TextView>(R.id.fade_in_message).startAnimation(animation)
            // Made visible in the same step the alpha animation starts, so it fades from 0 instead
            // of popping in.
            findViewById<TextView>(R.id.fade_in_message).visibility = View.VISIBLE
        }, signInAnimation.duration(ANIMATION_DELAY).toLong())
    }

    /**
     * Set the secondary message and link to the FAQ
     */
    private fun setSecondaryMessage(){
        val firstText = getString(R.string.if_you_dont)
        val lastText = getString(R.string.common_solutions)

        val help = object: ClickableSpan() {
            override fun onClick(widget: View) {
                onHelpTapped()
                startActivity(helpCenter.intent(HelpCenter.Page.VERIFICATION))
            }
        }

        val secondaryMessageTextView = findViewById<TextView>(R.id.secondary_message)

        val secondaryMessageString = String.format("%s %s", firstText, lastText)
        val secondaryMessageSpan = SpannableStringBuilder(secondaryMessageString)
        // The clickable range covers only lastText, which starts after firstText and the single
        // joining space.
        secondaryMessageSpan.setSpan(help, firstText.length + 1, firstText.length + 1 + lastText.length, 0)
        // The end index equals the full string's length, so the white colour covers the whole
        // message.
        secondaryMessageSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(baseContext, R.color.ramsey_color_base_white)), 0, firstText.length + 1 + lastText.length, 0)

        secondaryMessageTextView.text = secondaryMessageSpan
        findViewById<TextView>(R.id.secondary_message).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * No-op by default; called before the help page opens.
     */
    protected open fun onHelpTapped() {}

    /**
     * No-op by default; called before navigating to sign-in.
     */
    protected open fun onSignInTapped() {}

    companion object {
        /**
         * Public so that subclasses building launch intents put the email under the key onCreate
         * reads.
         */
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val ANIMATION_DELAY = "DELAY"
        private const val ANIMATION_DURATION = "FADE_DURATION"
    }
}
