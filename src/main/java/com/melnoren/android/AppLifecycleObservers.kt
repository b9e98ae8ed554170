/*
 * Attaches every observer in the list to a lifecycle that the provider supplies, by default the
 * process-wide lifecycle. The provider is called only when register runs, not at construction.
 */
package com.melnoren.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Registers [observers] on the [Lifecycle] returned by [lifecycleProvider].
 */
class AppLifecycleObservers @JvmOverloads constructor(
    private val observers: List<LifecycleObserver>,
    private val lifecycleProvider: () -> Lifecycle = { ProcessLifecycleOwner.get().lifecycle }
) {

    fun register() {
        lifecycleProvider().observeForever(observers)
    }

    private fun Lifecycle.observeForever(observers: List<LifecycleObserver>) {
        observers.forEach {
            addObserver(it)
        }
    }
}
