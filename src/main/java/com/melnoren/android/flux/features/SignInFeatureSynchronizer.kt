/*
 * Action type string shared by the sign-in action creator and store.
 */
package com.melnoren.android.flux.features

const val SIGNIN_FEATURES_REFRESHED = "SIGNIN_FEATURES_REFRESHED"
