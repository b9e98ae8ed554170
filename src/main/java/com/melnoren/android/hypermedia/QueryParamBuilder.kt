/*
 * Turns collected pairs into QueryParams, adding each in insertion order, so a repeated key is
 * passed to add once per pair.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.network.QueryParams

class QueryParamBuilder : PropertyBasedBuilder<QueryParams>() {
    override fun build(): QueryParams =
        QueryParams().apply {
            properties.forEach {
                add(it.first, it.second)
            }
        }
}
