/*
 * Two extension functions turn either a stored card or a saved contact into the same CardUiState
 * used for display. Both map each contact field so that basic array types show their value and
 * other types show their title, with the label always being the raw value or empty. Profile, cover
 * and logo URLs are read from image maps under the edited-image key and become null when the map
 * is null or the entry is not a String. The old-version flags are true whenever the editor
 * metadata entry is missing, including when the whole image map is null.
 */
package com.calvomex.blinq.screen.home

import android.graphics.Color

import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.isCardArrayBasicField
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.uis.CardField
import com.calvomex.blinq.uis.card.CardUiState
import com.calvomex.blinq.utilities.getShortDateDouble
import com.calvomex.blinq.utilities.extensions.getBlackOrWhiteContrastColor


/**
 * Passing qrCode = false leaves the QR section null, and canShowQrLogo is what fills its isPremium
 * flag. The card's color string is parsed with Color.parseColor once per field, so a string that
 * parseColor cannot read throws instead of producing a state. The icon tint is then the black or
 * white contrast of that parsed color. The lock state is passed through unchanged.
 */
fun Card.toCardUiState(qrCode: Boolean = true, isLocked: Boolean = false, canShowQrLogo: Boolean = false) = CardUiState(
    id = cardId,
    color = color,
    name = allNameFieldConcat,
    title = cardTitle,
    qrCode = if (qrCode) EditCardViewModel.QrSectionUiState(
        isLogoinQrOn = logoIsInQr,
        qrlink = getShareableLink(true, AnalyticsTrackPropertiesSource.ah),
        isPremium = canShowQrLogo,
        qrLogo = validLogoInQrUrl,
        _backgroundColorHex = qrLogoBackgroundColor
    ) else null,
    jobTitle = jobTitle,
    department = department,
    company = orgName,
    headline = headline,
    accreditation = accreditations,
    contactFields = contactFields.map { field ->
        CardField(
            value = (if (isCardArrayBasicField(field.arrayType)) field.value else field.title).orEmpty(),
            title = field.label,
            label = field.value ?: "",
            backgroundColor = Color.parseColor(color),
            iconTintColor = Color.parseColor(color).getBlackOrWhiteContrastColor(),
            icon = field.getIcon(),
            extension = field.extension,
            fieldType = field.arrayType
        )
    },
    layoutName = headerLayouts,
    profile = profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    cover = coverPictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    logo = companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    isLogoOldVersion = companyLogoImg?.get(HeaderDBModel.EditorMetaData.dbString) == null,
    isProfileOldVersion = profilePictureImg?.get(HeaderDBModel.EditorMetaData.dbString) == null,
    isLocked = isLocked
)

/**
 * A contact's state never has a QR section, and isLocked keeps its default. The color string is
 * built from the primary color Int in hex, so 0xFF3366CC becomes "#ff3366cc". The fields use that
 * Int and blackWhiteColor directly rather than parsing. After the card's own fields, "Where we
 * met" and then "When we met" are appended, each only when its source is non-null.
 */
fun BlinqContact.toCardUiState() = CardUiState(
    id = cardId,
    color = "#" + Integer.toHexString(card.cardPrimaryColor),
    name = card.allNameFieldConcat,
    qrCode = null,
    jobTitle = card.jobTitle,
    department = card.department,
    company = card.orgName,
    headline = card.headline,
    accreditation = card.accreditations,
    contactFields = card.contactFields.map { field ->
        CardField(
            value = (if (isCardArrayBasicField(field.arrayType)) field.value else field.title).orEmpty(),
            title = field.label,
            label = field.value ?: "",
            backgroundColor = card.cardPrimaryColor,
            iconTintColor = card.blackWhiteColor,
            icon = field.getIcon(),
            extension = field.extension,
            fieldType = field.arrayType
        )
    }.plus(
        listOfNotNull(
            whereWeMet?.let { it1 ->
                CardField(
                    value = it1,
                    title = "Where we met",
                    label = it1,
                    backgroundColor = card.cardPrimaryColor,
                    iconTintColor = card.blackWhiteColor,
                    icon = R.drawable.ic_place_black_24dp,
                    fieldType = CardFieldArrayType.Address
                )
            },
            creationTimestamp?.let {
                // The creation timestamp is widened to Double and formatted by getShortDateDouble
                // with true, and the same text fills both value and label.
                CardField(
                    value = getShortDateDouble(it.toDouble(), true),
                    title = "When we met",
                    label = getShortDateDouble(it.toDouble(), true),
                    backgroundColor = card.cardPrimaryColor,
                    iconTintColor = card.blackWhiteColor,
                    icon = R.drawable.ic_event_black_24dp,
                    fieldType = CardFieldArrayType.Date
                )
            },
        )
    ),
    layoutName = card.headerLayouts,
    profile = card.profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    cover = card.coverPictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    logo = card.companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String,
    isLogoOldVersion = card.companyLogoImg?.get(HeaderDBModel.EditorMetaData.dbString) == null,
    isProfileOldVersion = card.profilePictureImg?.get(HeaderDBModel.EditorMetaData.dbString) == null,
)
