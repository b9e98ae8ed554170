package com.melnoren.android.commons

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.utils.readFeature
import com.melnoren.android.utils.readSpannable
import com.melnoren.android.utils.writeFeature
import com.melnoren.android.utils.writeSpannable

/**
 * The footer a purchase celebration screen shows: an icon and styled text that open the intent
 * when tapped. The feature names the experiment that the display and the tap are logged under.
 */
class CelebrationFooterInfo(
    val iconId: Int,
    val text: SpannableString,
    val intent: Intent,
    val feature: Feature
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSpannable(),
        parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!,
        parcel.readFeature()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconId)
        parcel.writeSpannable(text, flags)
        parcel.writeParcelable(intent, flags)
        parcel.writeFeature(feature)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CelebrationFooterInfo> {
        override fun createFromParcel(parcel: Parcel) = CelebrationFooterInfo(parcel)

        override fun newArray(size: Int): Array<CelebrationFooterInfo?> = arrayOfNulls(size)
    }
}
