/*
 * Menu row variant whose constructors all give the title 16 dp side padding, 22 dp top padding and
 * no bottom padding. Each value is converted to pixels with the row's own resources, so the
 * padding scales with screen density.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet
import com.melnoren.android.utils.dpToPx

class FaqMenuRow : AbstractMenuRow {

    constructor(context: Context) : super(context) {
        title.setPadding(16.dpToPixels(), 22.dpToPixels(), 16.dpToPixels(), 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        title.setPadding(16.dpToPixels(), 22.dpToPixels(), 16.dpToPixels(), 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        title.setPadding(16.dpToPixels(), 22.dpToPixels(), 16.dpToPixels(), 0)
    }

    private fun Int.dpToPixels() = dpToPx(resources)
}
