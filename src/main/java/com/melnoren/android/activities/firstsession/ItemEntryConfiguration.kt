/*
 * Holds the text, icon, heading and optional styling for an item entry screen; being Serializable,
 * it can travel as a single Bundle or Intent extra.
 */
package com.melnoren.android.activities.firstsession

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import java.io.Serializable

/**
 * showRemaining defaults to true, and titleHighlight, theme and noteItem default to null, so
 * callers may omit them; noteItem is Any?, so serializing works only if its value is serializable.
 */
data class ItemEntryConfiguration(val screenName: String,
                                  val title: String,
                                  val subtitle: String,
                                  val groupLabel: String,
                                  val itemType: String,
                                  @DrawableRes val itemIconResId: Int,
                                  val itemHeading: String,
                                  val defaultItemLabel: String,
                                  val addLabel: String,
                                  val showRemaining: Boolean = true,
                                  val titleHighlight: Pair<String, Int>? = null,
                                  @StyleRes val theme: Int? = null,
                                  val noteItem: Any? = null) : Serializable
