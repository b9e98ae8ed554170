package com.melnoren.android.flux.allocation

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.raw.RawAllocation
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import javax.inject.Inject

/**
 * Allocation Gateway. Creates and deletes allocations through the
 * hypermedia client.
 */
class AllocationGateway @Inject constructor(
    hypermediaClient: HypermediaClient,
    authManager: IAuthManager,
    context: Context)

    : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    /**
     * Create an Allocation
     *
     * @param allocation The allocation information
     * @return The created allocation in clean form
     */
    fun createAllocation(allocation: Allocation): Allocation {
        val hypermediaPath = HypermediaPathKeys.CREATE_ALLOCATION
        val updateBudgetItemResponse = hypermediaClient.submitRequest(hypermediaPath) {
            // The budget id goes in the query string, while the other ids and the amount go in the
            // form body.
            query {
                +("budget_id" to allocation.allocationUrns.budgetUrn)
            }
            // The amount is sent as its toString() text.
            form {
                +("transaction_id" to allocation.allocationUrns.transactionUrn)
                +("budget_item_id" to allocation.allocationUrns.budgetItemUrn)
                +("amount" to allocation.allocationInformation.amount.toString())
            }
        }

        // The response is checked before its body is parsed below.
        withErrorHandling(updateBudgetItemResponse, true)

        /**
         * The response contains a list of one. Clean up result.
         */
        val rawAllocationJsonObject = updateBudgetItemResponse.responseBody
        // Only the first entry of _embedded.allocation is used. A missing key or an empty array
        // throws here instead of returning.
        val allocationJsonObject = rawAllocationJsonObject.getAsJsonObject("_embedded")
                .getAsJsonArray("allocation").get(0).asJsonObject
        val rawAllocation = GsonManager.getInstance().fromJson(allocationJsonObject,
                RawAllocation::class.java) as RawAllocation

        // The cast throws ClassCastException if the clean model is not an Allocation.
        return rawAllocation.cleanModel as Allocation
    }

    /**
     * Delete an Allocation
     *
     * @param allocation The allocation information
     */
    fun deleteAllocation(allocation: Allocation) {
        val hypermediaPath = HypermediaPathKeys.DELETE_ALLOCATION

        // The delete response is checked for errors; its body is not read.
        val deleteAllocationResponse = hypermediaClient.submitRequest(hypermediaPath) {
            query {
                +("budget_id" to allocation.allocationUrns.budgetUrn)
                +("allocation_id" to allocation.allocationUrns.urn)
            }
        }

        withErrorHandling(deleteAllocationResponse, true)
    }
}
