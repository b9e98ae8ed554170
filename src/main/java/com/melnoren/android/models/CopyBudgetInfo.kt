/*
 * Carries a target date, a copy date and a budget id through a Parcel. Both dates are written as
 * epoch-millisecond longs and rebuilt as new Date objects on read.
 */
package com.melnoren.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CopyBudgetInfo(val targetDate: Date, val copyDate: Date, val copyBudgetId: String) : Parcelable {

    /**
     * The reads must stay in the order writeToParcel writes: target long, copy long, then id
     * string. A null id string is read back as an empty one.
     */
    private constructor(parcel: Parcel) : this(
        Date(parcel.readLong()),
        Date(parcel.readLong()),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(targetDate.time)
        parcel.writeLong(copyDate.time)
        parcel.writeString(copyBudgetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CopyBudgetInfo> {
        override fun createFromParcel(parcel: Parcel): CopyBudgetInfo {
            return CopyBudgetInfo(parcel)
        }

        override fun newArray(size: Int): Array<CopyBudgetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
