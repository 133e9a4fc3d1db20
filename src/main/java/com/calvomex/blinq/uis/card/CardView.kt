/*
 * Renders a business card as one scrolling Compose list. CardView unpacks a CardUiState into
 * CardViewInternal. CardViewInternal parses the color string once and holds a single
 * LazyListState. It then appends LazyListScope sections in a fixed order: an optional QR code
 * toolbar, header images, a divider, name and occupation, accreditation tags, the headline and the
 * contact fields, with spacers between them. The list state is shared with the QR toolbar, whose
 * graphics layer reads the scroll offset to move the code. Each contact row opens an external app
 * on click, or copies its value and shows a toast on long click.
 */
package com.calvomex.blinq.uis.card

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.ui.card.QrCodeView
import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.ImageType
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem
import com.calvomex.blinq.uis.CardField
import com.calvomex.blinq.useCases.openExternalApp
import com.calvomex.blinq.utilities.setClipboard
import com.calvomex.blinq.utilities.toast
import okhttp3.internal.toHexString

/**
 * Public entry point that maps each CardUiState property one-to-one onto CardViewInternal. The
 * qrCode slot is optional, and when it is null the list starts directly with the header images.
 */
@Composable
fun CardView(
    cardUiState: CardUiState,
    modifier: Modifier = Modifier,
    qrCode: @Composable (() -> Unit)? = null,
) {
    // No onError is passed here, so image load errors reach CardViewInternal's default empty
    // lambda and are ignored.
    CardViewInternal(
        modifier = modifier,
        qrCode = qrCode,
        color = cardUiState.color,
        name = cardUiState.name,
        jobTitle = cardUiState.jobTitle,
        department = cardUiState.department,
        company = cardUiState.company,
        headline = cardUiState.headline,
        accreditation = cardUiState.accreditation,
        contactFields = cardUiState.contactFields,
        layoutName = cardUiState.layoutName,
        profile = cardUiState.profile,
        cover = cardUiState.cover,
        logo = cardUiState.logo,
        profileOldVersion = cardUiState.isProfileOldVersion,
        logoOldVersion = cardUiState.isLogoOldVersion,
    )
}

@Composable
private fun CardViewInternal(
    modifier: Modifier = Modifier,
    qrCode: @Composable (() -> Unit)? = null,
    color: String = "#${colorResource(R.color.brand).toArgb().toHexString()}",
    name: String,
    jobTitle: String? = null,
    department: String? = null,
    company: String? = null,
    headline: String? = null,
    accreditation: List<String>? = null,
    contactFields: List<CardField>? = null,
    layoutName: String? = "1C",
    profile: String? = null,
    cover: String? = null,
    logo: String? = null,
    profileOldVersion: Boolean = false,
    logoOldVersion: Boolean = false,
    onError: (ImageType) -> Unit = {},
) {
    // The caller's modifier sizes the outer Column, and the Column centers the LazyColumn
    // horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        /** Common Values here */
        val contentHorizontalPadding = 16.dp

        // Starts at the top with no offset. The same state object drives the LazyColumn and is
        // read by the QR toolbar's graphicsLayer, so both must use this instance for the parallax
        // to track scrolling.
        val lazyListState: LazyListState =
            rememberLazyListState(
                initialFirstVisibleItemIndex = 0,
                initialFirstVisibleItemScrollOffset = 0,
            )

        // android.graphics.Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported color
        // name, and throws IllegalArgumentException for any other format. The color string must
        // therefore already be in one of these forms.
        val primaryColor = Color(android.graphics.Color.parseColor(color))

        // The context is captured during composition so contactFieldsSection can pass it to its
        // click handlers, which run outside composition.
        val context = LocalContext.current

        LazyColumn(modifier = Modifier.wrapContentHeight(), state = lazyListState) {
            // The toolbar item is added only when a QR composable is supplied, so the header
            // images become item 0 otherwise.
            if (qrCode != null) {
                collapsableToolbar(
                    scrolledY = 0f,
                    lazyListState = lazyListState,
                    previousOffset = 0,
                    qrCode = qrCode,
                    primaryColor = primaryColor,
                )
            }

            // Always emits exactly one item, even when profile, cover and logo are all null.
            cardImagesSection(
                layoutName = layoutName,
                profile = profile,
                cover = cover,
                logo = logo,
                primaryColor = primaryColor,
                isProfileOldVersion = profileOldVersion,
                isLogoOldVersion = logoOldVersion,
                onError = onError,
            )

            item { Divider() }

            occupationDetailSection(
                name = name,
                jobTitle = jobTitle,
                department = department,
                company = company,
                contentHorizontalPadding = contentHorizontalPadding,
            )

            accreditationSection(
                accreditation = accreditation,
                contentHorizontalPadding = contentHorizontalPadding,
            )

            headlineSection(
                headline = headline,
                contentHorizontalPadding = contentHorizontalPadding
            )

            // Fixed gaps: 12.dp before the contact fields and 18.dp after the last one.
            item { Spacer(Modifier.size(12.dp)) }

            contactFieldsSection(addableFields = contactFields,context=context)

            item { Spacer(Modifier.size(18.dp)) }


        }
    }
}

/**
 * Picks the header layout and forwards the images to CardHeader. A null layoutName falls back to
 * HeaderLayout1C, and any other name is resolved by HeaderLayoutModels. The color is handed over
 * as an ARGB Int because CardHeader takes primaryColor in that form.
 */
private fun LazyListScope.cardImagesSection(
    layoutName: String?,
    profile: String?,
    cover: String?,
    logo: String?,
    primaryColor: Color,
    isProfileOldVersion: Boolean = false,
    isLogoOldVersion: Boolean = false,
    onError: (ImageType) -> Unit = {},
) {
    item {
        val layout =
            if (layoutName != null) {
                HeaderLayoutModels.getHeaderLayoutFromName(layoutName)
            } else {
                HeaderLayoutModels.HeaderLayout.HeaderLayout1C
            }
        CardHeader(
            layout = layout,
            profile = profile,
            cover = cover,
            logo = logo,
            isProfileOldVersion = isProfileOldVersion,
            isLogoOldVersion = isLogoOldVersion,
            primaryColor = primaryColor.toArgb(),
            onError = onError,
        )
    }
}

/**
 * Always emits one item, even when every text is empty. The name is non-nullable, so only
 * emptiness is checked for it, while the other three lines are skipped when null or empty.
 */
private fun LazyListScope.occupationDetailSection(
    name: String,
    jobTitle: String?,
    department: String?,
    company: String?,
    contentHorizontalPadding: Dp = 0.dp,
) {
    item {
        Column(
            modifier = Modifier
                .padding(horizontal = contentHorizontalPadding, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (name.isNotEmpty()) {
                Text(
                    text = name,
                    style =
                    localTypographySystem.current.headingSmall,
                )
            }

            if (!jobTitle.isNullOrEmpty()) {
                Text(
                    text = jobTitle,
                    style =
                    localTypographySystem.current.labelMedium,
                )
            }

            if (!department.isNullOrEmpty()) {
                Text(
                    text = department,
                    style =
                    localTypographySystem.current.labelMedium,
                )
            }

            if (!company.isNullOrEmpty()) {
                Text(
                    text = company,
                    style =
                    localTypographySystem.current.labelMedium,
                )
            }
        }
    }
}

/**
 * Adds no item at all for a null or empty headline. Otherwise it shows an 8.dp spacer and the
 * text, styled as paragraphSmall with the color forced to lightGray and the size to 16.sp.
 */
private fun LazyListScope.headlineSection(
    headline: String?,
    contentHorizontalPadding: Dp,
) {
    if (headline.isNullOrEmpty()) return
    item {
        Spacer(Modifier.size(8.dp))
        val style: TextStyle =
            localTypographySystem.current.paragraphSmall.copy(
                color = colorResource(R.color.lightGray),
                fontSize = 16.sp,
            )
        Text(
            text = headline,
            modifier = Modifier
                .padding(horizontal = contentHorizontalPadding, vertical = 0.dp),
            style = style,
        )
    }
}

/**
 * Shows each accreditation string as a gray tag that wraps onto new rows.
 */
@OptIn(ExperimentalLayoutApi::class)
private fun LazyListScope.accreditationSection(
    accreditation: List<String>?,
    contentHorizontalPadding: Dp,
) {
    // Only an empty non-null list skips the section. A null list still emits the item, which gives
    // an 8.dp spacer above an empty FlowRow.
    if (accreditation != null && accreditation.isEmpty()) return
    item {
        Spacer(Modifier.size(8.dp))
        FlowRow(
            modifier = Modifier
                .padding(horizontal = contentHorizontalPadding, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            if (accreditation != null) {
                for (item in accreditation) {
                    Card(
                        backgroundColor = colorResource(id = R.color.tagGray),
                        elevation = 1.dp,
                    ) {
                        Text(
                            text = item,
                            modifier = Modifier
                                .padding(horizontal = contentHorizontalPadding, vertical = 6.dp),
                            style = localTypographySystem.current.paragraphSmall,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits one lazy item per field, and nothing for a null or empty list.
 */
private fun LazyListScope.contactFieldsSection(
    addableFields: List<CardField>?,
    context: Context,
) {
    if (!addableFields.isNullOrEmpty()) {
        items(addableFields) { item ->
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A click passes the field type, value and context to openExternalApp. A long
                // click copies item.value to the clipboard and then shows a toast that names
                // item.fieldType.
                CardField(item, clickAction = {
                    openExternalApp(item.fieldType, item.value, context)
                }, longClickAction = {
                    setClipboard(item.value, context)
                    "\uD83C\uDF89 ${item.fieldType} copied to clipboard!".toast(context)
                })
            }
        }
    }
}

/**
 * Adds the QR code row with a parallax shift. scrolledY1 and previousOffset1 are local copies
 * captured by the graphicsLayer lambda. They start from the passed values, 0 and 0 at the only
 * call site, each time the LazyColumn content block runs.
 */
private fun LazyListScope.collapsableToolbar(
    scrolledY: Float,
    lazyListState: LazyListState,
    previousOffset: Int,
    qrCode: (@Composable () -> Unit)?,
    primaryColor: Color,
) {
    var scrolledY1 = scrolledY
    var previousOffset1 = previousOffset
    if (qrCode == null) return
    // Fixes the row height, so the QR composable is centered inside a 195.dp band.
    val qrCodeSize = 195.dp
    item {
        Row(
            modifier =
            Modifier
                .graphicsLayer {
                    // Parallax: the QR code moves at half the scroll speed
                    scrolledY1 += (lazyListState.firstVisibleItemScrollOffset - previousOffset1)
                    previousOffset1 = lazyListState.firstVisibleItemScrollOffset
                    translationY = scrolledY1 * 0.5f
                }
                .height(qrCodeSize)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            qrCode()
        }
        // Keeps an 18.dp gap between the QR row and the header images, inside the same item, so
        // the gap scrolls with the toolbar.
        Spacer(Modifier.size(18.dp))
    }
}

/**
 * Studio preview that calls CardViewInternal directly with sample values. It covers the QR
 * toolbar, layout "3A", remote images, two tags and four contact fields.
 */
@Composable
@Preview
private fun CardPreview() {
    val orangeColor = android.graphics.Color.parseColor("#CADADA")
    val blackColor = android.graphics.Color.parseColor("#000000")
    // Only qrlink is set, and QrCodeView renders it at 190.dp with 8.dp padding.
    val qrUiState =
        EditCardViewModel.QrSectionUiState(
            qrlink = "card.example",
        )

    CardViewInternal(
        qrCode = { QrCodeView(qrUiState, size = 190.dp, padding = 8.dp) },
        color = "#CADADA",
        name = "Nam",
        jobTitle = "Job Title",
        department = "Department",
        company = "Northwind Labs",
        headline = "Build something great",
        accreditation = listOf("Good Arc", "best styler"),
        contactFields = listOf(
            CardField(
                title = "Title",
                value = "https://www.linkedin.com/in/jane-sample-0000/",
                backgroundColor = orangeColor,
                iconTintColor = blackColor,
                icon = R.drawable.ic_linkedin_in,
                fieldType = CardFieldArrayType.Url,
            ),
            CardField(
                title = "Title",
                value = "https://www.linkedin.com/in/jane-sample-0000/",
                backgroundColor = orangeColor,
                iconTintColor = blackColor,
                icon = R.drawable.ic_linkedin_in,
                fieldType = CardFieldArrayType.Url,
            ),
            CardField(
                title = "Title",
                label = "Label",
                value = "+421 555 010",
                backgroundColor = orangeColor,
                iconTintColor = blackColor,
                icon = R.drawable.ic_phone_black_24dp,
                extension = "+4211",
                fieldType = CardFieldArrayType.PhoneNumber,
            ),
            CardField(
                title = "Title",
                label = "Label",
                value = "+555010",
                backgroundColor = orangeColor,
                iconTintColor = blackColor,
                icon = R.drawable.ic_phone_black_24dp,
                fieldType = CardFieldArrayType.PhoneNumber,
            ),
        ),
        layoutName = "3A",
        profile = "https://picsum.photos/200/300",
        cover = "https://picsum.photos/200/300",
        logo = "https://picsum.photos/200/300",
    )
}
