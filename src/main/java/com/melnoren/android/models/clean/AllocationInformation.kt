/*
 * Holds the details of one allocation (amount, label, optional date, merchant, note and two flags)
 * as an immutable value. It can pass through a Parcel, and the write and read steps must keep the
 * same field order.
 */
package com.melnoren.android.models.clean

import android.os.Parcel
import android.os.Parcelable
import com.melnoren.android.utils.readDate
import com.melnoren.android.utils.writeDate
import java.util.Date

data class AllocationInformation @JvmOverloads constructor(
        val amount: Long,
        val label: String,
        val date: Date?,
        val merchant: String,
        val note: String,
        val whole: Boolean,
        val flagged: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The field order here must match the argument order in createFromParcel, or values land in
     * the wrong fields on reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(amount)
        writeString(label)
        writeDate(date)
        writeString(merchant)
        writeString(note)
        writeBoolean(whole)
        writeBoolean(flagged)
    }

    /**
     * Returns a copy; the current instance stays unchanged.
     */
    fun withFlagged(flagged: Boolean) = copy(flagged = flagged)

    companion object CREATOR : Parcelable.Creator<AllocationInformation> {
        // Reads the fields back in write order; a null string from the parcel becomes an empty
        // string.
        override fun createFromParcel(parcel: Parcel) = AllocationInformation(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readDate(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readBoolean(),
                parcel.readBoolean()
        )

        override fun newArray(size: Int): Array<AllocationInformation?> = arrayOfNulls(size)
    }
}
