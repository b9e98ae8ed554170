/*
 * Holds the list of groups, and each group holds its own items.
 */
package com.melnoren.android.models

class RamseyProData(
    val content: List<RamseyProGroup>
)
