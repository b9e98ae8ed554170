/*
 * Holds four money amounts as longs, defaulting each to 0, and parcels them in declaration order.
 * It also derives a balance from three of them.
 */
package com.melnoren.android.models

import android.os.Parcel
import android.os.Parcelable

data class FundBalanceInformation @JvmOverloads constructor(
    val startingBalance: Long = 0,
    val plannedThisMonth: Long = 0,
    val receivedThisMonth: Long = 0,
    val targetAmount: Long = 0
) : Parcelable {

    /**
     * The four longs are read in exactly the order writeToParcel writes them, so that order must
     * not change on either side.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * The target is left out of the sum. For example, starting 1000, planned 200 and received 50
     * give 1250 whatever targetAmount holds.
     */
    val balance: Long
        get() = startingBalance + plannedThisMonth + receivedThisMonth

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startingBalance)
        dest.writeLong(plannedThisMonth)
        dest.writeLong(receivedThisMonth)
        dest.writeLong(targetAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundBalanceInformation> {
        override fun createFromParcel(parcel: Parcel): FundBalanceInformation {
            return FundBalanceInformation(parcel)
        }

        override fun newArray(size: Int): Array<FundBalanceInformation?> {
            return arrayOfNulls(size)
        }
    }
}
