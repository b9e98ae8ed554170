/*
 * Choose-items list row wrapping a budget item, its group name and favorite flag.
 */
package com.melnoren.android.models.choosebudgetitems

import com.melnoren.android.models.clean.BudgetItem

class BudgetItemRow(val budgetItem: BudgetItem, val groupName: String,
                    val asFavorite: Boolean = false) : IChooseBudgetItemsModel
