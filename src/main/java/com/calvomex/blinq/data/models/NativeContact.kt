/*
 * Carries a device contact's name, phone numbers, optional photo, id and optional company info
 * between Android components as a Parcelable.
 */
package com.calvomex.blinq.data.models

import android.os.Parcel
import android.os.Parcelable

data class NativeContact(
    val name: String = "",
    val numbers: List<String> = emptyList(),
    val photo: String? = null,
    val id: String = "",
    val companyInfo: String? = null
) : Parcelable {

    /**
     * Writes the fields in a fixed order, and createFromParcel reads them back in that same order,
     * so any change has to be made in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(numbers)
        parcel.writeString(photo)
        parcel.writeString(id)
        parcel.writeString(companyInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NativeContact> {
            override fun createFromParcel(parcel: Parcel): NativeContact {
                // Name, number list and id are asserted non-null when read back, while photo and
                // company info may be null.
                return NativeContact(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<NativeContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
