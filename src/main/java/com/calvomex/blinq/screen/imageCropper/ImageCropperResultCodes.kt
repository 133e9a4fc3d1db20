/*
 * Pairs each crop outcome with an Activity result code; errors use 500, which matches neither of
 * the other codes.
 */
package com.calvomex.blinq.screen.imageCropper

import androidx.appcompat.app.AppCompatActivity

enum class ImageCropperResultCodes(val value: Int) {
    RESULT_OK(AppCompatActivity.RESULT_OK),
    RESULT_CANCELED(AppCompatActivity.RESULT_CANCELED),
    RESULT_ERROR(500)
}
