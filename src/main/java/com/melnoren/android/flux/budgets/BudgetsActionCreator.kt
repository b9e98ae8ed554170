/*
 * Wraps BudgetsGateway calls in asynchronous flux actions. Fetching budgets posts update_budgets
 * with the budget map and the debt snowball sync state. Opting in or out posts
 * submit_debt_snowball_sync_choice with the chosen state. Each body runs inside the inherited
 * asyncAction and must post its action itself.
 */
package com.melnoren.android.flux.budgets

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.models.clean.DebtSnowballSyncState
import com.melnoren.android.utils.toMap
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

@Singleton
class BudgetsActionCreator @Inject constructor(
    private val gateway: BudgetsGateway,
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

  fun getBudgets(): Deferred<ActionResult> {
    return asyncAction("update_budgets") { action ->
      val (budgets, syncState) = gateway.getBudgets()
      action.data["budgets"] = budgets.toMap()
      action.data["debt_snowball_sync_state"] = syncState

      postRxAction(action)
    }
  }

  fun optInToDebtSnowball(): Deferred<ActionResult> {
    return submitSyncChoice(gateway::optInToDebtSnowball, DebtSnowballSyncState.OPTED_IN)
  }

  fun optOutOfDebtSnowball(): Deferred<ActionResult> {
    return submitSyncChoice(gateway::optOutOfDebtSnowball, DebtSnowballSyncState.OPTED_OUT)
  }

  /**
   * Runs the gateway call first and records the requested state only if that call returns. The
   * posted state therefore mirrors the choice sent, not a value read back from the server.
   */
  private fun submitSyncChoice(callGateway: () -> Unit, state: DebtSnowballSyncState): Deferred<ActionResult> {
    return asyncAction("submit_debt_snowball_sync_choice") { action ->
      callGateway()
      action.data["debt_snowball_sync_state"] = state
      postRxAction(action)
    }
  }

}
