/*
 * Describes how the crop overlay looks and behaves (shape, guidelines, aspect ratio, padding and
 * optional colors) and writes it to a Parcel field by field in a fixed order that createFromParcel
 * reads back identically.
 */
package com.calvomex.blinq.screen.imageCropper

import android.os.Parcel
import android.os.Parcelable
import com.canhub.cropper.CropImageView

data class CropOverlayOptions(
    val cropShape: CropImageView.CropShape = CropImageView.CropShape.RECTANGLE,
    val showGuideLines: CropImageView.Guidelines = CropImageView.Guidelines.ON,
    val aspectRatio: Pair<Int, Int> = Pair(1, 1),
    val isFixedRatio: Boolean = true,
    val initialCropWindowPaddingRatio: Float = 0f,
    val guidelinesColor: Int? = null,
    val borderCornerColor: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cropShape.name)
        dest.writeString(showGuideLines.name)
        // Kotlin's Pair is Serializable, so the ratio travels as one serialized object and is cast
        // back on read.
        dest.writeSerializable(aspectRatio)
        dest.writeInt(if (isFixedRatio) 1 else 0)
        dest.writeFloat(initialCropWindowPaddingRatio)

        // A nullable color is written as a presence flag followed by the value if present; e.g.
        // null writes just 0, while a color writes 1 and then the color.
        if (guidelinesColor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(guidelinesColor)
        }

        if (borderCornerColor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(borderCornerColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropOverlayOptions> {
            override fun createFromParcel(parcel: Parcel): CropOverlayOptions {
                return CropOverlayOptions(
                    CropImageView.CropShape.valueOf(parcel.readString()!!),
                    CropImageView.Guidelines.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Pair<Int, Int>,
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    guidelinesColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    borderCornerColor = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CropOverlayOptions?> = arrayOfNulls(size)
        }
    }
}
