/*
 * Helpers that index budgets by timestamp and find the latest earlier budget.
 */
package com.melnoren.android.utils

import com.melnoren.android.models.clean.Budget

import java.util.Date

fun Map<Long, Budget>.getNearestPreviousBudget(targetDate: Date): Budget? {
    // Dates equal to targetDate are excluded.
    return this.values.filter { it.date.before(targetDate) }.maxByOrNull { it.date }
}

fun List<Budget>.toMap(): Map<Long, Budget> {
    // Duplicate timestamps keep the last budget in list order.
    return this.groupBy { it.date.time }
            .mapValues { s ->
                s.value.last()
            }
}
