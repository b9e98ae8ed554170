/*
 * Carries a target date and two resource ids through a Parcel, with the date stored as an
 * epoch-millisecond long.
 */
package com.melnoren.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * JvmOverloads gives Java callers a two-argument constructor in which subtitleResId defaults to 0.
 */
class CreateBudgetInfo @JvmOverloads constructor(
    val targetDate: Date,
    val titleResId: Int,
    val subtitleResId: Int = 0
) : Parcelable {

    /**
     * The reads must follow the write order in writeToParcel (date long, title int, then subtitle
     * int), or the values land in the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        Date(parcel.readLong()),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(targetDate.time)
        parcel.writeInt(titleResId)
        parcel.writeInt(subtitleResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateBudgetInfo> {
        override fun createFromParcel(parcel: Parcel): CreateBudgetInfo {
            return CreateBudgetInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreateBudgetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
