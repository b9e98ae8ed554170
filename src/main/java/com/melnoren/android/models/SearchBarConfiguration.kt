/*
 * Pairs a width with a color resource id used for the background.
 */
package com.melnoren.android.models

class SearchBarConfiguration(val width: Int, val colorResourceForBackground: Int)
