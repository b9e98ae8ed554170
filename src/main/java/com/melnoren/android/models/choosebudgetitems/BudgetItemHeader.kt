/*
 * Choose-items list header row that carries only its group name.
 */
package com.melnoren.android.models.choosebudgetitems

class BudgetItemHeader(val groupName: String) : IChooseBudgetItemsModel
