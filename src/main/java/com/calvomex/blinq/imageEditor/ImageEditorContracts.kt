/*
 * Defines the contracts of a view, presenter, interactor and router split for the image editor
 * screen. The view forwards taps and layout events to Presenter. The presenter calls Input on the
 * interactor, which reports back through its output field, typed as Output. Navigation goes
 * through Router. ImageEditorPresenter implements both Presenter and Output, so it is the hub that
 * these calls pass through.
 */
package com.calvomex.blinq.imageEditor

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.databinding.ActivityEditImageHolderBinding

class ImageEditorContracts {

    interface View {

        var presenter: Presenter
        /**
         * binding and activity are exposed so the presenter can read the image container's size,
         * the launching intent and color resources directly.
         */
        val binding: ActivityEditImageHolderBinding
        val activity: AppCompatActivity
        val startForResult: ActivityResultLauncher<Intent>

        fun imageEditorLoadingOverlay(isActive: Boolean)
        fun setOnClickListeners()
        fun setImage(image: Bitmap)
        fun setPageTitle(title: String)
        fun setupSuggestedColorsList(suggestedColors: List<ColorModel>)
        fun setSliderProgress(progress: Int)
        /**
         * The Int overload takes a resolved color value such as ContextCompat.getColor returns,
         * and the String overload takes the color string the interactor reports.
         */
        fun updateCustomColorButtonBorder(newColor: Int)
        fun updateCustomColorButtonBorder(newColor: String)
        fun performSuccessHaptic()
        fun performFailureHaptic()
        fun updateColorPickerList(currentColorIndex: Int)
        fun setBackButton(icon: Int)

    }

    interface Presenter {

        fun viewDidBecomeReady()
        fun imageViewDidLay()
        fun didTapCustomColorButton(imageLocation: String?)
        fun didTapSlider(sliderProgress: Int)
        fun didGetCustomColor(cardColor: String)
        fun didTapSaveButton()
        fun didTapColorBubble(chosenColor: ColorModel)
        fun didTapBackButton()
        fun didReceiveBitmap(givenBitmap: Bitmap?, shouldShowBackButton: Boolean)

    }

    interface Router {

        fun routeToSelectCustomColor(activityResultLauncher: ActivityResultLauncher<Intent>, imageLocation: String?)
        fun routeBack()
        fun routeBackWithAlert(title: String, message: String)
        fun routeBackWithData(bitmapLocation: String?, backgroundColor: String)

    }

    /**
     * Callbacks from the interactor to the presenter, delivered through Input.output.
     */
    interface Output {

        fun didGetScaledImage(scaledBitmap: Bitmap?, scaleProgress: Int)
        fun didGetSuggestedColors(suggestedColors: List<ColorModel>)
        fun didGetActivityTitle(titleString: String)
        fun didGetFinalBitmap(bitmap: Bitmap, backgroundColor: String)
        fun didFinishUpload()
        fun didGetCustomColorButtonBorderColor(borderColor: String?)
        fun updateColorPickerList(currentColorIndex: Int)
        fun didGetInvalidBitmap(title: String, message: String)
        fun showOverlay()
        fun removeOverlay()

    }

    interface Input {

        var output: Output?

        fun getScaledImage(width: Int, height: Int, color: ColorModel?)
        fun getScaledImage(width: Int, height: Int, color: String)
        fun getSuggestedColors(previouslySelectedColor: String?)
        fun getActivityTitle()
        fun updateZoomProgress(sliderProgress: Int)
        fun updateGivenBitmap(bitmap: Bitmap?)
        fun saveImageToFS()
        fun tapColorBubble(color: ColorModel)
        /**
         * There are three getScaledImage overloads: one takes a ColorModel or null, one takes a
         * color string, and this one takes no color, which the presenter uses after a zoom change.
         */
        fun getScaledImage(width: Int, height: Int)

    }


}
