/*
 * Switches the transaction list UI between normal and multiselect modes. Entering selection mode
 * hides the FAB, turns off its autohide behavior and pull-to-refresh, and swaps the import note
 * for the multiselect menu. Exiting undoes each step. Count changes rewrite the menu label with
 * the count in brackets.
 */
package com.melnoren.android.activities

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melnoren.android.R
import com.melnoren.android.ui.FloatingActionButtonAutohideBehavior
import com.melnoren.android.ui.SwipeRefreshLayout
import com.melnoren.android.ui.animation.appear
import com.melnoren.android.ui.animation.disappear
import com.melnoren.android.ui.multiselect.MultiselectorListener

/**
 * handles any action that needs to occur when multiselect is enabled or disabled
 */
class TransactionListMultiselectorListener(private val context: Context,
                                           private val fabBehavior: FloatingActionButtonAutohideBehavior,
                                           private val swipeRefresh: SwipeRefreshLayout,
                                           private val transactionImportNote: View,
                                           private val multiselectMenu: View) : MultiselectorListener {
    /**
     * Only delegates to the interface's default, so cancel adds nothing of its own here.
     */
    override fun onCancelSelectionMode() {
        super.onCancelSelectionMode()
    }

    override fun onEnterSelectionMode() {
        fabBehavior.hideButton()
        // Autohide is disabled after hiding so scrolling cannot show the button again while
        // selecting.
        fabBehavior.isBehaviorEnabled = false
        // Pull-to-refresh is turned off so a swipe during selection does not start a refresh.
        swipeRefresh.setEnabled(false)

        transactionImportNote.disappear(R.anim.fade_out)
        multiselectMenu.appear(R.anim.slide_bottom_menu_in)
    }

    /**
     * Reverses each step of onEnterSelectionMode, so the two must be kept in step when either
     * changes.
     */
    override fun onExitSelectionMode() {
        fabBehavior.showButton()
        fabBehavior.isBehaviorEnabled = true
        swipeRefresh.setEnabled(true)

        transactionImportNote.appear(R.anim.fade_in)
        multiselectMenu.disappear(R.anim.slide_bottom_menu_out)
    }

    override fun onSelectionCountChanged(selectedCount: Int) {
        // Leave the label unchanged when nothing is selected
        if (selectedCount == 0) return
        // For a count of 3 and a label string L, this builds "L (3)".
        val menuLabelString = "${context.getString(R.string.multiselect_track_label)} ($selectedCount)"
        val menuLabelSpan = SpannableStringBuilder(menuLabelString)
        val whiteColor = ContextCompat.getColor(context, R.color.white60)
        // The span runs from the first space to the end. With a one-word label it tints " (3)",
        // but a label containing a space would tint from inside the label.
        menuLabelSpan.setSpan(ForegroundColorSpan(whiteColor), menuLabelString.indexOf(" "), menuLabelString.length, 0)

        val trackLabel: TextView = multiselectMenu.findViewById(R.id.multiselect_track_label)
        trackLabel.text = menuLabelSpan
    }
}
