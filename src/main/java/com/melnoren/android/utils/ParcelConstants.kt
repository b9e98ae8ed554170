/*
 * Long and integer markers for a missing date and for true and false in parcels.
 */
package com.melnoren.android.utils

internal object ParcelConstants {
    const val NULL_DATE_VALUE: Long = -1
    const val TRUE_VALUE = 1
    const val FALSE_VALUE = 0
}
