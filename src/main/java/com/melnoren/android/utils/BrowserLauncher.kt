/*
 * Opens the in-app browser screen for a title and URL, passing both as intent extras and playing a
 * slide animation.
 */
package com.melnoren.android.utils

import android.content.Intent

import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.BrowserActivity

class BrowserLauncher(val context: BaseActivity, val title: String, val url: String) {
    fun launch() {
        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("EXTRA_URL", url)
        context.startActivity(intent)
        // Placed right after startActivity so the animation applies to that transition.
        context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}
