/*
 * Sets a menu row's title padding from how many lines the title will wrap to and whether the
 * summary is blank.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet

import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getPreRenderedLineCount

class BudgetItemMenuRow : AbstractMenuRow {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Held in dp and converted at use; it keeps its last value between calls.
     */
    private var titlePaddingTop = 16
    /**
     * Unlike the top padding, this is already in pixels: three times 16dp.
     */
    private var titlePaddingRight = (16).dpToPixels() * 3

    fun setPadding() {
        val lineCount = title.getPreRenderedLineCount()
        // With up to two lines and a non-blank summary, the top padding stays at whatever the
        // previous call left. The else branch is reached only for a negative count.
        if (lineCount in (0..2)) {
            if (summary.text.isNullOrBlank()) {
                titlePaddingTop = 29
            }
        } else if (lineCount in (3..Int.MAX_VALUE)) {
            titlePaddingTop = 4
        } else {
            titlePaddingTop = 16
        }
        title.setPadding((LEFT_INSET).dpToPixels(), (titlePaddingTop).dpToPixels(), titlePaddingRight, 0)
    }

    private fun Int.dpToPixels() = this.dpToPx(resources)
}
