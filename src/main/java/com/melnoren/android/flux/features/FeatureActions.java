/*
 * Shared string constants: three payload key names, followed by action type names for refreshing,
 * fetching and clearing user features and flags.
 */
package com.melnoren.android.flux.features;

public interface FeatureActions {
    String HAS_FEATURE_KEY = "has_feature";
    String FEATURE_KEY = "feature";
    String FLAGS = "flags";

    /**
     * Action type names, kept distinct from the key names above.
     */
    String REFRESH_USER_FEATURES = "refresh_user_features";
    String GET_USER_FEATURES = "get_user_features";
    String REFRESH_ALL_FLAGS = "refresh_all_flags";
    String REFRESH_FEATURE = "refresh_feature";
    String REFRESH_LINK_RELS = "refresh_link_rels";
    String REFRESH_HARD_CODED_FEATURES = "refresh_hard_coded_features";
    String CLEAR_FEATURES = "clear_features";
}
