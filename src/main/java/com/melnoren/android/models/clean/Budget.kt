/*
 * Represents one dated budget, whose items live inside its groups. Every lookup works on a list
 * rebuilt from the groups on each access.
 */
package com.melnoren.android.models.clean

import java.util.Date

class Budget @JvmOverloads constructor(val date: Date,
                  val id: String,
                  val budgetGroups: List<BudgetGroup> = listOf(),
                  val allocations: List<Allocation> = listOf()) : ICleanModel {

    /**
     * Recomputed on each read, so it reflects the current group contents.
     */
    val favorites: List<BudgetItem>
        get() = budgetItems.filter { it.isFavorite }

    /**
     * With duplicate ids, the item in the earliest group wins.
     */
    fun budgetItem(id: String): BudgetItem? =
            budgetItems.find { it.id == id }

    /**
     * The result follows budget order, not the order of ids; for ["b","a"], a is returned before b
     * if a comes first in the groups.
     */
    fun budgetItems(ids: List<String>): List<BudgetItem> =
            budgetItems.filter { it.id in ids }

    fun budgetItemByName(name: String): BudgetItem? =
            budgetItems.find { it.label == name }

    // privates

    private val budgetItems: List<BudgetItem>
        get() {
            // Flattens the groups in order into a new list.
            val itemsList = mutableListOf<BudgetItem>()
            budgetGroups.forEach {
                itemsList.addAll(it.budgetItems)
            }
            return itemsList
        }
}
