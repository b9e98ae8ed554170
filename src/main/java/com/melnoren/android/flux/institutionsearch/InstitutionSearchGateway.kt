/*
 * Fetches institutions that match a search text through the hypermedia client, following
 * SEARCH_INSTITUTIONS and turning the response's embedded array into Institution objects.
 */
package com.melnoren.android.flux.institutionsearch

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.android.models.clean.Institution
import com.melnoren.android.models.raw.RawInstitution
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.auth.IAuthManager

class InstitutionSearchGateway(
        hypermediaClient: HypermediaClient,
        authManager: IAuthManager,
        context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    /**
     * The institutions whose names match the query, from _embedded.institution.
     */
    fun searchInstitutions(query: String): List<Institution> =
            hypermediaClient.submitRequest(HypermediaPathKeys.SEARCH_INSTITUTIONS) {
                // The search text goes out as a query parameter named query.
                query { +("query" to query) }
            }.processList<RawInstitution, Institution> {
                // processList reads each element of this array as RawInstitution and returns
                // Institution values.
                it.responseBody.getAsJsonObject("_embedded").getAsJsonArray("institution")
            }
}
