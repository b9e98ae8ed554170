/*
 * Fetches insights for a date range from the hypermedia API and returns them as a clean Insights
 * model. The request goes to the INSIGHTS path with start_date and end_date query parameters, both
 * formatted by dateFormatter. The callback then passes through error handling, and its response
 * body is parsed with Gson into RawInsights before being converted.
 */
package com.melnoren.android.flux.insights

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.android.models.clean.Insights
import com.melnoren.android.models.raw.RawInsights
import com.melnoren.android.utils.DateFormatter
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsightsGateway @Inject constructor(private val dateFormatter: DateFormatter,
                                          hypermediaClient: HypermediaClient,
                                          authManager: IAuthManager,
                                          context: Context): AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    fun getInsights(start: Date, end: Date): Insights {
        val callback = hypermediaClient.submitRequest(HypermediaPathKeys.INSIGHTS) {
            query {
                +("start_date" to dateFormatter.formatForApi(start))
                +("end_date" to dateFormatter.formatForApi(end))
            }
        }

        // This runs before parsing, so the body is read only after error handling has seen the
        // callback.
        withErrorHandling(callback, true)

        val rawModel = GsonManager.getInstance().fromJson(callback.responseBody, RawInsights::class.java)
        // cleanModel is cast with as, so a clean model that is not an Insights throws
        // ClassCastException here.
        return rawModel.cleanModel as Insights
    }

}
