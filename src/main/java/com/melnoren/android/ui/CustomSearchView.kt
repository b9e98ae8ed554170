/*
 * SearchView subclass that restyles the framework search widget together with the toolbar and
 * status bar around it. It resolves the framework's close button and query field by ID name, and
 * configureSearchStyle swaps the close icon depending on whether a query is present.
 * setToolbarStyleWhileSearching and resetToolBarStyles work as a pair around a search session,
 * each recoloring the window and toolbar from color resource IDs.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.melnoren.android.R
import com.melnoren.android.models.SearchBarConfiguration
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat

class CustomSearchView : SearchView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Resolved by name with getIdentifier because these IDs belong to the framework layout;
     * property initializers run after the super constructor, so the child views already exist.
     */
    private val closeImage = findViewById<ImageView>(resources.getIdentifier("android:id/search_close_btn", null, null))

    /**
     * Despite its name, this holds the query text field and is used to set the hint.
     */
    private val searchIcon = findViewById<EditText>(resources.getIdentifier("android:id/search_src_text", null,null))

    fun configureSearchStyle(
        searchBarConfig: SearchBarConfiguration? = null,
        searchString: String = "") {
        if (searchBarConfig != null) {
            setBackgroundColor(context.getColorCompat(searchBarConfig.colorResourceForBackground))
            maxWidth = searchBarConfig.width
        }
        // With an empty query the close button gets a blank drawable and the hint is set; any
        // other query shows the cancel icon.
        when (searchString) {
            "" -> {
                closeImage.setImageResource(R.drawable.blank)
                searchIcon.hint = context.getString(R.string.search_hint)
            }
            else -> closeImage.setImageResource(R.drawable.cancel_gray)
        }
    }

    fun closeSearch() {
        setBackgroundColor(context.getColorCompat(com.melnoren.android.R.color.ramsey_color_base_clear))
        findViewById<ImageView>(resources.getIdentifier("android:id/search_close_btn", null, null))
            .setImageResource(R.drawable.blank)
    }

    fun setToolbarStyleWhileSearching(window: Window, toolbar: Toolbar, colorResourceForBackground: Int, colorResourceForStatusBar: Int) {
        toolbar.setNavigationIcon(R.drawable.arrow_back_gray)
        toolbar.navigationContentDescription = context.getString(R.string.navigate_up)
        // Zero dp removes the gap between the navigation icon and the toolbar content.
        toolbar.setContentInsetStartWithNavigation(0.dpToPx(resources))
        toolbar.setNavigationOnClickListener {
            // To close the search bar
            isIconified = true
            // With a non-empty query, SearchView's first setIconified(true) only clears the text,
            // so the second call is what collapses the view.
            isIconified = true
        }
        window.statusBarColor = context.getColorCompat(colorResourceForStatusBar)
        toolbar.setBackgroundColor(context.getColorCompat(colorResourceForBackground))
    }

    fun resetToolBarStyles(window: Window, toolbar: Toolbar, colorResourceForBackground: Int, colorResourceForStatusBar: Int) {
        // To reset status bar and toolbar styles/colors when search bar is closed.
        window.statusBarColor = context.getColorCompat(colorResourceForStatusBar)
        toolbar.setBackgroundColor(context.getColorCompat(colorResourceForBackground))
        // Removes the back arrow that was set while searching.
        toolbar.navigationIcon = null
    }
}
