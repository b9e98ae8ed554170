/*
 * Keys naming the date range, timeframe and insights values used by insights code.
 */
package com.melnoren.android.flux.insights;

public interface InsightsKeys {
  String START_DATE = "start_date";
  String END_DATE = "end_date";
  String TIMEFRAME = "timeframe";
  String INSIGHTS = "insights";
}
