/*
 * Builds a ConstraintLayout menu row whose icon, title and summary views are created and laid out
 * in code, then optionally filled from XML attributes. Every constructor adds the three children
 * in the same order with the same dp paddings and then hands its attribute set, or null, to
 * setAttributeSet. setAttributeSet reads the icon drawable, title and summary resource ids from
 * the AbstractMenuRow styleable. Afterwards callers can swap the icon through setDrawable or
 * change the public child views directly.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melnoren.android.R
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.getDrawableTintedCompat
import com.melnoren.android.utils.getResourceIdOrNull

open class AbstractMenuRow : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // The icon column is 40dp wide and full height, with its image pushed 8dp in and 24dp
        // down. None of the children get constraints, so ConstraintLayout places each at the
        // top-left and only the paddings keep them apart. The title text starts 16dp down and the
        // summary 32dp down, both 56dp in.
        icon.layoutParams = LayoutParams(dpToPixels(40), LayoutParams.MATCH_PARENT)
        icon.setPadding(dpToPixels(8), dpToPixels(24), 0, 0)
        addView(icon)

        title.setTextColor(title.context.getColorCompat(R.color.ramsey_color_base_gray_70))
        title.setPadding(dpToPixels(LEFT_INSET), dpToPixels(titlePaddingTop), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(title)

        summary.setTextColor(summary.context.getColorCompat(R.color.ramsey_color_base_gray_50))
        summary.setPadding(dpToPixels(LEFT_INSET), dpToPixels(32), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(summary)

        // With null nothing is read, so the icon, title and summary stay empty until set from
        // code.
        setAttributeSet(null)
    }

    /**
     * Holds the last attribute set passed to setAttributeSet; it is null for rows built from code.
     */
    private var attributeSet: AttributeSet? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        icon.layoutParams = LayoutParams(dpToPixels(40), LayoutParams.MATCH_PARENT)
        icon.setPadding(dpToPixels(8), dpToPixels(24), 0, 0)
        addView(icon)

        title.setTextColor(title.context.getColorCompat(R.color.ramsey_color_base_gray_70))
        title.setPadding(dpToPixels(LEFT_INSET), dpToPixels(titlePaddingTop), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(title)

        summary.setTextColor(summary.context.getColorCompat(R.color.ramsey_color_base_gray_50))
        summary.setPadding(dpToPixels(LEFT_INSET), dpToPixels(32), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(summary)

        setAttributeSet(attrs)
    }

    /**
     * Kotlin runs property initializers before secondary constructor bodies, so this already holds
     * 16 when the constructors read it, as do icon, title and summary.
     */
    private var titlePaddingTop = 16

    /**
     * Uses the same inset constants as the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        icon.layoutParams = LayoutParams(dpToPixels(40), LayoutParams.MATCH_PARENT)
        icon.setPadding(dpToPixels(8), dpToPixels(24), 0, 0)
        addView(icon)

        title.setTextColor(title.context.getColorCompat(R.color.ramsey_color_base_gray_70))
        title.setPadding(dpToPixels(LEFT_INSET), dpToPixels(titlePaddingTop), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(title)

        summary.setTextColor(summary.context.getColorCompat(R.color.ramsey_color_base_gray_50))
        summary.setPadding(dpToPixels(LEFT_INSET), dpToPixels(32), dpToPixels(RIGHT_INSET), dpToPixels(BOTTOM_INSET))
        addView(summary)

        setAttributeSet(attrs)
    }

    /**
     * Each attribute is applied only when getResourceIdOrNull returns an id; an absent attribute
     * leaves that view as the constructor built it.
     */
    private fun setAttributeSet(value: AttributeSet?) {
        attributeSet = value
        value?.let {
            // Both default style arguments are 0, so the defStyleAttr given to the three-argument
            // constructor plays no part in resolving these attributes.
            val a = context.obtainStyledAttributes(it, R.styleable.AbstractMenuRow, 0, 0)
            try {
                a.getResourceIdOrNull(R.styleable.AbstractMenuRow_iconDrawable)?.let(icon::setImageResource)
                a.getResourceIdOrNull(R.styleable.AbstractMenuRow_title)?.let(title::setText)
                a.getResourceIdOrNull(R.styleable.AbstractMenuRow_summary)?.let(summary::setText)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                a.recycle()
            }
        }
    }

    /**
     * Replaces the icon with the drawable that getDrawableTintedCompat resolves for this id and
     * optional tint.
     */
    fun setDrawable(drawableId: Int, imageTint: Int?) {
        icon.setImageDrawable(context.getDrawableTintedCompat(drawableId, imageTint))
    }

    /**
     * Created at construction with the row's context and added to the layout by the constructors.
     */
    val icon: AppCompatImageView = AppCompatImageView(context)

    val title = TextView(context)

    val summary = TextView(context)

    /**
     * Converts the dp value to pixels for the current display metrics.
     */
    private fun dpToPixels(dp: Int): Int = dpToPx(dp, resources).toInt()

    /**
     * Values are in dp and converted through dpToPixels before use.
     */
    companion object {
        const val RIGHT_INSET = 16

        // 56 is the 40dp icon width plus 16dp, so title and summary text begin just past the icon
        // column.
        const val LEFT_INSET = 56

        const val BOTTOM_INSET = 8
    }
}
