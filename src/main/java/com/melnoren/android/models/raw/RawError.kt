/*
 * Converts a Gson-parsed error payload, with its nested details and links, into the clean Error
 * model. Gson fills the private fields by their JSON names, and getCleanModel maps them.
 */
package com.melnoren.android.models.raw

import com.melnoren.android.models.clean.Error
import com.melnoren.android.models.clean.ErrorRemediation
import com.melnoren.android.models.clean.FidoForm
import com.google.gson.annotations.SerializedName
import java.net.URI

class RawError : IRawModel<Error> {
    override fun getCleanModel(): Error {
            // The reason field is required: a payload without it throws a NullPointerException
            // here.
            val reason = reason!!
            // Each nested detail is converted recursively, and a missing details list becomes an
            // empty list.
            val details = details?.asSequence()?.map { it.cleanModel }?.toList() ?: emptyList()
            // The update href is parsed with URI.create, which throws on a malformed string, while
            // the fix-url href is passed on as plain text.
            val remediation = ErrorRemediation(
                    links?.update?.href?.let(URI::create),
                    embedded?.reestablishForm?.cleanModel,
                    links?.fixUrl?.href)

            return Error(reason, description, details, remediation)
        }

    @SerializedName("reason")
    private var reason: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("details")
    private val details: List<RawError>? = null

    @SerializedName("_embedded")
    private val embedded: Embedded? = null

    @SerializedName("_links")
    private val links: Links? = null

    private inner class Links {
        @SerializedName("update")
        val update: Link? = null

        @SerializedName("fix-url")
        val fixUrl: Link? = null
    }

    private inner class Link {
        @SerializedName("href")
        val href: String? = null
    }

    private inner class Embedded {
        @SerializedName("reestablish")
        val reestablishForm: RawFidoForm? = null
    }
}
