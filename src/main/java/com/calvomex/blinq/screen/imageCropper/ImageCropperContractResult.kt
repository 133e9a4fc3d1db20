/*
 * Wraps an image-cropper outcome (its Uri data plus a result code) so it can travel in a Parcel.
 * The data's fields are written first and the code's enum name last, and createFromParcel reads
 * them back in that same order.
 */
package com.calvomex.blinq.screen.imageCropper

import android.os.Parcel
import android.os.Parcelable

data class ImageCropperContractResult(
    val data: ImageCropperContractResultData,
    val resultCode: ImageCropperResultCodes
) : Parcelable {

    fun isSuccessful(): Boolean {
        // Enum entries are singletons, so the identity check matches only RESULT_OK; CANCELED and
        // ERROR both count as failure.
        return resultCode === ImageCropperResultCodes.RESULT_OK
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        // The code is stored by name, not by its Int value, so the reader can rebuild it with
        // valueOf.
        parcel.writeString(resultCode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageCropperContractResult> {
        override fun createFromParcel(parcel: Parcel): ImageCropperContractResult {
            return ImageCropperContractResult(
                // Reads the fields written by ImageCropperContractResultData.writeToParcel
                ImageCropperContractResultData(
                    parcel.readParcelable(ImageCropperContractResultData::class.java.classLoader),
                    parcel.readParcelable(ImageCropperContractResultData::class.java.classLoader)
                ),
                ImageCropperResultCodes.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ImageCropperContractResult?> {
            return arrayOfNulls(size)
        }
    }
}
