/*
 * Keys for the cropper's intent extras and Bundle entries; each value equals its constant's name.
 */
package com.calvomex.blinq.screen.imageCropper

enum class ImageCropperContractEnums(val value: String) {
    INITIAL_URI("INITIAL_URI"),
    CROP_OPTIONS("CROP_OPTIONS"),
    CONTRACT_INPUTS("CONTRACT_INPUTS"),
    CONTRACT_RESULTS("CONTRACT_RESULTS"),
    CROP_OVERLAY_OPTIONS("CROP_OVERLAY_OPTIONS")
}
