/*
 * Base screen that opens an external app, deep-linking to a debt item when one is given. When the
 * platform adapter does not report the app as installed, or the package manager gives no launch
 * intent for it, the user is sent to a store listing instead. With a non-empty debt item id extra,
 * the launch intent becomes a view intent whose URI is built from a string resource.
 */
package com.melnoren.android.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import com.melnoren.android.R
import com.melnoren.android.utils.PlatformAdapter

import javax.inject.Inject

open class AbstractDebtSnowballOpenActivity : BaseActivity() {

  @Inject
  internal lateinit var platformAdapter: PlatformAdapter

  private val babyStepsAppPackageName = "com.ramseysolutions.babysteps"

  override fun onCreate(savedInstanceState: Bundle?) {
    getManagerComponent().inject(this)
    super.onCreate(savedInstanceState)
  }

  fun openBabyStepsApp() {
    var launchIntent = packageManager.getLaunchIntentForPackage(babyStepsAppPackageName)

    // Both conditions must hold; an installed flag without a launch intent falls through to the
    // store links.
    if (platformAdapter.isBabyStepsAppInstalled && launchIntent != null) {
      val debtItemId = intent.getStringExtra(DEBT_ITEM_ID)

      // A missing or empty id starts the app at its default launch screen.
      if (!debtItemId.isNullOrEmpty()) {
        launchIntent?.action = Intent.ACTION_VIEW
        launchIntent?.data = Uri.parse(getString(R.string.baby_step_app_debt_link, debtItemId))
      }

      startActivity(launchIntent)
    } else {
      // The market link is tried first. If no activity can handle it, the web store link is opened
      // instead.
      try {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.play_store_market_link, babyStepsAppPackageName))
        )
        )
      } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.play_store_link, babyStepsAppPackageName))
        )
        )
      } catch (anfe: PackageManager.NameNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.play_store_link, babyStepsAppPackageName))
        )
        )
      }
    }
  }

  val isBabyStepsInstalled: Boolean get() = platformAdapter.isBabyStepsAppInstalled

  override fun onBackPressed() {
    finish()
  }

  companion object {
    val DEBT_ITEM_ID = "debt_item_id"
  }
}
