/*
 * Sends create, read, update and delete requests for budget items to a hypermedia API through the
 * inherited hypermediaClient, and maps JSON replies into clean models. Each method builds a form
 * body plus query parameters and submits them under a HypermediaPathKeys path. Requests that touch
 * an existing item identify it with budget_id and budget_item_id. Only createBudgetItem,
 * refreshBudgetItem and updateBudgetItemDueDate pass the response to withErrorHandling; the other
 * methods ignore what the server returns. Two request styles coexist: explicit FormRequestBody and
 * QueryParams objects, and the submitRequest builder with form and query blocks.
 */
package com.melnoren.android.flux.activebudget

import android.content.Context

import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.QueryParamBuilder
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.raw.RawBudgetItem
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.toCurrency
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; the class keeps no mutable state of its own, and dateFormatter is used only
 * for due dates.
 */
@Singleton
class ActiveBudgetGateway @Inject constructor(
        private val dateFormatter: DateFormatter,
        hypermediaClient: HypermediaClient,
        authManager: IAuthManager,
        context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    /*
     * --------------
     * Budget Item
     * --------------
     */

    fun createBudgetItem(budgetItem: BudgetItem): BudgetItem {
        // A new item sends its type, label, group, amount and favorite flag, while note,
        // starting_balance, target_amount and minimum_payment go as empty strings.
        val requestBody = FormRequestBody()
        requestBody.put("type", budgetItem.type)
        requestBody.put("label", budgetItem.label)
        requestBody.put("budget_group_id", budgetItem.budgetGroupId)
        requestBody.put("amount", budgetItem.amountBudgeted.toString())
        requestBody.put("favorite", budgetItem.isFavorite.toString())
        requestBody.put("note", "")
        requestBody.put("starting_balance", "")
        requestBody.put("target_amount", "")
        requestBody.put("minimum_payment", "")
        val queryParams = QueryParams()
        // The owning budget travels as a query parameter rather than a form field, and no
        // budget_item_id exists yet.
        queryParams.add("budget_id", budgetItem.parentBudgetId)
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.ADD_BUDGET_ITEM, requestBody, queryParams, Headers.empty())
        withErrorHandling(response, true)
        // The created item is read back from the response body, and cleanModel is cast; a reply
        // whose clean model is not a BudgetItem throws ClassCastException here.
        val rawModel = GsonManager.getInstance().fromJson(response.getResponseBody(), RawBudgetItem::class.java)
        return rawModel.cleanModel as BudgetItem
    }

    /**
     * Fetches the item by URN instead of a path key and returns it paired with its allocations
     * from the same parsed response.
     */
    fun refreshBudgetItem(urn: String): Pair<BudgetItem, List<Allocation>> {
        val response = hypermediaClient.submitUrn(urn)
        withErrorHandling(response, true)
        val rawBudgetItem = GsonManager.getInstance().fromJson(response.getResponseBody(), RawBudgetItem::class.java)
        return rawBudgetItem.cleanModel to rawBudgetItem.allocations
    }

    /**
     * Sends starting balance and target amount together, formatted with toCurrency. The
     * single-field updates below format the same values with toString.
     */
    fun convertBudgetItem(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("starting_balance", budgetItem.startingBalance.toCurrency())
        requestBody.put("target_amount", budgetItem.targetAmount.toCurrency())
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CONVERT_BUDGET_ITEM_TO_FUND, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemLabel(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("label", budgetItem.label)
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_LABEL, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemAmount(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("amount", budgetItem.amountBudgeted.toString())
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_AMOUNT, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemDueDate(budgetItem: BudgetItem) {
        // A local copy lets the compiler smart-cast dueDate inside the form lambda. It also
        // guarantees that the path choice and the form contents see the same value.
        val dueDate = budgetItem.dueDate
        // A missing due date deletes it on the server
        val path = when (dueDate) {
            null -> HypermediaPathKeys.DELETE_BUDGET_ITEM_DUE_DATE
            else -> HypermediaPathKeys.SET_BUDGET_ITEM_DUE_DATE
        }

        // This request uses the builder style, and its response goes through withErrorHandling,
        // unlike the other update methods.
        withErrorHandling(hypermediaClient.submitRequest(path) {
            form {
                // For a deletion the form block adds nothing, so only the query identifies the
                // item. For a set with recurring true, the form carries due_date from
                // formatForApi(value) and recurring "true".
                if (dueDate != null) {
                    +("due_date" to dateFormatter.formatForApi(dueDate.value))
                    +("recurring" to dueDate.recurring.toString())
                }
            }
            query {
                // Adds the same two identifiers that createQueryParamsForBudgetItemUpdate builds
                // for the object-style requests.
                forUpdating(budgetItem)
            }
        })
    }

    fun updateBudgetItemFavorite(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("favorite", budgetItem.isFavorite.toString())
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_FAVORITE, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemStartingBalance(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("starting_balance", budgetItem.startingBalance.toString())
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_STARTING_BALANCE, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemTargetAmount(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("target_amount", budgetItem.targetAmount.toString())
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_TARGET_AMOUNT, requestBody, queryParams, Headers.empty())
    }

    fun updateBudgetItemNote(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        requestBody.put("note", budgetItem.note)
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_BUDGET_ITEM_NOTE, requestBody, queryParams, Headers.empty())
    }

    /**
     * The body is empty; the item to delete is named only by its query parameters.
     */
    fun deleteBudgetItem(budgetItem: BudgetItem) {
        val requestBody = FormRequestBody()
        val queryParams = createQueryParamsForBudgetItemUpdate(budgetItem)
        hypermediaClient.submitRequest(HypermediaPathKeys.DELETE_BUDGET_ITEM, requestBody, queryParams, Headers.empty())
    }

    /**
     * Builds the shared budget_id and budget_item_id pair for every object-style request on an
     * existing item.
     */
    private fun createQueryParamsForBudgetItemUpdate(budgetItem: BudgetItem): QueryParams {
        val queryParams = QueryParams()
        queryParams.add("budget_id", budgetItem.parentBudgetId)
        queryParams.add("budget_item_id", budgetItem.id)
        return queryParams
    }

    /**
     * Builder-side counterpart of createQueryParamsForBudgetItemUpdate, used by
     * updateBudgetItemDueDate; keep the two in step if identifiers change.
     */
    private fun QueryParamBuilder.forUpdating(budgetItem: BudgetItem) {
        +("budget_id" to budgetItem.parentBudgetId)
        +("budget_item_id" to budgetItem.id)
    }
}
