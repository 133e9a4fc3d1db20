/*
 * Carries the field option and its color into the add-field screen as a Parcelable, writing the
 * option as a Serializable and the color as an Int.
 */
package com.calvomex.blinq.screen.editCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.calvomex.blinq.data.models.CardFieldOption

data class EditCardAddContactFieldResultInput(val field: CardFieldOption, @param:ColorInt val color: Int) : Parcelable {
	override fun describeContents() = 0
	/**
	 * createFromParcel reads the option first and then the color, so the write order here must
	 * match it.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(field)
		dest.writeInt(color)
	}
	
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<EditCardAddContactFieldResultInput> = object : Parcelable.Creator<EditCardAddContactFieldResultInput> {
			override fun createFromParcel(parcel: Parcel) =
				EditCardAddContactFieldResultInput(parcel.readSerializable() as CardFieldOption, parcel.readInt())
			
			override fun newArray(size: Int): Array<EditCardAddContactFieldResultInput?> = arrayOfNulls(size)
		}
	}
}
