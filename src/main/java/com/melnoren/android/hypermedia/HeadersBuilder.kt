/*
 * Turns collected key/value pairs into a Headers object, putting them in the order they were
 * added.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.network.Headers

class HeadersBuilder : PropertyBasedBuilder<Headers>() {
    override fun build(): Headers =
        Headers().apply {
            properties.forEach {
                put(it.first, it.second)
            }
        }
}
