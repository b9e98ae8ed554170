/*
 * Adapter element closing a group, identified by id, type and optional subtype.
 */
package com.melnoren.android.models.budgetdisplay

class BudgetGroupFooter(val id: String, val type: String, val subtype: String?) : BudgetDisplayAdapterModel()
