/*
 * Each card view type bundles three settings: whether fields accept interaction, whether the QR
 * code shows (only UserCard), and the primary button type, where null means no button. CardView
 * reads shouldShowQRCode.
 */
package com.calvomex.blinq.screen.card

/**
 * Class represents type of card view for different data on card and type of UI
 * */
enum class CardViewType(
    val canInteractWithFields :Boolean,
    val shouldShowQRCode: Boolean,
    val primaryButtonType: PrimaryButtonType?
) {
    UserCard(
        canInteractWithFields = true,
        shouldShowQRCode = true,
        primaryButtonType = null
    ),
    PreviewCard(
        canInteractWithFields = true,
        shouldShowQRCode = false,
        primaryButtonType = PrimaryButtonType.ContinueEdit
    ),
    ContactCard(
        canInteractWithFields = true,
        shouldShowQRCode = false,
        primaryButtonType = PrimaryButtonType.ExportContact
    ),
    SharedCard(
        canInteractWithFields = true,
        shouldShowQRCode = false,
        primaryButtonType = PrimaryButtonType.ShareCardBack
    ),
    /**
     * This is the only type whose fields can't be interacted with.
     */
    NfcConnectedCard(
        canInteractWithFields = false,
        shouldShowQRCode = false,
        primaryButtonType = null
    )
}
