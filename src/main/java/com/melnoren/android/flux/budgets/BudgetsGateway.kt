/*
 * Calls the hypermedia API for budgets. getBudgets fetches the budget list together with the debt
 * snowball sync state. The opt-in and opt-out methods post a form choice to the sync-choice
 * endpoint. Each response passes through the inherited withErrorHandling before its body is read.
 */
package com.melnoren.android.flux.budgets

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.models.ListOfSomething
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.DebtSnowballSyncState
import com.melnoren.android.models.raw.RawBudget
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BudgetsGateway @Inject constructor(
    hypermediaClient: HypermediaClient,
    authManager: IAuthManager,
    context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

  fun getBudgets(): Pair<List<Budget>, DebtSnowballSyncState> {
    val response: Response = hypermediaClient.submitRequest(HypermediaPathKeys.GET_BUDGETS)
    return processBudgets(response)
  }

  fun optInToDebtSnowball() {
    submitDebtSnowballSyncChoice(DebtSnowballSyncChoice.OPT_IN)
  }

  fun optOutOfDebtSnowball() {
    submitDebtSnowballSyncChoice(DebtSnowballSyncChoice.OPT_OUT)
  }

  private fun submitDebtSnowballSyncChoice(choice: DebtSnowballSyncChoice) {
    // The enum name is lowercased with Locale.ROOT, so OPT_IN is sent as choice=opt_in whatever
    // the device locale.
    val response: Response = hypermediaClient.submitRequest(
        HypermediaPathKeys.SET_DEBT_SNOWBALL_SYNC_CHOICE,
        FormRequestBody().apply { put("choice", choice.toString().toLowerCase(Locale.ROOT)) },
        QueryParams.empty(),
        Headers.empty()
    )
    processDebtSnowballSyncChoice(response)
  }

  private fun processBudgets(response: Response): Pair<List<Budget>, DebtSnowballSyncState> {
    // Runs before any parsing, so an error response is checked before the code looks for
    // _embedded.
    withErrorHandling(response)

    // Expects the budgets under _embedded.budget. Unlike the sync state below, this parsing has no
    // fallback.
    val budgetsJsonArray = response
        .responseBody["_embedded"].asJsonObject
        .getAsJsonArray("budget")

    val budgets = GsonManager.getInstance().fromJson<List<RawBudget>>(budgetsJsonArray,
        ListOfSomething<RawBudget>(RawBudget::class.java))

    val cleanBudgets = budgets.map { rawBudget -> rawBudget.getCleanModel() }

    // A missing or unknown sync state is treated as INELIGIBLE
    val debtSnowballSyncState = try {
      // Upper-casing with Locale.ROOT maps "opted_out" to OPTED_OUT under any locale. The broad
      // catch also covers a non-string value.
      DebtSnowballSyncState.valueOf(response.responseBody["debt_snowball_sync_state"].asString.toUpperCase(Locale.ROOT))
    } catch (e: Exception) {
      DebtSnowballSyncState.INELIGIBLE
    }

    return Pair(cleanBudgets, debtSnowballSyncState)
  }

  /**
   * Only checks for errors and never reads the body. The action creator supplies the resulting
   * state itself.
   */
  private fun processDebtSnowballSyncChoice(response: Response) {
    withErrorHandling(response)
  }

  private enum class DebtSnowballSyncChoice {
    OPT_IN, OPT_OUT
  }

}
