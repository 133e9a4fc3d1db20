/*
 * Carries one contact card's fields, ten strings and a card number, so it can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order. Reordering either side alone would swap values on
 * the receiving end.
 */
package com.calvomex.blinq.models

import android.os.Parcel
import android.os.Parcelable

class VCard2(
    val fbId:String,
    val givenName:String,
    val familyName:String,
    val emailAddress:String,
    val phoneNumber:String,
    val companyName:String,
    val jobTitle:String,
    val linkedInUrl:String,
    val companyWebsite:String,
    val profilePhotoUrl:String,
    val cardNumber:Int
) : Parcelable {

    /**
     * Builds a blank card with every string empty and cardNumber set to 1.
     */
    constructor() : this(
        fbId = "",
        givenName = "",
        familyName = "",
        emailAddress = "",
        phoneNumber = "",
        companyName = "",
        jobTitle = "",
        linkedInUrl = "",
        companyWebsite = "",
        profilePhotoUrl = "",
        cardNumber = 1,
    )
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString here must line up with a readString in createFromParcel. The final writeInt
     * is matched by readInt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fbId)
        out.writeString(givenName)
        out.writeString(familyName)
        out.writeString(emailAddress)
        out.writeString(phoneNumber)
        out.writeString(companyName)
        out.writeString(jobTitle)
        out.writeString(linkedInUrl)
        out.writeString(companyWebsite)
        out.writeString(profilePhotoUrl)
        out.writeInt(cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VCard2> {
            // The !! throws NullPointerException if the parcel yields a null string. That cannot
            // happen for data written by writeToParcel, because every property is non-null.
            override fun createFromParcel(parcel: Parcel): VCard2 = VCard2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            // The slots start as null, as Parcelable.Creator expects, and are filled by the
            // caller.
            override fun newArray(size: Int): Array<VCard2?> {
                return arrayOfNulls(size)
            }

        }
    }


}
