/*
 * Turns a stored title string back into a display mode, and fromTitle falls back to PLANNED when
 * the title is null or matches no entry.
 */
package com.melnoren.android.models

enum class BudgetDisplayMode(val title: String) {
    PLANNED("Planned"), SPENT("Spent"), REMAINING("Remaining");

    companion object {

        fun fromTitle(title: String?): BudgetDisplayMode {
            for (mode in values()) {
                if (mode.title == title) {
                    return mode
                }
            }
            return PLANNED
        }
    }
}
