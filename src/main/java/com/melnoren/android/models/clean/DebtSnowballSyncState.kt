/*
 * Debt snowball sync status, from ineligible through eligible to opted in or out.
 */
package com.melnoren.android.models.clean

enum class DebtSnowballSyncState {
    INELIGIBLE,
    ELIGIBLE,
    OPTED_IN,
    OPTED_OUT;
}
