/*
 * Keeps string key/value pairs in insertion order, duplicates included, for subclasses to convert
 * in build().
 */
package com.melnoren.android.hypermedia

import kotlin.Pair

abstract class PropertyBasedBuilder<T> : MemberBuilder<T> {
    protected val properties: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Lets a block write +("key" to "value").
     */
    operator fun Pair<String, String>.unaryPlus() {
        properties.add(this)
    }
}
