package com.melnoren.android.ui.animation

import com.melnoren.android.MelnoRenApp

import javax.inject.Inject

/**
 * Provides access to the state needed by the [MelnoRenBudgetCelebrationAnimator].
 */
class MelnoRenBudgetCelebrationStateWorker @Inject constructor() {

    @Inject
    internal lateinit var state: MelnoRenBudgetCelebrationState

    /**
     * The worker is built with a plain constructor call, so this field injection is what sets
     * state before setHasShown. The app context must be an MelnoRenApp, or the cast throws.
     */
    init {
        (MelnoRenApp.getContext() as MelnoRenApp)
                .managerComponent
                .inject(this)
    }

    fun setHasShown(newState: Boolean) {
        state.hasShownCelebration = newState
    }
}
