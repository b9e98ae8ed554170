/*
 * Shows the open transactions as a horizontal row of draggable coins that slides up into view and
 * slides back down while a coin is dragged. The constructor injects dependencies, inflates the
 * list, hands views to the ViewInjector and builds the drop targets. During a drag, the adapter
 * callbacks coordinate the purse, each drop target and the outer Listener. Store changes for
 * allocations or transactions reload the list, and the opened flag lets a slide animation run only
 * when the state really changes.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.adapters.TransactionPurseAdapter
import com.melnoren.android.flux.allocation.AllocationActionCreator
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.TranslateAnimationOffset
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.screenWidthInPixels
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class TransactionPurse constructor(
    app: MelnoRenApp,
    activity: Activity,
    viewInjector: ViewInjector,
    private val listener: Listener
) : RxViewDispatch {

  private val rxViewDispatch = DefaultRxViewDispatch()
  /**
   * Horizontal layout manager whose horizontal scrolling is switched on or off by
   * onCoinCountChanged.
   */
  private val layoutManager = ScrollLockableLinearLayoutManager(activity, LinearLayout.HORIZONTAL, false)

  private val adapterListener = object : TransactionPurseAdapter.Listener {

    // Order matters here: the purse slides away first, then every drop target gets the dragged
    // transaction, and only then is the outer listener told.
    override fun coinBeingDragged(x: Float, transaction: Transaction) {
      hide()
      targets.forEach { it.onElementDragStart(transaction) }
      listener.onCoinBeingDragged(transaction)
    }

    override fun coinDropped() {
      show()
      targets.forEach { it.onElementDragStop() }
      listener.onCoinDropped()
    }

    // Scrolling stays locked only when the first and the last coin are both fully visible. For
    // example, with 3 coins all on screen, first is 0 and last is 2, which equals newCount - 1, so
    // scrolling is disabled; if only coins 0 and 1 fit, last is 1 and scrolling is enabled.
    override fun onCoinCountChanged(newCount: Int) {
      val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
      val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

      // We only want to enable horizontal scrolling if there are enough coins to need it.
      layoutManager.setCanScrollHorizontally(firstCompletelyVisibleItemPosition != 0 || lastCompletelyVisibleItemPosition != newCount - 1)
    }
  }

  @Inject internal lateinit var allocationActionCreator: AllocationActionCreator
  @Inject internal lateinit var dateFormatter: DateFormatter
  @Inject internal lateinit var featureStore: FeatureStore
  @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
  @Inject internal lateinit var trackingSuggestionStore: TrackingSuggestionStore
  @Inject internal lateinit var transactionStore: TransactionStore
  private val recyclerView: RecyclerView
  private val adapter: TransactionPurseAdapter
  /**
   * Vertical distance the purse sits below its visible spot while hidden; the list starts at this
   * translation.
   */
  private var animateOffset: Int
  /**
   * Starts false, which matches the list starting at the hidden, off-screen translation.
   */
  private val opened = AtomicBoolean(false)
  private var targets = listOf<DynamicDropTarget<out View, Transaction>>()

  init {
    // Injection must run first, because the adapter needs dateFormatter and refresh reads
    // transactionStore.
    app.managerComponent.inject(this)
    recyclerView = LayoutInflater.from(activity).inflate(R.layout.layout_transaction_purse, null) as RecyclerView
    adapter = TransactionPurseAdapter(activity, dateFormatter, adapterListener)
    animateOffset = viewInjector.injectTransactionPurse(recyclerView).offset

    initializeRecyclerView()
    passVerticalScrollEventsToBackgroundView(viewInjector.getViewBehindTransactionPurse())
    refresh()

    targets = listOf(
        DropToUndoCoin(
            (LayoutInflater.from(activity)
                .inflate(R.layout.drop_to_undo_coin, null))
                .also { viewInjector.injectDropToUndoCoin(it) } as LinearLayout),
        SuggestionDrawer(
            (LayoutInflater.from(activity).inflate(R.layout.tracking_suggestion_drawer, null))
                .also { viewInjector.injectSuggestionDrawer(it) } as ConstraintLayout,
            trackingSuggestionStore,
            allocationActionCreator,
            transactionStore,
            featureStore,
            loggingActionCreator,
            activity.resources,
            { screenWidthInPixels(activity.windowManager) }))
  }

  /**
   * Loads the open transactions into the adapter, oldest date first.
   */
  fun refresh() {
    adapter.update(transactionStore.getOpenTransactions().sortedBy { it.date })
  }

  /**
   * The purse counts as open while the list itself is up or while any drop target is visible, such
   * as during a drag.
   */
  fun isOpened(): Boolean =
      opened.get() || targets.any { it.isShown }

  fun show() {
    // compareAndSet turns repeated show calls into no-ops, so the slide runs only on a change from
    // closed to open.
    if (opened.compareAndSet(false, true)) {
      show(recyclerView)
    }
  }

  fun hide() {
    if (opened.compareAndSet(true, false)) {
      hide(recyclerView)
    }
  }

  private fun initializeRecyclerView() {
    recyclerView.apply {
      layoutManager = this@TransactionPurse.layoutManager
      adapter = this@TransactionPurse.adapter
      // An empty click listener makes the list clickable without reacting to clicks.
      setOnClickListener {}
      translationY = animateOffset.toFloat()
    }
  }

  private fun passVerticalScrollEventsToBackgroundView(backgroundView: ViewGroup) {
    recyclerView.setOnTouchListener(object : View.OnTouchListener {

      override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Touches to the right of the last coin's visible bounds are sent to the view behind and
        // consumed. Touches on a coin, or on an empty list, fall through to the RecyclerView.
        if (recyclerView.childCount > 0) {
          val rect = Rect()
          recyclerView.getChildAt(recyclerView.childCount - 1).getGlobalVisibleRect(rect)
          rect.offset(backgroundView.left, 0)

          if (event.x > rect.right) {
            backgroundView.dispatchTouchEvent(event)
            recyclerView.requestFocus()

            return true
          }
        }

        return false
      }
    })
  }

  override fun onRxStoreChanged(change: RxStoreChange) {
    // Only these two store ids trigger a reload; changes from any other store are ignored.
    when (change.storeId) {
      "AllocationStore",
      "TransactionStore" -> refresh()
    }
  }

  override fun onRxStoresRegister() {
    transactionStore.register()
  }

  /**
   * Slides the recyclerview up into its visible spot.
   *
   * @param recyclerView the recyclerview to be shown
   */
  private fun show(recyclerView: RecyclerView) {
    // The delta simplifies to -translationY, so the list always ends at translation 0; from 200,
    // for example, it moves by -200.
    recyclerView.animate()
        .translationYBy(-animateOffset + (animateOffset - recyclerView.translationY))
        .start()
  }

  private fun hide(recyclerView: RecyclerView) {
    // Moves by whatever distance is left to animateOffset, so from 0 with an offset of 200 it
    // moves +200 and ends hidden.
    recyclerView.animate()
        .translationYBy(animateOffset - recyclerView.translationY)
        .start()
  }

  /**
   * Errors and Rx lifecycle callbacks are passed unchanged to the default dispatch.
   */
  override fun onRxError(rxError: RxError) {
    rxViewDispatch.onRxError(rxError)
  }

  override fun onRxViewRegistered() {
    rxViewDispatch.onRxViewRegistered()
  }

  override fun onRxViewUnRegistered() {
    rxViewDispatch.onRxViewUnRegistered()
  }

  interface Listener {
    fun onCoinBeingDragged(transaction: Transaction)
    fun onCoinDropped()
  }

  interface ViewInjector {
    fun injectTransactionPurse(transactionPurseView: View): TranslateAnimationOffset
    fun getViewBehindTransactionPurse(): ViewGroup
    fun injectDropToUndoCoin(dropToUndoCoin: View)
    fun injectSuggestionDrawer(drawer: View)
  }
}
