package com.melnoren.android.flux

import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

abstract class AbstractActionCreator(
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        private val postingContext: CoroutineContext)
    : RxActionCreator(dispatcher, manager) {

    /**
     * Launches an asynchronous [block].
     *
     * The action is initialized and automatically provided within the [block] as [RxAction].
     * If the block throws, the error is posted for the action.
     *
     * The return object is a [Deferred] of type [ActionResult].
     * To get if the action was successfully handled, call the await method or get the [ActionResult] out of
     * the Deferred object.
     *
     * @param actionName the name of the action.
     * @param block the asynchronous action.
     */
    protected fun asyncAction(actionName: String, block: suspend CoroutineScope.(RxAction) -> Any?) = GlobalScope.async {
        val action = newRxAction(actionName)
        try {
            block(action)
            Success
        } catch (e: Exception) {
            postError(action, e)
            Failure(e)
        }
    }

    /**
     * Posts an action to the dispatcher asynchronously.
     *
     * The action is initialized and the store(s) should handle
     * the action after the action is finished and posted / sent.
     * The return object is a [Deferred] of type [ActionResult].
     * To get if the action was successfully handled, call the await method or get the [ActionResult] out of
     * the Deferred object.
     *
     * @param actionName the name of the action.
     */
    protected fun asyncPost(actionName: String) = asyncAction(actionName) { action -> postRxAction(action) }

    /**
     * Launches an asynchronous [initialize] which is an aggregate of asynchronous actions.
     *
     * The action is initialized and the [initialize] block executes a collection of [Deferred] objects.
     * If the action completes successfully, [AsyncAggActionBuilder.successData] is invoked and the action is posted / sent.
     * If at least one of the actions fails, the [AsyncAggActionBuilder.errorData] is invoked and an
     * [AggregateActionException] is posted as the error.
     *
     * The return object is a [Deferred] of type [ActionResult].
     * To get if the action was successfully handled, call the await method or get the [ActionResult] out of
     * the Deferred object.
     *
     * @param actionName the name of the aggregate action.
     * @param initialize the block that describes and constructs the aggregate action.
     */
    protected fun asyncAggregateAction(actionName: String, initialize: suspend AsyncAggActionBuilder.() -> Any?) =
            AsyncAggActionBuilder(actionName).execute(initialize)

    /**
     * Builder that helps create an aggregate asynchronous action.
     * This builder assumes that every action must succeed within the [initialize] block,
     * otherwise it considers it to be a failure; and it invokes [successData] or [errorData] depending on the result of the
     * aggregated action.
     */
    inner class AsyncAggActionBuilder(val actionName: String) {
        // Filled through the unary plus operators while initialize runs; a Deferred added after
        // initialize returns is never awaited.
        val actions = mutableListOf<Deferred<ActionResult>>()
        var successData : (action: RxAction)->Unit = {}
        var errorData : (action: RxAction)->Unit = {}

        operator fun Deferred<ActionResult>.unaryPlus() {
            actions.add(this)
        }

        operator fun List<Deferred<ActionResult>>.unaryPlus() {
            actions.addAll(this)
        }

        fun execute(initialize: suspend AsyncAggActionBuilder.() -> Any?) =
            GlobalScope.async {

                val action = newRxAction(actionName)
                try {
                    initialize()
                    // With no registered actions this returns an empty list, so the aggregate
                    // counts as a success and is posted.
                    val results = actions.awaitAll()
                    // if at least one action fails, the entire action will fail
                    val failures = results.filterIsInstance<Failure>()
                    if (failures.isEmpty()) {
                        // successData runs before posting so it can fill the action's data before
                        // the stores see it; errorData runs before postError in the same way.
                        successData(action)
                        postRxAction(action)
                        Success
                    } else {
                        val e = AggregateActionException(failures.map { it.exception })
                        errorData(action)
                        postError(action, e)
                        Failure(e)
                    }
                } catch (e: Exception) {
                    // Catches a throw from initialize itself, and the exception awaitAll rethrows
                    // when a child Deferred fails rather than returning a Failure.
                    postError(action, e)
                    Failure(e)
                }
            }
    }

    /**
     *Overrides the postRxAction to handle the request in a custom coroutine context.
     */
    override fun postRxAction(action: RxAction) {
        // launch returns at once, so a Success from asyncAction only means the post was scheduled
        // on postingContext, not that any store has handled it.
        GlobalScope.launch(postingContext) {
            super.postRxAction(action)
        }
    }

    /**
     *Overrides the postError to handle the request in a custom coroutine context.
     */
    override fun postError(action: RxAction, throwable: Throwable?) {
        GlobalScope.launch(postingContext) {
            super.postError(action, throwable)
        }
    }
}
