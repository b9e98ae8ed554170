/*
 * Sealed, unchecked base type for the active-budget package's exceptions.
 */
package com.melnoren.android.flux.activebudget

sealed class ActiveBudgetException : RuntimeException()
