/*
 * Gson reads the group_title key into groupTitle, while items keeps its own key name.
 */
package com.melnoren.android.models

import com.google.gson.annotations.SerializedName

class RamseyProGroup(@SerializedName("group_title") val groupTitle: String, val items: List<RamseyProItem>)
