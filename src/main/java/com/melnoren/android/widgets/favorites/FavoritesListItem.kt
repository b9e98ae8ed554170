/*
 * Carries one favorite's label, amount and progress as a Parcelable, so that lists of them can
 * travel inside Intents. The Parcel constructor must read the three fields in the same order that
 * writeToParcel writes them.
 */
package com.melnoren.android.widgets.favorites

import android.os.Parcel
import android.os.Parcelable

class FavoritesListItem(val label: String, val amount: Long, val progress: Float): Parcelable {
    companion object CREATOR : Parcelable.Creator<FavoritesListItem> {
        override fun createFromParcel(parcel: Parcel): FavoritesListItem {
            return FavoritesListItem(parcel)
        }

        override fun newArray(size: Int): Array<FavoritesListItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the string, then the long, then the float, mirroring writeToParcel. A null label read
     * from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeLong(amount)
        parcel.writeFloat(progress)
    }

    override fun describeContents(): Int {
        return 0
    }
}
