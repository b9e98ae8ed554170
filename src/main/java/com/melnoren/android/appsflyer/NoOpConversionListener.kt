/*
 * Satisfies AppsFlyer's conversion listener contract while discarding every callback, failures
 * included.
 */
package com.melnoren.android.appsflyer

import com.appsflyer.AppsFlyerConversionListener

/**
 * Conversion listener that ignores all AppsFlyer callback events.
 */
class NoOpConversionListener : AppsFlyerConversionListener {

    /**
     * Empty body: attribution data is dropped.
     */
    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}

    override fun onConversionDataFail(data: String?) {}

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {}
}
