/*
 * Forwards a tap on a budget group banner ad to the adapter's banner ad experiment, passing the
 * adapter context and the ad.
 */
package com.melnoren.android.adapters

import android.view.View
import com.melnoren.android.adplacement.BudgetBannerAd

internal class BudgetGroupBannerAdClickListener(
    val holder: BudgetDisplayAdapter.BudgetGroupBannerAdViewHolder,
    val bannerAd: BudgetBannerAd
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.budgetBannerAdExperiment.onClick(holder.adapter.context, bannerAd)
    }
}
