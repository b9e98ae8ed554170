/*
 * Shows a help-and-support screen inside the drawer layout as a four-row list, and sends a tap on
 * each row to its destination. getContentView builds the rows and passes adapterListener to the
 * adapter. The adapter's goTo value is matched against the companion constants to open one of four
 * destinations: the help center web page, the intro tutorial, the help-request intent from
 * HelpCenter, or the feedback form. Only the feedback form is started for a result, and
 * onActivityResult turns that result into a confirmation snackbar.
 */
package com.melnoren.android.activities.drawer

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.activities.IntroTutorialActivity
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity
import com.melnoren.android.adapters.HelpAndSupportAdapter
import com.melnoren.android.adapters.HelpAndSupportItem
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.commons.RequestCodes
import com.melnoren.android.utils.asUri
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class HelpAndSupportActivity : BaseDrawerActivity() {

    @Inject internal lateinit var helpCenter: HelpCenter
    /**
     * Kept as a separate reference because inside apply and inside the anonymous listener `this`
     * is the RecyclerView or the listener object, not the activity.
     */
    private val activityContext: HelpAndSupportActivity = this
    private val adapterListener = object : HelpAndSupportAdapter.ChooseActivityListener {
        override fun goTo(position: Int) {
            // A value outside 0..3 falls through the when and does nothing. The constants also
            // equal each row's index in items, so the list order and the constants must be changed
            // together.
            when (position) {
                HELP_CENTER -> startHelpCenter()
                INTRODUCTION -> startTutorial()
                REQUEST_HELP -> startHelpRequest()
                FEEDBACK -> startFeedbackForm()
            }
        }
    }

    override fun getContentView(): View {
        // Injection happens here, before the list and its listener exist, so helpCenter is set by
        // the time any row can be tapped.
        getManagerComponent().inject(this)
        val view = LayoutInflater.from(this).inflate(R.layout.recycler_view, null)
        val items = listOf(
            HelpAndSupportItem(HELP_CENTER, getString(R.string.help_center), getString(R.string.find_answers)),
            HelpAndSupportItem(INTRODUCTION, getString(R.string.introduction)),
            HelpAndSupportItem(REQUEST_HELP, getString(R.string.request_help), getString(R.string.if_youre_having)),
            HelpAndSupportItem(FEEDBACK, getString(R.string.give_us_feedback))
        )

        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(activityContext)
            adapter = HelpAndSupportAdapter(activityContext, items, adapterListener)
        }
        return view
    }

    override fun getNavLinkName(): String = getString(R.string.help_and_support)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only startFeedbackForm uses this request code, and a form that returns any other result
        // code shows nothing.
        if (requestCode == RequestCodes.REQUEST_HELP_SUBMITTED && resultCode == Activity.RESULT_OK) {
            Snackbar.make(drawerLayout, getString(R.string.message_sent), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun startHelpCenter() {
        startActivity(Intent(Intent.ACTION_VIEW, env.current.helpCenter().asUri()))
    }

    private fun startTutorial() {
        startActivity(Intent(activityContext, IntroTutorialActivity::class.java))
        // overridePendingTransition must follow startActivity to apply to the transition just
        // started. The help center link opens without this animation.
        animateTransition()
    }

    private fun startHelpRequest() {

        startActivity(helpCenter.intent(HelpCenter.Page.REQUEST_HELP))
        animateTransition()
    }

    private fun startFeedbackForm() {
        // Started for a result so that onActivityResult can confirm the submission. The title and
        // hint travel as string extras under these keys.
        startActivityForResult(Intent(activityContext, SalesForceFormActivity::class.java)
            .putExtra("EXTRA_TITLE", getString(R.string.give_us_feedback))
            .putExtra("EXTRA_HINT", getString(R.string.what_would_make)), RequestCodes.REQUEST_HELP_SUBMITTED
        )
        animateTransition()
    }

    private fun animateTransition() {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    companion object {
        private const val HELP_CENTER = 0
        private const val INTRODUCTION = 1
        private const val REQUEST_HELP = 2
        private const val FEEDBACK = 3
    }
}
