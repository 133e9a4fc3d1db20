/*
 * Coordinates the image editor screen by turning view events into interactor requests, and
 * interactor results into view updates and routing. On launch it shows a loading overlay and
 * requests the title and suggested colors. Once the image container has been laid out, it asks for
 * a scaled image, and the first non-null result clears the overlay. Color, zoom and save actions
 * each go to the interactor. A final bitmap is written to internal storage before the screen
 * closes and returns its location.
 */
package com.calvomex.blinq.imageEditor

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.ColorModel
import unnamed.ImageStorageManager

class ImageEditorPresenter(private val view: ImageEditorContracts.View, private val interactor: ImageEditorContracts.Input, private val router: ImageEditorContracts.Router): ImageEditorContracts.Presenter,
    ImageEditorContracts.Output {

    /**
     * True until the first scaled image arrives or the custom color picker is opened. It stops
     * setup from rerunning when the view becomes ready or lays out again.
     */
    private var isLaunch = true

    override fun viewDidBecomeReady() {

        if(isLaunch) {
            view.setOnClickListeners()
            showOverlay()
            interactor.getActivityTitle()
            // Passes the color from the launching intent, or null when that extra is absent, on to
            // the interactor.
            val previouslySelectedColor = view.activity.intent.getStringExtra("selectedBackgroundColor")
            interactor.getSuggestedColors(previouslySelectedColor)

        }

    }

    override fun imageViewDidLay() {

        if (isLaunch) {

            interactor.getScaledImage(view.binding.editImageLinearLayout.width, view.binding.editImageLinearLayout.height, null)

        }

    }

    override fun didTapCustomColorButton(imageLocation: String?) {

        router.routeToSelectCustomColor(view.startForResult, imageLocation)
        // Cleared here so that returning from the picker does not repeat launch setup.
        isLaunch = false

    }

    override fun didGetCustomColor(cardColor: String) {

        interactor.getScaledImage(view.binding.editImageLinearLayout.width, view.binding.editImageLinearLayout.height, cardColor)

    }

    override fun didReceiveBitmap(givenBitmap: Bitmap?, isBitmapOnFS: Boolean) {

        interactor.updateGivenBitmap(givenBitmap)

        if (isBitmapOnFS) {
            view.setBackButton(icon = R.drawable.ic_baseline_arrow_back_ios_new_24)
        } else {
            view.setBackButton(icon = R.drawable.ic_clear_black_24dp)
        }

    }

    override fun didTapSlider(sliderProgress: Int) {

        interactor.updateZoomProgress(sliderProgress)
        // Zoom is stored first, so the rescale that follows uses the new progress. This overload
        // passes no color.
        interactor.getScaledImage(view.binding.editImageLinearLayout.width, view.binding.editImageLinearLayout.height)

    }

    override fun didTapColorBubble(chosenColor: ColorModel) {

        // Resets the custom color button border to gray because a preset color was chosen instead.
        view.updateCustomColorButtonBorder(ContextCompat.getColor(view.activity,R.color.googleLightGray))
        interactor.tapColorBubble(chosenColor)
        interactor.getScaledImage(view.binding.editImageLinearLayout.width, view.binding.editImageLinearLayout.height, chosenColor)

    }

    override fun didTapBackButton() {
        router.routeBack()
    }

    override fun didTapSaveButton() {
        interactor.saveImageToFS()
    }

    override fun didGetActivityTitle(titleString: String) {
        view.setPageTitle(titleString)
    }

    override fun didGetSuggestedColors(suggestedColors: List<ColorModel>) {
        view.setupSuggestedColorsList(suggestedColors)
    }

    override fun didGetScaledImage(scaledBitmap: Bitmap?, scaleProgress: Int) {

        // A null bitmap is ignored, so on launch the overlay stays up.
        if (scaledBitmap == null) return

        if (isLaunch) {

            isLaunch = false
            removeOverlay()

        }

        view.setSliderProgress(scaleProgress)
        view.setImage(image = scaledBitmap)

    }

    override fun showOverlay() {
        view.imageEditorLoadingOverlay(isActive = true)
    }

    override fun removeOverlay() {
        view.imageEditorLoadingOverlay(isActive = false)
        view.performSuccessHaptic()
    }

    override fun didGetFinalBitmap(bitmap: Bitmap, backgroundColor: String) {
        // Saved under the fixed name imageCropper, the same string that is then handed back as the
        // bitmap location once saving completes.
        ImageStorageManager.saveToInternalStorage(view.activity, bitmap, "imageCropper") {
            router.routeBackWithData("imageCropper", backgroundColor)
        }
    }

    override fun didFinishUpload() {
        router.routeBack()
    }

    override fun didGetCustomColorButtonBorderColor(borderColor: String?) {

        if (borderColor != null) {
            view.updateCustomColorButtonBorder(newColor = borderColor)
        } else {
            view.updateCustomColorButtonBorder(ContextCompat.getColor(view.activity,R.color.googleLightGray))
        }

    }

    override fun didGetInvalidBitmap(title: String, message: String) {
        router.routeBackWithAlert(title, message)
        view.performFailureHaptic()
    }

    override fun updateColorPickerList(currentColorIndex: Int) {
        view.updateColorPickerList(currentColorIndex)
    }

}
