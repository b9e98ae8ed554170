/*
 * Turns collected key/value pairs into a FormRequestBody, which is the default body of every
 * request builder.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.RequestBody

class FormRequestBodyBuilder : PropertyBasedBuilder<RequestBody>() {
    override fun build(): FormRequestBody {

        return FormRequestBody().apply {
            // Pairs are put in the order they were added.
            properties.forEach {
                put(it.first, it.second)
            }
        }
    }
}
