package com.melnoren.android.adplacement

import androidx.annotation.DrawableRes

/**
 * @param image image resource id of the banner ad.
 * @param variation the split test variation this ad belongs to.
 * @param budgetGroupLabel the budget group of the banner ad. This determines which ads show where.
 * @param url optional url opened when clicking on the ad.
 */
data class BudgetBannerAd(
    @DrawableRes val image: Int,
    val variation: BannerAdVariation,
    val budgetGroupLabel: BannerAdBudgetGroup,
    val url: String? = null
)
