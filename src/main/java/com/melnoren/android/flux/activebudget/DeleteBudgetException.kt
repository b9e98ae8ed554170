/*
 * Adds nothing to ActiveBudgetException; callers can catch it by type.
 */
package com.melnoren.android.flux.activebudget

class DeleteBudgetException : ActiveBudgetException()
