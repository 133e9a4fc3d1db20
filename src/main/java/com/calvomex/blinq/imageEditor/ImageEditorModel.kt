/*
 * Holds the image editor's fixed text: the screen title and, for each bitmap error type, an alert
 * title and message that include the support contact read from app resources.
 */
package com.calvomex.blinq.imageEditor

import com.calvomex.blinq.App
import com.calvomex.blinq.R

class ImageEditorModel {

    /**
     * Read when the model is constructed, which happens on first use of the companion, so
     * App.appResources must be ready by then.
     */
    private val blinqSupport = App.appResources.getString(R.string.blinqSupport)

    companion object {
        val imageEditorModel = ImageEditorModel()
    }

    enum class ImageEditorState {
        ActivationFlow, EditFlow, AutoDetectFlow
    }

    enum class BitmapErrorType {
        nullBitmapError, emptyBitmapError, uploadError
    }

    data class GotItAlertModel(val title: String, val message: String)

    val activityTitle = "Edit company logo"

    /**
     * The when covers all three enum values, so title and message are always assigned. The two
     * bitmap errors ask for a new image, and the upload error asks the user to retry.
     */
    fun getAlertModel(bitmapErrorType: BitmapErrorType): GotItAlertModel {

        var title: String
        var message: String

        when(bitmapErrorType) {

            BitmapErrorType.nullBitmapError -> {
                message = "Looks like your cover picture no longer exists. Try selecting a new image. If you believe this is an error, please contact us at $blinqSupport so we can look into it."
                title = "Whoops, we could not load your image"
            }

            BitmapErrorType.emptyBitmapError -> {
                message = "Looks like the image has invalid dimensions. Try selecting a new image. If you believe this is an error, please contact us at $blinqSupport so we can look into it."
                title = "Whoops, we weren't able to process that image"
            }

            BitmapErrorType.uploadError -> {
                message = "Looks like there were some connectivity issues. Try again or contact $blinqSupport so we can look into this error further."
                title = "Whoops, we weren't able to upload your image"
            }

        }

        return GotItAlertModel(title, message)

    }

}
