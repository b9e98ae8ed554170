/*
 * Declares the data-map key, visible only in this package, for the RamseyPro config.
 */
package com.melnoren.android.flux.ramseypro;

interface RamseyProKeys {
    String RAMSEY_PRO_CONFIG = "ramsey_pro_config";
}
