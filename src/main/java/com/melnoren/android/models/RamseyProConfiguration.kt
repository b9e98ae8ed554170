/*
 * Top-level wrapper whose data field holds the grouped content list.
 */
package com.melnoren.android.models

class RamseyProConfiguration(
    val data: RamseyProData
)
