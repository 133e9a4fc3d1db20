/*
 * Builds a QR section UI state from each card UI state and forwards it only when it differs from
 * the model's current QR section state, so unchanged cards emit nothing.
 */
package com.calvomex.blinq.screen.editCard

import android.graphics.Bitmap
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import kotlinx.coroutines.flow.FlowCollector

class QrSectionCollector(
    private val model: EditCardViewModel,
    private val collector: FlowCollector<EditCardViewModel.QrSectionUiState>
) : FlowCollector<EditCardViewModel.CardUiState> {
    override suspend fun emit(value: EditCardViewModel.CardUiState) {
        val newBitmap = (value.headerImages[HeaderLayoutModels.HeaderImageType.Logo] as? HeaderLayoutModels.CardHeaderImageData)?.editedImage
        // A missing tag value counts as not allowed.
        val canAddLogoInQr: Boolean = value.userTags.canAddLogoInQR ?: false
        val logoInQrCache = value.card.logoInQrUrl
        val newLocalBitmap = model.imageRepo.getImageFromLocalStorage(logoInQrCache)
        val isQrShapeRounded: Boolean = (canAddLogoInQr && value.card.logoIsInQr)
        // Prefers the locally stored logo-in-QR image over the edited logo header image, and
        // either one may be null.
        val newImage = newLocalBitmap ?: newBitmap
        // Requires the local image, so an edited header logo alone never turns this on.
        val useLogoAsQr: Boolean = (
            value.card.logoIsInQr && newLocalBitmap != null
        )

        val qrLogoBackgroundColor = value.card.qrLogoBackgroundColor

        val newValue = EditCardViewModel.QrSectionUiState(
            isQrShapeRounded,
            value.card.getShareableLink(
                true,
                displaySource = AnalyticsTrackPropertiesSource.UNKNOWN__
            ),
            canAddLogoInQr,
            newImage,
            useLogoAsQr,
            qrLogoBackgroundColor
        )

        if (model.qrSectionUiState.value != newValue)
            collector.emit(newValue)
    }
}
