/*
 * Builds a circular-background bubble that shows one image, and lets layout attributes set that
 * image and its padding. Each constructor does the same setup in the same order: it sets the
 * background, adds a full-size icon with a default 16dp padding, and then applies any XML
 * attributes. Because the attributes are read last, a padding given in XML replaces the default
 * padding.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.melnoren.android.R
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getDimensionOrNull
import com.melnoren.android.utils.getResourceIdOrNull
import com.melnoren.android.utils.setPadding

class IconBubble : FrameLayout {

    /**
     * Child image view that fills the bubble. Callers can change its image or padding after
     * construction.
     */
    val icon: AppCompatImageView

    /**
     * The code-only constructor passes a null attribute set, so the default background, image and
     * padding stay unchanged.
     */
    constructor(context: Context) : super(context){
        setBackgroundResource(R.drawable.first_session_bg_circle)
        icon = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setPadding(dpToPx(16, resources).toInt())
        }
        addView(icon)
        setAttributeSet(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setBackgroundResource(R.drawable.first_session_bg_circle)
        icon = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setPadding(dpToPx(16, resources).toInt())
        }
        addView(icon)
        setAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        setBackgroundResource(R.drawable.first_session_bg_circle)
        icon = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setPadding(dpToPx(16, resources).toInt())
        }
        addView(icon)
        setAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        setBackgroundResource(R.drawable.first_session_bg_circle)
        icon = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setPadding(dpToPx(16, resources).toInt())
        }
        addView(icon)
        setAttributeSet(attrs)
    }

    /**
     * Holds the last attribute set that was passed in. It is null when the view was created from
     * code.
     */
    private var attributeSet: AttributeSet? = null
    /**
     * Styled attributes are read only for a non-null set. Attributes that are not given leave the
     * current icon or padding unchanged.
     */
    private fun setAttributeSet(value: AttributeSet?) {
        attributeSet = value
        if( value != null ) {
            val styles = context.obtainStyledAttributes(value, R.styleable.IconBubble, 0, 0)
            try {
                // index 1: icon drawable, index 0: icon padding
                styles.getResourceIdOrNull(1)?.let { icon.setImageResource(it) }
                // Sets the same padding on all four sides. The dimension is truncated to whole
                // pixels.
                styles.getDimensionOrNull(0)?.let { icon.setPadding(it.toInt()) }
            }
            finally {
                // Releases the typed array in finally, so it is recycled even when setting the
                // image throws.
                styles.recycle()
            }
        }
    }
}
