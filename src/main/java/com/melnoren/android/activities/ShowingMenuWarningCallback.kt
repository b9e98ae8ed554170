package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.ShowingMenuState

/**
 * Callback that shows the system requirements warning
 */
private class ShowingMenuWarningCallback(private val state: ShowingMenuState) : (Boolean) -> Unit {
    /**
     * goodToGo is ignored; the warning shows whatever value arrives.
     */
    override fun invoke(goodToGo: Boolean) {
        state.showWarningAboutSystemRequirements()
    }
}
