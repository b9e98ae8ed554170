package com.melnoren.android.flux.insights;

/**
 * Defines actions that can be taken related to insights
 */
public interface InsightsActions {
  /**
   * Action type strings. Matching is by value, so changing one reroutes the action.
   */
  String GET_INSIGHTS = "get_insights";
  String UPDATE_INSIGHTS = "update_insights";
}
