/*
 * Renders the body of a Glance app widget for one card: optional profile and logo images, the
 * name, job title and company, then a bottom row with the card title and left/right arrows.
 * DisplayUserDetails builds the layout and hands each text line to VisibilityTextView, which skips
 * blank strings so empty fields take no space. Each enabled arrow sends the neighbouring index to
 * ButtonCycledAction under updateCurrentCardKey, and an arrow is enabled only when that index lies
 * in 0 until numberOfCards.
 */
package com.calvomex.blinq.widgets.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.ImageProvider as UriImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.ImageHelper
import java.util.Locale

/**
 * The caller picks which card is shown; currentCardIndex and numberOfCards only decide which
 * arrows are enabled, so they must match currentCard.
 */
@Composable
fun DisplayUserDetails(
    currentCardIndex: Int,
    currentCard: QrCardData,
    numberOfCards: Int,
) {
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.Vertical.Top,
        horizontalAlignment = Alignment.Horizontal.Start
    ) {
        Row(
            modifier = GlanceModifier.wrapContentHeight().fillMaxWidth(),
            horizontalAlignment = Alignment.Horizontal.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An image appears only if the card has a reference and ImageHelper resolves it to a
            // URI; a null URI skips the image and its spacer without error.
            if (currentCard.profileImage != null) {
                val imageURI = ImageHelper.getImageURI(
                    LocalContext.current,
                    currentCard.profileImage
                )

                if (imageURI != null) {
                    Image(
                        provider = UriImageProvider(imageURI),
                        contentDescription = LocalContext.current.getString(R.string.content_descript_profile_pic),
                        modifier = GlanceModifier.size(48.dp).cornerRadius(24.dp)
                    )
                    // The gap sits inside the URI check, so a missing profile picture leaves no
                    // leading space before the logo.
                    Spacer(modifier = GlanceModifier.width(8.dp))
                }
            }
            if (currentCard.logoImage != null) {
                val imageURI = ImageHelper.getImageURI(
                    LocalContext.current,
                    currentCard.logoImage
                )

                if (imageURI != null) {
                    // The logo has a fixed 41dp height with wrapping width and Fit scaling, so
                    // wide logos keep their aspect ratio.
                    Image(
                        provider = UriImageProvider(imageURI),
                        contentDescription = LocalContext.current.getString(R.string.content_descript_logo),
                        modifier = GlanceModifier.height(41.dp).cornerRadius(4.dp).wrapContentWidth(),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
        // This checks the image references, not the resolved URIs, so a reference that fails to
        // resolve still leaves a 6dp gap under an empty row.
        if (currentCard.logoImage != null || currentCard.profileImage != null) {
            Spacer(modifier = GlanceModifier.height(6.dp))
        }
        // If both names are empty, this string is a single space, which VisibilityTextView trims
        // and skips.
        VisibilityTextView(
            text = "${currentCard.firstName} ${currentCard.lastName}",
            style = TextStyle(
                color = ColorProvider(R.color.widgetTextColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )
        VisibilityTextView(text = currentCard.jobTitle)
        VisibilityTextView(text = currentCard.companyName)

        // fillMaxSize with bottom alignment pushes the title and arrows to the bottom edge, below
        // the text lines.
        Row(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.Horizontal.Start,
            verticalAlignment = Alignment.Vertical.Bottom
        ) {
            // An empty title falls back to the default string resource, and Locale.ROOT keeps
            // uppercasing independent of the device locale.
            val cardTitle = currentCard.cardTitle.ifEmpty { LocalContext.current.getString(R.string.default_card_title) }.uppercase(
                Locale.ROOT)
            // With 3 cards, index 2 disables right and enables left, and index 0 does the reverse.
            // A single card disables both arrows.
            val canClickRight = currentCardIndex < numberOfCards - 1
            val canClickLeft = currentCardIndex > 0
            Row(
                modifier = GlanceModifier.wrapContentHeight().fillMaxWidth(),
                horizontalAlignment = Alignment.Horizontal.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // defaultWeight gives the title the leftover width, so the arrow group stays
                // pinned to the right.
                VisibilityTextView(
                    text = cardTitle,
                    style = TextStyle(
                        color = ColorProvider(R.color.widgetSubTextColor),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Start
                    ),
                    modifier = GlanceModifier.defaultWeight()
                )
                val iconSize = 32.dp
                Row(
                    modifier = GlanceModifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.Horizontal.Start,
                    verticalAlignment = Alignment.Vertical.Top
                ) {
                    Image(
                        provider = ImageProvider(R.drawable.arrow_left),
                        contentDescription = LocalContext.current.getString(R.string.content_descript_button_left),
                        modifier = if (canClickLeft) {
                            // The click sends the target index (currentCardIndex - 1), not a
                            // direction.
                            GlanceModifier.size(iconSize).clickable(actionRunCallback<ButtonCycledAction>(
                                actionParametersOf(updateCurrentCardKey to (currentCardIndex - 1))))
                        } else {
                            // A disabled arrow keeps its size but has no click action and takes
                            // the disabled tint, so the layout does not shift at the ends of the
                            // list.
                            GlanceModifier.size(iconSize)
                        },
                        colorFilter = if (canClickLeft) ColorFilter.tint(ColorProvider(R.color.widgetButtonColor)) else ColorFilter.tint(ColorProvider(R.color.buttonDisabledBackground)),
                    )
                    Image(
                        provider = ImageProvider(R.drawable.arrow_right),
                        contentDescription = LocalContext.current.getString(R.string.content_descript_button_right),
                        modifier = if (canClickRight) {
                            GlanceModifier.size(iconSize).clickable(actionRunCallback<ButtonCycledAction>(
                                actionParametersOf(updateCurrentCardKey to (currentCardIndex + 1))))
                        } else {
                            GlanceModifier.size(iconSize)
                        },
                        colorFilter = if (canClickRight) ColorFilter.tint(ColorProvider(R.color.widgetButtonColor)) else ColorFilter.tint(ColorProvider(R.color.buttonDisabledBackground)),
                    )
                }
            }

        }
    }
}

@Composable
private fun VisibilityTextView(
    text: String,
    style: TextStyle? = null,
    modifier: GlanceModifier = GlanceModifier
) {
    // Whitespace-only text renders nothing, so optional fields collapse instead of leaving a blank
    // line.
    if (text.trim().isEmpty()) return
    // A null style falls back to 12sp text in the widget text color, and maxLines = 1 cuts long
    // values to a single line.
    Text(
        text = text,
        modifier = modifier,
        style = style ?: TextStyle(
            color = ColorProvider(R.color.widgetTextColor),
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        ),
        maxLines = 1
    )
}
