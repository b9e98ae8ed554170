/*
 * Budget groups an ad targets; lowercased names build split test keys.
 */
package com.melnoren.android.adplacement

enum class BannerAdBudgetGroup {
    INCOME,
    DEBT,
    FOOD,
    HOUSING,
    INSURANCE,
    LIFESTYLE
}
