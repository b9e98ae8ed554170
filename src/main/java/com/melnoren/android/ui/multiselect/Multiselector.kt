/*
 * Tracks a list of selected item ids and drives a selection toolbar, the status bar colour and
 * registered listeners from it. Every assignment to selectedIds runs an observer that fires enter,
 * exit and count callbacks on the matching transitions, then refreshes the toolbar. The toolbar's
 * fade animations are simply the first listener in the list. Callers toggle items, rebind views,
 * and end selection through complete or cancel.
 */
package com.melnoren.android.ui.multiselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melnoren.android.R
import com.melnoren.android.ui.animation.FlipAnimation
import com.melnoren.android.ui.animation.appear
import com.melnoren.android.ui.animation.disappear
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.visibleIf
import com.melnoren.android.utils.withToggled
import kotlin.properties.Delegates

class Multiselector(
	private val activity: AppCompatActivity,
	toolbarContainer: ViewGroup) {

	private val toolbar = LayoutInflater.from(activity).inflate(R.layout.multiselect_toolbar, toolbarContainer, false) as Toolbar

	/**
	 * Enter and exit fire only when the list crosses between empty and non-empty, so a first
	 * selection gives enter then a count of 1. Assigning a list of the same size fires no callback
	 * but still updates the toolbar.
	 */
	var selectedIds: List<String> by Delegates.observable(listOf()) { _, oldValue, newValue ->
		if (oldValue.isEmpty() && newValue.isNotEmpty()) {
			listeners.forEach { it.onEnterSelectionMode() }
		}
		if (oldValue.isNotEmpty() && newValue.isEmpty()) {
			listeners.forEach { it.onExitSelectionMode() }
		}
		if (oldValue.size != newValue.size) {
			listeners.forEach { it.onSelectionCountChanged(newValue.size) }
		}
		updateToolbar()
	}
		private set

	private val toolbarSelectionListener = object : MultiselectorListener {
		override fun onEnterSelectionMode() {
			toolbar.appear(R.anim.fade_in)
		}

		override fun onExitSelectionMode() {
			toolbar.disappear(R.anim.fade_out)
		}
	}
	/**
	 * The toolbar listener comes first, so its fade runs before any listener added later.
	 */
	internal var listeners: MutableList<MultiselectorListener> = mutableListOf(toolbarSelectionListener)

	init {
		// The title starts at a count of zero, and the cancel item's click ends selection through
		// cancel.
		ToolbarFactory.createWithFlexibleTitle(activity, toolbar, activity.getString(R.string.selected_transactions_count_format, 0),
			ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, 3) {
				it.setOnClickListener { cancel() }
			})
		toolbarContainer.addView(toolbar)
	}

	private val selectedCount: Int get() = selectedIds.size

	val hasSelection get() = selectedIds.isNotEmpty()

	private val statusBarColor
		get() = activity.getColorCompat(if (hasSelection) R.color.ramsey_color_base_blue_90 else R.color.ramsey_color_base_green_50)

	fun addListener(listener: MultiselectorListener) {
		listeners.add(listener)
	}

	fun onItemToggled(id: String, unselectedView: View, selectedView: View) {
		selectedIds = selectedIds.withToggled(id)
		// Runs after the assignment, so the flip direction follows the new selection.
		animateToggle(id, unselectedView, selectedView)
	}

	private fun animateToggle(id: String, unselectedView: View, selectedView: View) {
		if (selectedIds.contains(id)) {
			FlipAnimation.flip(unselectedView, selectedView)
		} else {
			FlipAnimation.flip(selectedView, unselectedView)
		}
	}

	/**
	 * Sets visibility directly, without animation, to match the current selection.
	 */
	fun refreshSelectionView(id: String, unselectedView: View, selectedView: View) {
		selectedIds.contains(id).let { selected ->
			selectedView.visibleIf { selected }
			unselectedView.visibleIf { !selected }
		}
	}

	fun complete() {
		selectedIds = listOf()
	}

	internal fun cancel() {
		// Clearing an existing selection already fires the exit listeners, and the cancel
		// callbacks follow.
		complete()
		listeners.forEach { it.onCancelSelectionMode() }
		updateToolbar()
	}

	fun cancelSelectionOrElse(block: () -> Unit) {
		when {
			this.hasSelection -> cancel()
			else -> block()
		}
	}

	internal fun updateToolbar() {
		toolbar.visibleIf { hasSelection }
		activity.window.statusBarColor = statusBarColor

		val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
		title.text = activity.getString(R.string.selected_transactions_count_format, selectedCount)
	}
}
