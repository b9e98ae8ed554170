/*
 * Adapter item for a favorites header with label, mode and favorites flag.
 */
package com.melnoren.android.models.budgetdisplay

class FavoritesHeader(val label: String, val mode: String, val hasFavorites: Boolean)
    : BudgetDisplayAdapterModel()
