package com.melnoren.android.models.budgetdisplay

import com.melnoren.android.adplacement.BudgetBannerAd

/**
 * Wrapper class for BudgetBannerAd which represents a budget group.
 */
class BudgetGroupBannerAdAdapter(val bannerAd: BudgetBannerAd) : BudgetDisplayAdapterModel()
