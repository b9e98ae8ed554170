package com.melnoren.android.splittest

/**
 * List all APP Split Test EVENT keys as described in Optimizely.
 *
 * Rules: No String constants. Use actual Optimizely Key name of the Event to uniquely identify it.
 *
 * This should be the ONLY place that lists all valid APP SplitTest EVENT keys.
 */

enum class SplitTestEventKey {
    // Samples
    sample_event,
    /**
     * Names are sent verbatim as Optimizely event keys, so renaming a constant changes the tracked
     * event.
     */
    first_session_completed,
    subscribe_completed,
    subscribe_clicked,
    upgrade_launched,
    melnoren_ad_clicked,
    budget_banner_ad_income_tapped,
    budget_banner_ad_debt_tapped,
    budget_banner_ad_food_tapped,
    budget_banner_ad_housing_tapped,
    budget_banner_ad_insurance_tapped,
    budget_banner_ad_lifestyle_tapped,
}
