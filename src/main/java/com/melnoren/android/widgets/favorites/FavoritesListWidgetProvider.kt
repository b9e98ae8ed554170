/*
 * Keeps a home-screen widget of favorite budget items up to date and renders its state. A system
 * update checks network and sign-in, shows a loading view, then fetches the current budget in two
 * chained requests and redraws with the result. A repeating alarm and other app code feed in
 * through private broadcast actions. The alarm is turned into a standard update for all widget
 * ids, while UPDATE_ACTION carries ready-made items in a bundle and skips the network. Every
 * redraw goes through the internal onUpdate, which passes the items to a RemoteViewsService
 * through a per-widget intent.
 */
package com.melnoren.android.widgets.favorites

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.raw.RawBudget
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.TransformListResponseAction
import com.melnoren.android.rx.actions.TransformResponseAction
import com.melnoren.android.utils.AllocationUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.alarmManager
import com.melnoren.android.utils.connectivityManager
import com.melnoren.android.utils.toBundle
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.google.gson.JsonArray

import java.util.Date

import javax.inject.Inject

import rx.Observable
import rx.functions.Func0

import timber.log.Timber

class FavoritesListWidgetProvider : AppWidgetProvider() {

    /**
     * These lateinit fields are filled only by inject(); reading one before that throws. onReceive
     * injects before super.onReceive, and super.onReceive is what dispatches to onUpdate,
     * onEnabled and onDisabled, so those callbacks see injected fields.
     */
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject internal lateinit var hypermediaClient: HypermediaClient
    @Inject internal lateinit var authManager: IAuthManager
    @Inject internal lateinit var dateFormatter: DateFormatter

    /**
     * Chosen on each redraw and mapped to one visible message. ERROR renders the same sign-in
     * message as NEED_TO_SIGN_IN.
     */
    enum class WidgetState {
        LOADING, NEED_TO_SIGN_IN, NEED_TO_CREATE_BUDGET, NEED_TO_CHOOSE_FAVORITES, FAVORITES_CHOSEN, ERROR
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before super.onReceive, since the framework callbacks reached through it use
        // the injected fields.
        inject(context)
        super.onReceive(context, intent)
        Timber.d("FavoritesListWidgetProvider - broadcast received")

        when (intent.action) {
            TAPPED_ACTION -> {
                loggingActionCreator.logEvent(LoggingEvent.UI.WIDGET_TAPPED)
                // The launcher intent carries FLAG_ACTIVITY_NEW_TASK, which starting an activity
                // from a receiver context requires.
                val pendingIntent = createOpenAppIntent()
                context.startActivity(pendingIntent)
            }
            // Re-broadcasts a standard update for every current widget id. It comes back through
            // super.onReceive into onUpdate, so each alarm means a full network refresh.
            ALARM_WENT_OFF_ACTION -> context.sendBroadcast(newIntent(context))
            UPDATE_ACTION -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, FavoritesListWidgetProvider::class.java)
                val items = extractFavoritesListItems(intent)
                // Being signed out wins over any items sent. Items are not checked against a
                // budget here, so an intent with no bundle, read as an empty list, shows the
                // choose-favorites message even when no budget exists.
                val state = when {
                    !authManager.isSignedIn -> WidgetState.NEED_TO_SIGN_IN
                    items.isEmpty() -> WidgetState.NEED_TO_CHOOSE_FAVORITES
                    else -> WidgetState.FAVORITES_CHOSEN
                }
                onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(componentName), state, items)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Timber.d("Updating favorites list widgets.")
        // Returning early leaves the widgets showing whatever they last rendered; no loading or
        // error view is drawn.
        if (!hasNetworkAccess(context)) {
            Timber.d("Unable to update favorites list widget - network is unavailable.")
            return
        }

        // Only the sign-in check picks the state here. The budget request started below redraws
        // the widgets a second time once its responses are processed.
        val state = if (authManager.isSignedIn) WidgetState.LOADING else WidgetState.NEED_TO_SIGN_IN

        if (state == WidgetState.LOADING) {
            getBudget(context, appWidgetManager, appWidgetIds)
        }

        onUpdate(context, appWidgetManager, appWidgetIds, state, emptyList())
    }

    override fun onEnabled(context: Context) {
        inject(context)
        super.onEnabled(context)
        Timber.d("Setting an alarm for Favorites widget")
        setAlarm(context)
        loggingActionCreator.logEvent(LoggingEvent.UI.WIDGET_ENABLED)
    }

    override fun onDisabled(context: Context) {
        inject(context)
        super.onDisabled(context)
        Timber.d("Disabling the alarm for Favorites widget")
        val alarm = context.alarmManager
        alarm.cancel(createAlarmIntent(context))
        loggingActionCreator.logEvent(LoggingEvent.UI.WIDGET_DISABLED)
    }

    /**
     * Builds fresh RemoteViews for each id and pushes them, then notifies the list so the adapter
     * service reloads its items. All widgets share one tap PendingIntent (request code 0), used
     * both for the root click and as the list item template.
     */
    internal fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray,
                          widgetState: WidgetState, items: List<FavoritesListItem>) {
        appWidgetIds.forEach { appWidgetId ->
            val serviceIntent = createServiceIntent(context, appWidgetId, items)
            val tapIntent = createTapIntent(context)
            val tapPendingIntent = PendingIntent.getBroadcast(context, 0, tapIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            val widget = RemoteViews(context.packageName, R.layout.widget_favorites_list)
            widget.setRemoteAdapter(R.id.favorites_list, serviceIntent)
            // Only LOADING shows the progress bar. Every message state also hides it again inside
            // showMessage.
            setProgressBarVisibility(widget, widgetState)
            widget.setOnClickPendingIntent(R.id.favorites_list_widget, tapPendingIntent)
            widget.setPendingIntentTemplate(R.id.favorites_list, tapPendingIntent)

            when (widgetState) {
                WidgetState.LOADING -> showProgressBar(widget)
                WidgetState.NEED_TO_SIGN_IN -> showSignInMessage(widget, context)
                WidgetState.NEED_TO_CREATE_BUDGET -> showCreateABudgetMessage(widget, context)
                WidgetState.NEED_TO_CHOOSE_FAVORITES -> showChooseFavoritesMessage(widget, context)
                WidgetState.FAVORITES_CHOSEN -> showNoMessage(widget)
                WidgetState.ERROR -> showSignInMessage(widget, context)
            }

            appWidgetManager.updateAppWidget(appWidgetId, widget)
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.favorites_list)
        }
    }

    private fun createTapIntent(context: Context) =
            Intent(context, FavoritesListWidgetProvider::class.java).setAction(TAPPED_ACTION)

    private fun createOpenAppIntent() =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setComponent(
                            ComponentName("com.melnoren.android",
                                    "com.melnoren.android.activities.SplashActivity"))

    private fun createServiceIntent(context: Context, widgetId: Int, items: List<FavoritesListItem>) : Intent {
        val serviceIntent = Intent(context, FavoritesListWidgetRemoteViewService::class.java).putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra("rand", Math.random())
        if (!items.isEmpty()) {
            val bundle = Bundle()
            // The cast throws if the list is not an ArrayList at runtime. Empty lists skip this
            // branch, so the listOf() fallback from extractFavoritesListItems never reaches it.
            bundle.putParcelableArrayList(EXTRA_FAVORITES_LIST_ITEMS, items as ArrayList<FavoritesListItem>)
            serviceIntent.putExtra(EXTRA_FAVORITES_LIST_ITEMS_BUNDLE, bundle)
        }
        // Unique data keeps the system from reusing a cached intent for a different widget
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        return serviceIntent
    }

    /**
     * First lists budgets with current=1 and reads the _embedded.budget array. An empty array
     * means NEED_TO_CREATE_BUDGET. Otherwise the first entry is treated as a stub and fetched in
     * full by its id. Its favorites decide between NEED_TO_CHOOSE_FAVORITES and FAVORITES_CHOSEN.
     * Failure handling belongs to the action classes; no state is set for it here.
     */
    private fun getBudget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val current = QueryParams()
        current.add("current", "1")
        RX.makeRequest(Func0 { Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.GET_BUDGETS,
                FormRequestBody.empty(), current, Headers.empty())) },
                object : TransformListResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
                    override fun extractArray(response: Response): JsonArray =
                            response.responseBody.getAsJsonObject("_embedded").getAsJsonArray("budget")

                    override fun process(budgets: List<Budget>) {
                        if (budgets.isEmpty()) {
                            onUpdate(context, appWidgetManager, appWidgetIds, WidgetState.NEED_TO_CREATE_BUDGET, emptyList())
                        } else {
                            val budget : Budget = budgets[0]
                            Timber.d("Widget got budget stub ${budget.id}")
                            RX.makeRequest(Func0 { Observable.just(hypermediaClient.submitUrn(budget.id)) },
                                    object : TransformResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
                                        override fun process(budget: Budget) {
                                            // The cast throws if favorites is not an ArrayList;
                                            // the value is then only checked for emptiness and
                                            // read as a list.
                                            val favorites = budget.favorites as ArrayList
                                            if (favorites.isEmpty()) {
                                                onUpdate(context, appWidgetManager, appWidgetIds,
                                                        WidgetState.NEED_TO_CHOOSE_FAVORITES, emptyList())
                                            } else {
                                                onUpdate(context, appWidgetManager, appWidgetIds,
                                                        WidgetState.FAVORITES_CHOSEN,
                                                        createFavoritesListItems(favorites, budget.allocations))
                                            }
                                            // Logged after both outcomes of the second request,
                                            // but not on the no-budget path.
                                            loggingActionCreator.logEvent(LoggingEvent.UI.WIDGET_REFRESHED)
                                        }
                                    })
                        }
                    }
                })
    }

    private fun setProgressBarVisibility(widget: RemoteViews, state: WidgetState) {
        if (state == WidgetState.LOADING) showProgressBar(widget) else hideProgressBar(widget)
    }

    private fun showProgressBar(widget: RemoteViews) {
        widget.setViewVisibility(R.id.progress_bar, View.VISIBLE)
    }

    private fun hideProgressBar(widget: RemoteViews) {
        widget.setViewVisibility(R.id.progress_bar, View.GONE)
    }

    /**
     * FAVORITES_CHOSEN is the only state that shows the date row; each message state hides it.
     */
    private fun showNoMessage(widget: RemoteViews) {
        widget.setViewVisibility(R.id.favorites_widget_message, View.GONE)
        setDate(widget)
    }

    private fun hideDate(widget: RemoteViews) {
        widget.setViewVisibility(R.id.date_layout, View.GONE)
    }

    private fun showDate(widget: RemoteViews) {
        widget.setViewVisibility(R.id.date_layout, View.VISIBLE)
    }

    private fun setDate(widget: RemoteViews) {
        // Always today's month and year at render time, not a date taken from the fetched budget.
        val formattedDate = dateFormatter.getFullMonthYear(Date())
        widget.setTextViewText(R.id.tv_date, formattedDate)
        showDate(widget)
    }

    private fun showChooseFavoritesMessage(widget: RemoteViews, context: Context) {
        showMessage(widget, context, R.string.choose_your_favorite_budget_items, R.string.in_melnoren_to_see)
        hideDate(widget)
    }

    private fun showCreateABudgetMessage(widget: RemoteViews, context: Context) {
        showMessage(widget, context, R.string.create_a_budget, R.string.for_this_month_to_see)
        hideDate(widget)
    }

    private fun showSignInMessage(widget: RemoteViews, context: Context) {
        showMessage(widget, context, R.string.sign_into_melnoren, R.string.to_see_whats_remaining)
        hideDate(widget)
    }

    /**
     * The first string gets underline, bold and blue colour; the second stays plain. For example,
     * if the first string has 12 characters, the spans cover indices 0 to 12 exclusive, so the
     * joining space at index 12 and everything after it stay unstyled.
     */
    private fun showMessage(widget: RemoteViews, context: Context, underlinedMessageId: Int, remainingMessageId: Int) {
        hideProgressBar(widget)
        widget.setViewVisibility(R.id.favorites_widget_message, View.VISIBLE)

        val underlinedMessage = context.getString(underlinedMessageId)
        val remainingMessage = context.getString(remainingMessageId)
        val fullMessage = underlinedMessage + " " + remainingMessage

        val start = 0
        val end = underlinedMessage.length
        val styledMessage = SpannableStringBuilder(fullMessage)
        // setting Underline
        styledMessage.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // setting Bold
        styledMessage.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
        // setting color
        styledMessage.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.ramsey_color_base_blue_40)),
                start,
                end,
                0)
        widget.setTextViewText(R.id.favorites_widget_message, styledMessage)
    }

    private fun hasNetworkAccess(context: Context): Boolean {
        val cm = context.connectivityManager
        val networkInfo = cm.activeNetworkInfo
        // No active network gives null, which falls back to false.
        return networkInfo?.isConnected ?: false
    }

    private fun inject(context: Context) {
        (context.applicationContext as MelnoRenApp).managerComponent.inject(this)
    }

    companion object {

        /**
         * These actions are private, so only intents built in this class carry them; onReceive
         * dispatches on them.
         */
        private val ALARM_WENT_OFF_ACTION = "com.melnoren.android.FAVORITES_LIST_WIDGET_ALARM_WENT_OFF"
        private val UPDATE_ACTION = "com.melnoren.android.FAVORITES_LIST_WIDGET_UPDATE"
        private val TAPPED_ACTION = "com.melnoren.android.FAVORITES_LIST_WIDGET_TAPPED"
        private val EXTRA_FAVORITES_LIST_ITEMS = "EXTRA_FAVORITES_LIST_ITEMS"
        private val EXTRA_FAVORITES_LIST_ITEMS_BUNDLE = "EXTRA_FAVORITES_LIST_ITEMS_BUNDLE"

        /**
         * Update all the widgets now
         *
         * @param context
         * @return Intent to make widget update all
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // Targets this provider explicitly with the standard update action. When the
            // AppWidgetManager service is unavailable, an empty id array is sent and nothing is
            // redrawn.
            val intent = Intent(context, FavoritesListWidgetProvider::class.java)
            val widgetManager = context.getSystemService(Context.APPWIDGET_SERVICE) as? AppWidgetManager
            val ids = widgetManager?.getAppWidgetIds(ComponentName(context, FavoritesListWidgetProvider::class.java))
                    ?: IntArray(0)

            return intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        }

        /**
         * Tell the widget to update itself based on the given model
         *
         * @param context
         * @param favorites
         * @param allocations
         * @return Intent to update the widget
         */
        @JvmStatic
        fun newIntent(context: Context, favorites: List<BudgetItem>, allocations: List<Allocation>): Intent {
            return newIntent(context, createFavoritesListItems(favorites, allocations))
        }

        @JvmStatic
        private fun newIntent(context: Context, favoritesInfo: List<FavoritesListItem>): Intent {
            val intent = Intent(context, FavoritesListWidgetProvider::class.java)
            intent.action = UPDATE_ACTION
            if (!favoritesInfo.isEmpty()) {
                val bundle = favoritesInfo.toBundle(EXTRA_FAVORITES_LIST_ITEMS)
                intent.putExtra(EXTRA_FAVORITES_LIST_ITEMS_BUNDLE, bundle)
            }
            return intent
        }

        @JvmStatic
        fun createFavoritesListItems(favorites: List<BudgetItem>, allAllocations: List<Allocation>): List<FavoritesListItem> = favorites.map { favIt ->
            val allocations = AllocationUtils.getAllocationsForBudgetItem(favIt.id, allAllocations)
            FavoritesListItem(favIt.label, favIt.calculateAmountRemaining(allocations), favIt.calculatePercentageRemaining(allocations))
        }

        @JvmStatic
        fun extractFavoritesListItems(intent: Intent): List<FavoritesListItem> {
            // A missing bundle or a missing list inside it both give an empty list.
            return intent.getBundleExtra(EXTRA_FAVORITES_LIST_ITEMS_BUNDLE)?.getParcelableArrayList(EXTRA_FAVORITES_LIST_ITEMS)
                    ?: listOf()
        }

        /**
         * Set an alarm to cause the widget to update itself
         *
         * @param context
         */
        @JvmStatic fun setAlarm(context: Context, intervalMillis: Long = SIXTY_MINUTES_IN_MS) {
            val alarm = context.alarmManager
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), intervalMillis,
                    createAlarmIntent(context))
        }

        /**
         * 60 * 60 * 1000 = 3,600,000 ms.
         */
        private val SIXTY_MINUTES_IN_MS = 60 * 60 * 1000L
        /**
         * String.hashCode is the same on every run, so setAlarm and onDisabled's cancel build
         * matching PendingIntents.
         */
        private val REQUEST_CODE = FavoritesListWidgetProvider::class.java.canonicalName!!.hashCode()
        @JvmStatic
        private fun createAlarmIntent(context: Context): PendingIntent {
            val intent = Intent(context, FavoritesListWidgetProvider::class.java)
            intent.action = ALARM_WENT_OFF_ACTION
            // The same request code and action give a matching PendingIntent, which
            // AlarmManager.cancel needs to find the alarm.
            return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
