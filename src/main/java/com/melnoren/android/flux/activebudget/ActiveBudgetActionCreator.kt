/*
 * Sends budget and budget item requests and reports their outcomes as flux actions through the
 * dispatcher. Whole-budget operations (fetch current, create, clone, switch, delete, reset) follow
 * one pattern: build an RxAction, return early when hasRxAction reports it already present, wrap a
 * hypermedia request in a Func0, parse the response in an anonymous response action that fills
 * action.data and posts it, and register the subscription with addRxAction. Budget item operations
 * instead run inside asyncAction, call the gateway and return a Deferred. Most of them post the
 * same action twice, first with the caller's item marked preloaded and then after the gateway
 * call. Reset chains a delete into a clone or a create through callbacks.
 */
package com.melnoren.android.flux.activebudget

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.EmptyModel
import com.melnoren.android.models.raw.RawBudget
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.HandleResponseAction
import com.melnoren.android.rx.actions.TransformListResponseAction
import com.melnoren.android.rx.actions.TransformResponseAction
import com.melnoren.android.utils.DateFormatter
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.google.common.base.Optional
import com.google.gson.JsonArray
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import java.util.Date
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext
import rx.Observable
import rx.functions.Func0

/**
 * Create, clone, fetch-current and set-active all use the action name "change_active_budget", so
 * the hasRxAction check at the top of each method is made against that one shared name.
 */
@Singleton
class ActiveBudgetActionCreator @Inject
constructor(private val gateway: ActiveBudgetGateway,
            private val hypermediaClient: HypermediaClient,
            private val dateFormatter: DateFormatter,
            private val context: Context,
            private val log: EngagementLogger,
            private val activeBudgetStore: ActiveBudgetStore,
            dispatcher: Dispatcher,
            manager: SubscriptionManager,
            coroutineContext: CoroutineContext)
    : AbstractActionCreator(dispatcher, manager, coroutineContext)
        , ActiveBudgetActions {

    // No-op callbacks let the public overloads reuse the internal create and clone methods, which
    // resetBudget calls with real callbacks.
    private val noOpSuccessHandler: () -> Unit = {}

    private val noOpErrorHandler: (Throwable) -> Unit = {}

    override fun getCurrentBudget() {
        // The early return only depends on what hasRxAction reports for this action, so no request
        // is built and nothing is posted in that case.
        val action = newRxAction("change_active_budget")
        if (hasRxAction(action)) {
            return
        }
        val body = FormRequestBody()
        val query = QueryParams()
        // Asks the budgets endpoint for the current budget only, instead of every budget.
        query.add("current", "1")
        // Wrapping the call in a Func0 means the request is made only when the Func0 is invoked,
        // not when this method builds it.
        val actionFunc = Func0 {
            Observable.just(hypermediaClient.submitRequest(
                    HypermediaPathKeys.GET_BUDGETS,
                    body,
                    query,
                    Headers.empty()))
        }
        val responseAction = object : TransformListResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
            override fun extractArray(response: Response): JsonArray {
                // The budget list is read from the array at "_embedded" then "budget" in the
                // response body.
                return response.responseBody
                        .getAsJsonObject("_embedded")
                        .getAsJsonArray("budget")
            }

            override fun process(cleanModelList: List<Budget>) {
                // An empty list is stored as Optional.absent(), so listeners see "no active
                // budget" instead of a missing key; with two budgets returned, only the first one
                // becomes active.
                action.data.put(
                        "active_budget",
                        if (cleanModelList.isEmpty()) Optional.absent() else Optional.of(cleanModelList[0])
                )
                postRxAction(action)
            }
        }
        addRxAction(action, RX.makeRequest(actionFunc, responseAction))
    }

    override fun createBudget(newBudgetDate: Date) =
            createBudget(newBudgetDate, noOpSuccessHandler, noOpErrorHandler)

    internal fun createBudget(newBudgetDate: Date, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        val action = newRxAction("change_active_budget")
        if (hasRxAction(action)) {
            return
        }
        // Posts a separate "loading_active_budget" action with this date before the request. Only
        // the failure path below posts the matching "aborted" signal.
        signalLoadingNewBudgetStarted(newBudgetDate)
        val body = FormRequestBody()
        // The date goes through formatForApi, and the currency is always sent as "usd".
        body.put("date", dateFormatter.formatForApi(newBudgetDate))
        body.put("currency", "usd")
        val actionFunc = Func0 {
            Observable.just(hypermediaClient.submitRequest(
                    HypermediaPathKeys.CREATE_BUDGET,
                    body,
                    QueryParams.empty(),
                    Headers.empty()))
        }

        val responseAction = object : TransformResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
            override fun shouldContinue(response: Response): Boolean {
                // For a status that is not successful, the error is posted on the change action,
                // the loading signal is cleared for the same date, and onError receives the same
                // exception instance, all before false is returned.
                return if (Network.isSuccessful(response.code)) {
                    true
                } else {
                    val error = CreateBudgetException()
                    postError(action, error)
                    signalLoadingNewBudgetAborted(newBudgetDate)
                    onError(error)
                    false
                }
            }

            override fun process(budget: Budget) {
                // The budget is posted as the new active budget before onComplete runs, so in a
                // reset the active budget change reaches the dispatcher before "reset_budget" is
                // posted.
                action.data.put(
                        "active_budget",
                        Optional.of(budget)
                )
                postRxAction(action)
                onComplete()
            }
        }

        addRxAction(action, RX.makeRequest(actionFunc, responseAction))
    }

    override fun cloneBudget(clonedBudgetId: String, newBudgetDate: Date) {
        cloneBudget(clonedBudgetId, newBudgetDate, noOpSuccessHandler, noOpErrorHandler)
        // Logs the new month right after the internal call returns. It runs whether or not a
        // request was started, and does not wait for the clone to finish.
        log.state("budget.cloned" to dateFormatter.formatMonthYear(newBudgetDate))
    }

    internal fun cloneBudget(clonedBudgetId: String,
                             newBudgetDate: Date,
                             onComplete: () -> Unit,
                             onError: (Throwable) -> Unit) {
        val action = newRxAction("change_active_budget")
        if (hasRxAction(action)) {
            return
        }
        signalLoadingNewBudgetStarted(newBudgetDate)
        val body = FormRequestBody()
        body.put("date", dateFormatter.formatForApi(newBudgetDate))
        val query = QueryParams()
        // The query names the budget to copy, and the body date names the month of the new budget.
        query.add("budget_id", clonedBudgetId)
        val actionFunc = Func0 {
            Observable.just(hypermediaClient.submitRequest(
                    HypermediaPathKeys.CLONE_BUDGET,
                    body,
                    query,
                    Headers.empty()))
        }
        val responseAction = object : TransformResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
            override fun shouldContinue(response: Response): Boolean {
                return if (Network.isSuccessful(response.code)) {
                    true
                } else {
                    val error = CloneBudgetException()
                    postError(action, error)
                    signalLoadingNewBudgetAborted(newBudgetDate)
                    onError(error)
                    false
                }
            }

            override fun process(budget: Budget) {
                action.data.put("active_budget", Optional.of(budget))
                postRxAction(action)
                onComplete()
            }
        }
        addRxAction(action, RX.makeRequest(actionFunc, responseAction))
    }

    // Only the budget's id is used, as a URN passed to submitUrn. The response is parsed into a
    // fresh Budget, and the inner process parameter shadows the argument. No shouldContinue
    // override exists here, so failed statuses get no handling in this method.
    override fun setActiveBudget(budget: Budget) {
        val action = newRxAction("change_active_budget")
        if (hasRxAction(action)) {
            return
        }
        val actionFunc = Func0 {
            Observable.just(hypermediaClient.submitUrn(budget.id))
        }
        val responseAction = object : TransformResponseAction<RawBudget, Budget>(context, RawBudget::class.java) {
            override fun process(budget: Budget) {
                action.data.put("active_budget", Optional.of(budget))
                postRxAction(action)
            }
        }
        addRxAction(action, RX.makeRequest(actionFunc, responseAction))
    }

    internal fun deleteBudget(budgetId: String,
                              onComplete: () -> Unit,
                              onError: (Throwable) -> Unit) {
        val action = newRxAction("delete_budget")
        if (hasRxAction(action)) {
            return
        }
        val query = QueryParams()
        query.add("budget_id", budgetId)
        val actionFunc = Func0 {
            Observable.just(hypermediaClient.submitRequest(
                    HypermediaPathKeys.DELETE_BUDGET,
                    FormRequestBody.empty(),
                    query,
                    Headers.empty()))
        }
        // On success the deleted id is posted under "budget_id", then onComplete runs. On failure
        // only onError is called, and no error is posted on the "delete_budget" action.
        val responseAction = object : HandleResponseAction<EmptyModel>(context, EmptyModel::class.java, false) {
            override fun onResponse(response: Response) {
                if (Network.isSuccessful(response.code)) {
                    action.data.put("budget_id", budgetId)
                    postRxAction(action)
                    onComplete()
                } else {
                    onError(DeleteBudgetException())
                }
            }
        }
        addRxAction(action, RX.makeRequest(actionFunc, responseAction))
    }

    override fun resetBudget(budgetToReset: Budget,
                             budgetToClone: Optional<Budget>) {
        // Runs delete, then clone or create, for the same month. The "reset_budget" action is
        // posted only through the callbacks built below.
        val action = newRxAction("reset_budget")
        if (hasRxAction(action)) {
            return
        }
        // "resetting_budget" is posted right away, before any request starts.
        signalResettingBudget()
        val call: Callable<Unit> = run {

            // Success posts the reset action with no data. Clone or create failures post their own
            // exception on the reset action too, because postError is called here with whatever
            // onError receives.
            val onComplete: () -> Unit = { postRxAction(action) }
            val onError: (Throwable) -> Unit = { postError(action, it) }

            Callable {
                // Example: resetting a March budget with a template budget present deletes March,
                // then clones the template into March. With Optional.absent(), it creates an empty
                // March budget instead. If clone or create returns early on its own hasRxAction
                // check, neither callback runs and "reset_budget" is not posted.
                deleteBudget(budgetToReset.id, {
                    if (budgetToClone.isPresent) {
                        cloneBudget(
                                budgetToClone.get().id,
                                budgetToReset.date,
                                onComplete,
                                onError)
                    } else {
                        createBudget(budgetToReset.date, onComplete, onError)
                    }
                }, {
                    // A failed delete is reported as ResetBudgetException on the reset action, and
                    // no clone or create is tried.
                    postError(action, ResetBudgetException())
                })
            }
        }

        // RX.observe wraps the Callable, and subscribe() starts it. The subscription is then
        // tracked under the reset action.
        val observable = RX.observe(call)
        addRxAction(action, observable.subscribe())
    }

    /**
     * Budget Item Actions
     */

    override fun deleteBudgetItem(budgetItem: BudgetItem): Deferred<ActionResult> = asyncAction("delete_budget_item") { action ->
        preLoadUpdateBudgetItem(action, budgetItem)
        // The unallocate action is posted before the gateway delete. The "delete_budget_item"
        // action is only posted once, as preloaded, with no second post afterwards.
        unallocateTransactionsForDeletedBudgetItem(budgetItem.id)
        gateway.deleteBudgetItem(budgetItem)
    }

    override fun addBudgetItem(budgetItem: BudgetItem): Deferred<ActionResult> = asyncAction("add_budget_item") { action ->
        preLoadUpdateBudgetItem(action, budgetItem)
        // The local shadows the parameter, so the posted item is the one the gateway returns, not
        // the caller's.
        val budgetItem = gateway.createBudgetItem(budgetItem)
        postUpdateBudgetItem(action, budgetItem)
    }

    override fun updateBudgetItemAmount(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_budget_item_amount") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemAmount(budgetItem)
                // Unlike addBudgetItem, this posts the caller's item, because the gateway result
                // is not used.
                postUpdateBudgetItem(action, budgetItem)

                // Log Engagement
                val month = activeBudgetStore.activeBudget.get()?.date?.let {
                    dateFormatter.formatMonthYear(it)
                } ?: ""

                // Logged only after the gateway call and the post have finished within this
                // action.
                log.state("budget.item.amount.modified" to month)
            }

    override fun updateBudgetItemDueDate(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_budget_item_due_date") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemDueDate(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun updateBudgetItemLabel(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_budget_item_label") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemLabel(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun updateBudgetItemFavorite(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_budget_item_favorite") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemFavorite(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun updateBudgetItemNote(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_budget_item_note") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemNote(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun updateBudgetItemStartingBalance(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_fund_starting_balance") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemStartingBalance(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun updateBudgetItemTargetAmount(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("update_fund_target_amount") { action ->
                preLoadUpdateBudgetItem(action, budgetItem)
                gateway.updateBudgetItemTargetAmount(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    override fun refreshBudgetItem(urn: String): Deferred<ActionResult> = asyncAction("refresh_budget_item") { action ->
        val (budgetItem, allocations) = gateway.refreshBudgetItem(urn)
        postUpdateBudgetItem(action, budgetItem)
        postAllocations(budgetItem.id, allocations)
    }

    override fun convertBudgetItemToFund(budgetItem: BudgetItem): Deferred<ActionResult> =
            asyncAction("convert_budget_item") { action ->
                gateway.convertBudgetItem(budgetItem)
                postUpdateBudgetItem(action, budgetItem)
            }

    // Each updated item starts two actions, a label update and an amount update. For example, 2
    // created, 3 updated and 1 deleted start 2 + 6 + 1 = 9 Deferreds, each added to the aggregate
    // with unary plus.
    override fun applyBudgetItems(created: List<BudgetItem>, updated: List<BudgetItem>, deleted: List<BudgetItem>) =
            asyncAggregateAction("apply_budget_items") {
                +created
                        .map { addBudgetItem(it) }
                +updated
                        .map { updateBudgetItemLabel(it) }
                +updated
                        .map { updateBudgetItemAmount(it) }
                +deleted
                        .map { deleteBudgetItem(it) }

            }

    // The same RxAction object is changed and posted by both helpers. "is_preloaded" tells
    // listeners whether the item is the caller's optimistic value (true) or the value after the
    // gateway call (false).
    private fun preLoadUpdateBudgetItem(action: RxAction, budgetItem: BudgetItem) {
        action.data.put("budget_item", budgetItem)
        action.data.put("is_preloaded", true)
        postRxAction(action)
    }

    private fun postUpdateBudgetItem(action: RxAction, budgetItem: BudgetItem) {
        action.data.put("budget_item", budgetItem)
        action.data.put("is_preloaded", false)
        postRxAction(action)
    }

    private fun signalLoadingNewBudgetStarted(date: Date) {
        signalLoadingNewBudget(date, true)
    }

    internal fun signalLoadingNewBudgetAborted(date: Date) {
        signalLoadingNewBudget(date, false)
    }

    private fun signalLoadingNewBudget(date: Date, isLoading: Boolean) {
        // A new "loading_active_budget" action is built each time. Start and abort differ only in
        // the "is_loading" flag; both carry the same date.
        val action = newRxAction("loading_active_budget")
        if (hasRxAction(action)) {
            return
        }
        action.data.put("is_loading", isLoading)
        action.data.put("loading_date", date)
        postRxAction(action)
    }

    private fun unallocateTransactionsForDeletedBudgetItem(budgetItemUrn: String) {
        // Tells listeners that transactions allocated to this budget item should be released. The
        // id is passed under the key "budget_item_urn".
        val action = newRxAction("unallocate_for_budget_item")
        if (hasRxAction(action)) {
            return
        }
        action.data.put("budget_item_urn", budgetItemUrn)
        postRxAction(action)
    }

    private fun postAllocations(budgetItemUrn: String, allocations: List<Allocation>) {
        // Allocations go out as their own action, apart from the budget item update, so other
        // listeners can consume them.
        val action = newRxAction("new_allocations_for_budget_item")
        if (hasRxAction(action)) {
            return
        }
        action.data.put("budget_item_urn", budgetItemUrn)
        action.data.put("allocations", allocations)
        postRxAction(action)
    }

    private fun signalResettingBudget() {
        // Carries no data; the action name alone signals that a reset has started.
        val action = newRxAction("resetting_budget")
        if (hasRxAction(action)) {
            return
        }
        postRxAction(action)
    }

}
