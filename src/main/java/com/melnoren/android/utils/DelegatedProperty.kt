/*
 * Forwards reads and writes of a delegated property to another mutable property reference,
 * ignoring the owning instance and its metadata.
 */
package com.melnoren.android.utils

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class DelegatedProperty<in T, P>(private val property: KMutableProperty0<P>) {
    operator fun getValue(instance: T, prop: KProperty<*>): P {
        return property.get()
    }

    operator fun setValue(instance: T, prop: KProperty<*>, value: P) {
        property.set(value)
    }
}
