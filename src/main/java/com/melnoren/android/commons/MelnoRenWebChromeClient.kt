/*
 * Ties the visibility of an overlay view and a progress bar to a WebView's load progress, passing
 * visibleIf a flag that is true only below 100.
 */
package com.melnoren.android.commons

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import com.melnoren.android.utils.visibleIf

class MelnoRenWebChromeClient(private val overlay: View, private val progress: ProgressBar) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val loading = newProgress < 100
        overlay.visibleIf { loading }
        progress.visibleIf { loading }
    }
}
