/*
 * Holds the format and quality used to compress a cropped bitmap, and moves them through a Parcel
 * as the format's enum name followed by the quality int.
 */
package com.calvomex.blinq.screen.imageCropper

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class CropOptions(
    val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    val compressQuality: Int = 100
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(compressFormat.name)
        dest.writeInt(compressQuality)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropOptions> {
            // Reads the fields in the same order writeToParcel writes them; an unknown format name
            // makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): CropOptions {
                return CropOptions(
                    Bitmap.CompressFormat.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CropOptions?> = arrayOfNulls(size)
        }
    }
}
