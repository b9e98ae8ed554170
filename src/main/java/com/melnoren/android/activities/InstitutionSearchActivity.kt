/*
 * Lets the user find an institution by typing or by voice, lists the matches and opens a picked
 * one through the browser service. Each text change restarts a 500 ms timer on searchHandler. When
 * it fires, doSearch either asks the action creator to search, or clears the list when the field
 * is empty. Store changes arrive in onRxStoreChanged and are filtered by store id and action type.
 * They then drive the progress bar, the search box background and the adapter contents. A FINISH
 * result for INSTITUTION_CONNECT is passed on to this activity's caller before it closes.
 */
package com.melnoren.android.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.adapters.InstitutionSearchAdapter
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.commons.RequestCodes
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.utils.afterTextChanged
import com.melnoren.android.utils.applyStyleToTargetText
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.makeTargetTextClickable
import com.melnoren.android.utils.SecureBrowserService
import com.melnoren.android.utils.visibleIf
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration

class InstitutionSearchActivity : BaseActivity(), RxViewDispatch {

  companion object {
    /**
     * Used both as the result code expected back from INSTITUTION_CONNECT and as the code this
     * activity returns to its own caller.
     */
    const val FINISH             = 1
    private const val REQUEST_VOICE_REC  = 1000
    /**
     * The query must be longer than this, so "abc" (3) searches while "ab" (2) does nothing and
     * the previous results stay on screen.
     */
    private const val START_SEARCH_QUERY_LENGTH = 2
    private const val SCREEN_NAME        = "bank.search"
  }

  @Inject internal lateinit var appAuthConfig: AppAuthConfiguration
  @Inject internal lateinit var engagementLogger: EngagementLogger
  @Inject internal lateinit var helpCenter: HelpCenter
  @Inject internal lateinit var institutionSearchActionCreator: InstitutionSearchActionCreator
  @Inject internal lateinit var institutionSearchStore: InstitutionSearchStore

  /**
   * Receives the error and view registration callbacks of RxViewDispatch, which this class
   * forwards unchanged.
   */
  private val delegate = DefaultRxViewDispatch()
  private lateinit var browserService: SecureBrowserService

  private lateinit var adapter: InstitutionSearchAdapter

  /**
   * The no-argument Handler binds to the looper of the thread that builds the activity, so
   * doSearch runs on that same thread.
   */
  val searchHandler = Handler()
  /**
   * Reads the field when the timer fires, not when the text changed, so only the latest text is
   * searched.
   */
  val doSearch = Runnable {
    val searchQuery: EditText = findViewById(R.id.search_query)
    val query  = searchQuery.text.toString()

    // Only two cases act: "abc" starts a search, and an empty field clears the list and restores
    // the fully rounded background. A length of 1 or 2 falls through both branches.
    if (findViewById<EditText>(R.id.search_query).length() > START_SEARCH_QUERY_LENGTH) {
      institutionSearchActionCreator.searchInstitutions(query)

    } else if (findViewById<EditText>(R.id.search_query).length() == 0) {
      adapter.update(listOf(), "")
      findViewById<LinearLayout>(R.id.search_query_container).setBackgroundResource(R.drawable.rounded_corners)
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first so the lateinit fields are set before any later step in onCreate reads
    // them.
    getManagerComponent().inject(this)
    super.onCreate(savedInstanceState)

    browserService = SecureBrowserService(this.lifecycle, this, appAuthConfig)

    setContentView(R.layout.activity_institution_search)
    // The text listener set here calls adapter, which is only assigned in setupRecyclerView, so
    // the field must not change before the next call has run.
    setupSearchQuery()
    setupRecyclerView()
    setupCantFindYourBankMessage()

    findViewById<ImageView>(R.id.back).setOnClickListener {
      onBackPressed()
    }

    setupVoiceRecognition()
  }

  override fun onBackPressed() {
    finish()
  }

  /**
   * Overridden so every exit, including the back button and the FINISH path, plays the slide-out
   * animation.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
  }

  private fun setupSearchQuery() {
    val searchQuery: EditText = findViewById(R.id.search_query)
    searchQuery.afterTextChanged {
      // Dropping the pending runnable before reposting restarts the 500 ms window. Typing "abcd"
      // quickly therefore sends a single search.
      searchHandler.removeCallbacks(doSearch)
      searchHandler.postDelayed(doSearch, 500) // the ms is the delay you can change

      // Unlike the search itself, the adapter's search term updates on every change without
      // waiting for the delay.
      adapter.updateSearchTerm(searchQuery.text.toString())

      val cantFindYourBankView: TextView = findViewById(R.id.cant_find_your_bank)
      cantFindYourBankView.visibleIf { searchQuery.text.toString().isNotEmpty() }
    }
  }

  private fun setupRecyclerView() {
    adapter = InstitutionSearchAdapter(this) { institution ->
      browserService.openBrowserTo(institution)
    }
    val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
  }

  private fun setupCantFindYourBankMessage() {
    val cantFindYourBank = getString(R.string.cant_find_your_bank)
    val tryASearch = getString(R.string.try_a_search_with)
    val stillNeedHelp = getString(R.string.still_need_help)
    val getInTouch = getString(R.string.get_in_touch)

    val cantFindYourBankView: TextView = findViewById(R.id.cant_find_your_bank)
    cantFindYourBankView.movementMethod = LinkMovementMethod.getInstance()

    // The four strings are joined with single spaces. Bold, click and colour are then applied by
    // finding each target text inside the combined string.
    cantFindYourBankView.text = SpannableStringBuilder("$cantFindYourBank $tryASearch $stillNeedHelp $getInTouch")
      .makeTargetTextBold(cantFindYourBank)
      .makeTargetTextClickable(getInTouch) { onGetInTouchClicked() }
      .applyStyleToTargetText(this, getInTouch, R.color.ramsey_color_base_blue_40)
  }

  private fun onGetInTouchClicked() {
    startActivity(helpCenter.intent(HelpCenter.Page.REQUEST_HELP))
    overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
  }

  override fun onRxStoreChanged(change: RxStoreChange) {
    // Changes from any other store are ignored, and only the two listed action types are handled;
    // all others fall through.
    if (change.storeId != "InstitutionSearchStore") return
    val rxAction = change.rxAction

    when (rxAction.type) {
      "search_institutions" -> {
        onInstitutionSearchCompleted()
      }
      "search_started" -> {
        onInstitutionSearchStarted()
      }
    }
  }

  private fun onInstitutionSearchStarted() {
    // The spinner appears only while the list is empty; existing results stay visible without it
    // during a new search.
    if (adapter.itemCount == 0) {
      findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }
  }

  private fun onInstitutionSearchCompleted() {
    val searchResults = institutionSearchStore.availableInstitutions

    // only show rounded corners if no results found
    val roundedCorner = when (searchResults.isEmpty()) {
      true -> R.drawable.rounded_corners
      false -> R.drawable.rounded_top
    }
    findViewById<LinearLayout>(R.id.search_query_container).setBackgroundResource(roundedCorner)

    val searchQuery: EditText = findViewById(R.id.search_query)
    // Passes the field's text as it is now, which can differ from the query that produced these
    // results if the user kept typing.
    adapter.update(searchResults, searchQuery.text.toString())
    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    // The help message is shown after every completed search, whether or not results were found.
    findViewById<TextView>(R.id.cant_find_your_bank).visibility = View.VISIBLE

  }

  override fun onRxStoresRegister() {
    institutionSearchStore.register()
  }

  private fun setupVoiceRecognition() {
    val pm: PackageManager = packageManager
    // Checks whether any activity can handle speech recognition. If none can, the mic is hidden,
    // so startVoiceRecognition is never reached.
    val activities: List<ResolveInfo> = pm.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0)
    if (activities.isEmpty()) {
      findViewById<ImageView>(R.id.mic).visibility = View.GONE
    } else {
      findViewById<ImageView>(R.id.mic).visibility = View.VISIBLE
      findViewById<ImageView>(R.id.mic).setOnClickListener { startVoiceRecognition() }
    }
  }

  private fun startVoiceRecognition() {
    engagementLogger.interaction(SCREEN_NAME, "microphone")
    startActivityForResult(
      Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
      REQUEST_VOICE_REC)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_VOICE_REC && resultCode == Activity.RESULT_OK) {
      // Missing data or a missing results extra becomes an empty list, and an empty list changes
      // nothing.
      val matches: ArrayList<String> = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: ArrayList()
      if (matches.size > 0) {
        val voice = matches[0]
        findViewById<EditText>(R.id.search_query).setText(voice)
        // Puts the cursor after the recognised text so further typing appends to it.
        findViewById<EditText>(R.id.search_query).setSelection(voice.length)
      }
    }
    if (requestCode == RequestCodes.INSTITUTION_CONNECT && resultCode == FINISH) {
      // Passes FINISH up with an empty Intent, so the caller can close in turn and the chain of
      // screens unwinds.
      setResult(FINISH, Intent())
      finish()
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onRxError(error: RxError?) = delegate.onRxError(error)
  override fun onRxViewRegistered() = delegate.onRxViewRegistered()
  override fun onRxViewUnRegistered() = delegate.onRxViewUnRegistered()
}
