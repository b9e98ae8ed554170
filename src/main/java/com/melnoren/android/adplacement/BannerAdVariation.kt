/*
 * Ad variants; a split test variant key, uppercased, selects one by name.
 */
package com.melnoren.android.adplacement

enum class BannerAdVariation {
    BANNER_AD_A,
    BANNER_AD_B,
    BANNER_AD_C
}
