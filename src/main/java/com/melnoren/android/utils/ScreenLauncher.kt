/*
 * Starts the app's top-level screens from any context. It opens the main screen with the
 * open-purse extra set, the splash screen, or one of two upgrade screens chosen by a split-test
 * flag. There is one injected instance, and the experiment is read on each upgrade call, so the
 * choice follows the flag's current value.
 */
package com.melnoren.android.utils

import android.content.Context
import android.content.Intent
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.activities.SplashActivity
import com.melnoren.android.activities.UpgradePrimerActivity
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenLauncher
@Inject constructor(private val upgradeScreenRedesignExperiment: UpgradeScreenRedesignExperiment) {

    fun toMain(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
                .putExtra("EXTRA_OPEN_PURSE", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    fun toStart(context: Context) {
        val intent = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun toUpgradePrimerOrUpgrade(context: Context) {
        context.startActivity(intentForUpgradePrimerOrUpgrade(context))
    }

    // Returns the intent without starting it, so the caller can start or adjust it.
    fun intentForUpgradePrimerOrUpgrade(context: Context): Intent {
        return if (upgradeScreenRedesignExperiment.shouldSeeRedesign) {
            UpgradeToPlusRedesignedActivity.newIntent(context)
        } else {
            UpgradePrimerActivity.newIntent(context)
        }
    }
}
