/*
 * Orders bars by where their label appears in a given list of labels, ignoring case.
 */
package com.melnoren.android.models.budgetdisplay

import com.melnoren.android.utils.indexOfOrNull

class BarItemLabelComparator(sortOrder: List<String>) : Comparator<BarItemData> {

    private val order: List<String> = sortOrder.map { it.toLowerCase() }

    override fun compare(first: BarItemData, second: BarItemData): Int {
        val firstIndex = getIndex(first)
        val secondIndex = getIndex(second)
        // With the order [Food, Housing], "FOOD" (index 0) sorts before "housing" (index 1). Two
        // unlisted labels both get MAX_VALUE and compare equal.
        return firstIndex.compareTo(secondIndex)
    }

    // Labels missing from the sort order go last
    private fun getIndex(barItem: BarItemData?) = order.indexOfOrNull(barItem?.label?.toLowerCase() ?: "") ?: Integer.MAX_VALUE

}
