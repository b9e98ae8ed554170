/*
 * Wraps a fixed string as a TextRequestBody; RequestBuilder.text installs it, replacing any form
 * body.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.network.RequestBody
import com.melnoren.lhapiclient.network.TextRequestBody

class TextRequestBodyBuilder(private val text: String) : MemberBuilder<RequestBody> {
    override fun build(): RequestBody {
        return TextRequestBody(text)
    }
}
