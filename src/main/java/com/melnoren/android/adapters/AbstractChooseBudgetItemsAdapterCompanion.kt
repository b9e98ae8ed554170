/*
 * Builds the accessibility text for header and row views from the values shown in them.
 */
package com.melnoren.android.adapters

abstract class AbstractChooseBudgetItemsAdapterCompanion {
    fun headerDescription(groupName: String) = "[HEADER] $groupName"

    fun rowDescription(isChecked: Boolean, itemLabel: String, groupName: String, remaining: String, showGroup: Boolean) = "[ROW] $isChecked $itemLabel $groupName $remaining $showGroup"

}
