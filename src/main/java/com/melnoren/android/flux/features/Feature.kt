package com.melnoren.android.flux.features

import com.melnoren.android.commons.HypermediaPathKeys

/**
 * The features the app switches on and off, each with the way its value is found: a link the API
 * offers, a labs flag, the user's features, or a fixed value.
 */
enum class Feature(val resolution: FeatureResolutionInfo) {
    BANK_ACCOUNTS(LinkRelResolutionInfo(HypermediaPathKeys.FINANCIAL_REGISTRATIONS)),
    HARVEST_TRANSACTIONS(LinkRelResolutionInfo(HypermediaPathKeys.HARVEST_REFRESH)),
    DEBT_SNOWBALL_SYNC(LinkRelResolutionInfo(HypermediaPathKeys.SET_DEBT_SNOWBALL_SYNC_CHOICE)),
    BUDGET_ITEM_DUE_DATES(FlagIdResolutionInfo("labs.budgetItemDueDates")),
    TRANSACTION_SHARING(FlagIdResolutionInfo("labs.shareTransaction")),
    MULTIPLE_UPGRADE_OPTIONS(FlagIdResolutionInfo("labs.multipleUpgradeOptions")),
    UPGRADE_TO_PLUS(NegatedUserFeaturePrefixResolutionInfo("plus")),
    HIGH_PRIORITY_SUPPORT(UserFeaturePrefixResolutionInfo("plus")),
    SMARTDOLLAR_HELP_CENTER(UserFeaturePrefixResolutionInfo("smartdollar.help")),
    UNTRACKED_TRANSACTION_NOTIFICATIONS(HardCodedResolutionInfo(true, "untrackedTransactionNotifications")),
    FIRST_SESSION_GOALS_AND_STATUS(HardCodedResolutionInfo(true)),
    ELP(HardCodedResolutionInfo(true)),
    TRACKING_SUGGESTIONS(HardCodedResolutionInfo(true)),
    PROMPT_FOR_APP_REVIEW(HardCodedResolutionInfo(true)),
    DEBUG_FEATURE(HardCodedResolutionInfo(true, "debugFeature"))
}
