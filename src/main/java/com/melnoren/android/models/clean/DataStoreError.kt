/*
 * Counts of retries already attempted and still left after a data store failure.
 */
package com.melnoren.android.models.clean

class DataStoreError(
    val retriesAttempted: Int,
    val retriesLeft: Int
)
