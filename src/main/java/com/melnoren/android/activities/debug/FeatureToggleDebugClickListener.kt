/*
 * Wraps a (View) -> Unit function as a View.OnClickListener, invoking it per click.
 */
package com.melnoren.android.activities.debug

import android.view.View

internal class FeatureToggleDebugClickListener(
        private val function: (View) -> Unit
): View.OnClickListener {

    override fun onClick(view: View) {
        this.function(view)
    }
}
