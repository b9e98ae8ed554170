/*
 * Chooses which budget banner ad a user sees and handles taps on it. getAd builds an experiment
 * key from the budget group, activates that split test for the user, maps the returned variant key
 * to a BannerAdVariation and looks up the matching ad in a fixed in-memory list. onClick records
 * tap events, then opens the ad's URL or one of two upgrade screens. A key missing from the split
 * test enums yields no ad, or skips only the group-specific tap event.
 */
package com.melnoren.android.adplacement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.melnoren.android.R
import com.melnoren.android.activities.UpgradeToPlusActivity
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.splittest.SplitTestClient
import com.melnoren.android.splittest.SplitTestEventKey
import com.melnoren.android.splittest.SplitTestExperimentKey
import com.melnoren.android.splittest.SplitTestUserIdType
import com.melnoren.android.splittest.SplitTestVariation
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BudgetBannerAdExperiment @Inject constructor(
    val splitTestClient: SplitTestClient,
    val featureStore: FeatureStore,
    val upgradeScreenRedesignExperiment: UpgradeScreenRedesignExperiment
) {

    /**
     * Only INCOME has ads, one each for variations A and B; any other group, or variation C, finds
     * nothing and getAd returns null.
     */
    private val adDatasource: List<BudgetBannerAd> = listOf(
        BudgetBannerAd(
            image = R.drawable.ramsey_plus_budget_banner_ad_a,
            variation = BannerAdVariation.BANNER_AD_A,
            budgetGroupLabel = BannerAdBudgetGroup.INCOME
        ),
        BudgetBannerAd(
            image = R.drawable.ramsey_plus_budget_banner_ad_b,
            variation = BannerAdVariation.BANNER_AD_B,
            budgetGroupLabel = BannerAdBudgetGroup.INCOME
        )
    )

    /**
     * Get the ad that is targeted to a given budget group based on the split test variant assigned to the user.
     * Users without the upgrade to plus feature will not see an ad.
     */
    fun getAd(budgetGroup: BannerAdBudgetGroup): BudgetBannerAd? {
        // Checked before any split test call, so getAd doesn't activate an experiment for users
        // without the feature.
        if (!featureStore.has(Feature.UPGRADE_TO_PLUS)) return null

        // The assumption here is that for this client there is an active experiment with the name
        // provided here whose variant keys match the BannerAdVariation names.
        // e.g. If there are 3 BannerAdVariations, there should be 3 activable variants for the
        // budget_banner_ad_xx_test experiment.
        val experimentNameString = "$PREFIX${budgetGroup.name.lowercase()}_test"

        // valueOf on either enum throws IllegalArgumentException for an unknown name, e.g. when
        // budget_banner_ad_debt_test isn't an experiment key; the catch turns that into no ad.
        return try {
            val variation: SplitTestVariation? = splitTestClient.activate(
                SplitTestExperimentKey.valueOf(experimentNameString),
                SplitTestUserIdType.AXID
            )
            // A null variation, or a null or blank key, returns null from getAd right here; a key
            // of "banner_ad_b" uppercases to BANNER_AD_B.
            val variantIndex: BannerAdVariation = variation?.key
                ?.takeIf { it.isNotBlank() }
                ?.let { BannerAdVariation.valueOf(it.uppercase()) }
                ?: return null
            // Both comparisons are case-insensitive on enum names, which matches on the enum
            // values themselves; the first match in list order is returned.
            adDatasource.find { anAd: BudgetBannerAd ->
                anAd.budgetGroupLabel.name.equals(
                    budgetGroup.name,
                    ignoreCase = true
                ) && anAd.variation.name.equals(
                    variantIndex.name,
                    ignoreCase = true
                )
            }
        } catch (ignored: IllegalArgumentException) {
            null
        }
    }

    fun onClick(context: Context, bannerAd: BudgetBannerAd) {
        // Tracking runs before any navigation, so the tap is recorded even if starting an activity
        // fails.
        trackTapEvent(bannerAd)

        val url = bannerAd.url

        // Branches are tried in order: a non-blank, valid URL wins, and the redesign experiment is
        // consulted only when there is no usable URL.
        when {
            !url.isNullOrBlank() && URLUtil.isValidUrl(url) -> {
                // Open the ad's url in a viewer.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            upgradeScreenRedesignExperiment.shouldSeeRedesign -> {
                context.startActivity(UpgradeToPlusRedesignedActivity.newIntent(context))
            }
            else -> {
                val intent = UpgradeToPlusActivity.newIntent(context)
                context.startActivity(intent)
            }
        }
    }

    internal fun trackTapEvent(bannerAd: BudgetBannerAd) {
        // For INCOME this gives budget_banner_ad_income_tapped.
        val eventNameString = "$PREFIX${bannerAd.budgetGroupLabel.name.lowercase()}_tapped"

        // An unknown event key skips only the group-specific event; the finally block still
        // records the general ad click.
        try {
            splitTestClient.track(
                SplitTestEventKey.valueOf(eventNameString),
                SplitTestUserIdType.AXID
            )
        } catch (ignored: IllegalArgumentException) {
        } finally {
            splitTestClient.track(SplitTestEventKey.melnoren_ad_clicked, SplitTestUserIdType.AXID)
        }
    }

    companion object {
        /**
         * Shared by experiment and event keys, so both follow the same group naming.
         */
        private const val PREFIX = "budget_banner_ad_"
    }
}
