/*
 * A vertical or horizontal LinearLayout that acts as a switcher, keeping just one direct child
 * visible at a time. Calling show sets every other child to GONE, so hidden children take no
 * layout space, and sets the chosen one to VISIBLE. Each constructor tries to show the first child
 * if any children are present.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SwitchableView : LinearLayout {
    /**
     * Rebuilt on every read as a fresh list of the current direct children in index order, so it
     * reflects children added or removed since the last call.
     */
    private val children: List<View>
        get() {
            val children = ArrayList<View>()
            for (i in 0 until childCount) {
                children.add(getChildAt(i))
            }
            return children
        }

    constructor(context: Context) : super(context) {
        if (children.isNotEmpty()) {
            show(children.first())
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (children.isNotEmpty()) {
            show(children.first())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (children.isNotEmpty()) {
            show(children.first())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (children.isNotEmpty()) {
            show(children.first())
        }
    }

    /**
     * Throws IllegalStateException unless the view is a direct child; the check relies on View
     * equality.
     */
    fun show(view: View) {
        if (!children.contains(view)) {
            throw IllegalStateException("This SwitchableView does not contain the requested View.")
        }

        val otherViews = children.filter { it != view }

        for (otherView in otherViews) {
            otherView.visibility = View.GONE
        }

        view.visibility = View.VISIBLE
    }
}
