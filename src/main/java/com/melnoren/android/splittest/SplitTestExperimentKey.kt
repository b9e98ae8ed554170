package com.melnoren.android.splittest

/**
 * List all APP Split Test EXPERIMENT keys as described in Optimizely.
 *
 * Rules: No String constants. Use actual Optimizely Key name of the Experiment to uniquely identify it.
 *
 * This should be the ONLY place that lists all valid APP Split-Test EXPERIMENT keys.
 */

enum class SplitTestExperimentKey {
    // Samples
    sample_experiment,
    /**
     * Names are sent verbatim as Optimizely experiment keys; ramsey_trusted_nav_item drives
     * RamseyTrustedNavExperiment.
     */
    ramsey_trusted_nav_item,
    ramsey_plus_pricing_tiers,
    budget_banner_ad_income_test,
    budget_banner_ad_debt_test,
    budget_banner_ad_food_test,
    budget_banner_ad_housing_test,
    budget_banner_ad_insurance_test,
    budget_banner_ad_lifestyle_test,
    try_ramsey_plus_test,
    upgrade_screen_redesign_test
}
