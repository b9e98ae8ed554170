package com.melnoren.android.models.budgetdisplay

/**
 * Element to display the footer of the favorites.
 */
class FavoritesFooter(val label: String) : BudgetDisplayAdapterModel()
