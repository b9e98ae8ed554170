/*
 * Action type string used to tag logging event actions.
 */
package com.melnoren.android.flux.logging;

public interface LoggingActions {
    String LOG_EVENT = "log_event";
}
