/*
 * Builds emoji strings from code points; toChars yields surrogate pairs beyond the basic plane.
 */
package com.melnoren.android.ui

object Emoji {
    @JvmField
    val SMILE = fromCode(0x1F60A)

    private fun fromCode(codePoint: Int): String {
        return String(Character.toChars(codePoint))
    }
}
