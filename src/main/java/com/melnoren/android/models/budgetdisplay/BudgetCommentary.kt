/*
 * Adapter element carrying a line of free text.
 */
package com.melnoren.android.models.budgetdisplay

class BudgetCommentary(val text: String) : BudgetDisplayAdapterModel()
