/*
 * Declares the action type string for loading the RamseyPro config.
 */
package com.melnoren.android.flux.ramseypro;

public interface RamseyProActions {
    String GET_RAMSEY_PRO_CONFIG = "get_ramsey_pro_config";
}
