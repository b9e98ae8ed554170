/*
 * Selection callbacks with empty defaults, so implementers override only what they need.
 */
package com.melnoren.android.ui.multiselect

interface MultiselectorListener {
	fun onEnterSelectionMode() {}
	fun onExitSelectionMode() {}
	fun onSelectionCountChanged(count: Int) {}
	fun onCancelSelectionMode() {}
}
