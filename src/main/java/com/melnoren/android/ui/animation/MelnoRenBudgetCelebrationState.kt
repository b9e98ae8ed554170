/*
 * A single injected flag recording whether the budget celebration has already played.
 */
package com.melnoren.android.ui.animation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MelnoRenBudgetCelebrationState @Inject constructor() {
    var hasShownCelebration: Boolean = false
}
