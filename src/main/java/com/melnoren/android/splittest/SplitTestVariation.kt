package com.melnoren.android.splittest

/**
 * App Base SplitTest Variation model class.
 *
 * This helps abstract all SplitTest (eg: Optimizely) Vendor specific SDK classes/methods.
 */
data class SplitTestVariation (
    val id:  String,
    val key: String
)
