/*
 * Holds the field option and the value that come back from the add-field screen, and parcels both
 * of them as Serializable entries.
 */
package com.calvomex.blinq.screen.editCard

import android.os.Parcel
import android.os.Parcelable
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldOption

data class EditCardAddContactFieldResultOutput(val optionType: CardFieldOption, val value: CardArrayField) : Parcelable {
	override fun describeContents() = 0
	/**
	 * The option is written first and then the value, in the order createFromParcel casts them
	 * back. Changing one side alone makes those casts fail.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(optionType)
		dest.writeSerializable(value)
	}
	
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<EditCardAddContactFieldResultOutput> = object : Parcelable.Creator<EditCardAddContactFieldResultOutput> {
			override fun createFromParcel(parcel: Parcel) =
				EditCardAddContactFieldResultOutput(parcel.readSerializable() as CardFieldOption, parcel.readSerializable() as CardArrayField)
			
			override fun newArray(size: Int): Array<EditCardAddContactFieldResultOutput?> = arrayOfNulls(size)
		}
	}
}
