/*
 * Upgrade-to-Plus screen shown as an ad that reports a view through its action creator whenever it
 * resumes. Its intent factory forwards an optional celebration footer.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator

import javax.inject.Inject

class PlusUpgradeAdActivity : UpgradeToPlusActivity() {

    @Inject internal lateinit var plusUpgradeAdActionCreator: PlusUpgradeAdActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the action creator is set before the parent's setup
        // runs.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so a view is reported each time, not
        // once.
        plusUpgradeAdActionCreator.onPlusUpgradeAdViewed()
    }


    companion object {
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, celebrationFooter: CelebrationFooterInfo? = null) =
                Intent(context, PlusUpgradeAdActivity::class.java)
                .putExtra(EXTRA_CELEBRATION_FOOTER, celebrationFooter)
    }
}
