/*
 * Renders one contact-card entry as a clickable row: a round colored badge holding a tinted icon,
 * then a title with an optional extension suffix and an optional secondary label. CardField reads
 * everything it shows from its CardField argument and hands the pieces to IconWithUserBackground
 * and TitleAndLabel. Whether the label line appears is decided by isCardArrayBasicField applied to
 * the field type. Colors travel as packed ARGB Ints and become Compose colors only at draw time.
 * The previews build sample fields with android.graphics.Color.parseColor to produce those Ints.
 */
package com.calvomex.blinq.uis

import android.graphics.Color as AndroidColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.isCardArrayBasicField
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * Both color arguments are ARGB Ints, such as the ones parseColor returns, not Compose Color
 * objects.
 */
@Composable
fun IconWithUserBackground(backgroundColor: Int, iconTintColor: Int, @DrawableRes icon: Int) {
    // A 24dp corner radius on a 48dp square rounds the box into a full circle.
    Box(
        modifier = Modifier
            .height(48.dp)
            .width(48.dp)
            .background(Color(backgroundColor), RoundedCornerShape(24.dp))
    ) {
        // The 24dp icon is centered in the 48dp circle, leaving 12dp of background on each side.
        // The tint filter paints the drawable's visible pixels with iconTintColor.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "icon",
            modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(Color(iconTintColor))
        )
    }
}

/**
 * A null title leaves the first row without a title text. showLabel defaults to false, so callers
 * must opt in to see the label.
 */
@Composable
fun TitleAndLabel(title: String?, label: String?, extension: String?, showLabel: Boolean = false) {
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            title?.let {
                Text(text = it, style = LocalTypographySystem.current.labelMedium)
            }
            // takeIf turns an empty extension into null, so neither the 4dp spacer nor the text is
            // emitted for null or "". A value like "4255" renders as "Ext. 4255" after the title.
            extension.takeIf { !it.isNullOrEmpty() }?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "Ext. $it",
                    style = LocalTypographySystem.current.paragraphSmall,
                    color = LocalColorSystem.current.lightNeutral70Secondary
                )
            }
        }
        // The label is only shown when requested and non-empty
        label.takeIf { showLabel && !it.isNullOrEmpty() }?.let {
            Text(
                text = it,
                style = LocalTypographySystem.current.paragraphSmall,
                color = LocalColorSystem.current.lightNeutral70Secondary
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardField(cardField: CardField, clickAction: () -> Unit, longClickAction: () -> Unit) {
    // combinedClickable comes before padding in the chain, so the 6dp vertical padding is part of
    // the tap and long-press area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .combinedClickable(
                onLongClick = { longClickAction() },
                onClick = { clickAction() }
            )
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        IconWithUserBackground(cardField.backgroundColor, cardField.iconTintColor, cardField.icon)
        // The label line appears only when isCardArrayBasicField returns true for this field's
        // type.
        TitleAndLabel(
            cardField.title,
            cardField.label,
            cardField.extension,
            isCardArrayBasicField(cardField.fieldType)
        )
    }
}

@Preview
@Composable
fun PreviewIconWithUserBackground() {
    IconWithUserBackground(
        AndroidColor.parseColor("#CADADA"),
        AndroidColor.parseColor("#000000"),
        R.drawable.ic_linkedin_in
    )
}

@Preview
@Composable
fun PreviewTitleAndLabel() {
    // showLabel is left at its false default, so this preview draws "Title" alone and never shows
    // "Label".
    TitleAndLabel("Title", "Label", null)
}

@Preview
@Composable
fun PreviewCardFieldBasicField() {
    CardField(
        CardField(
            "Title",
            "Label",
            "https://www.linkedin.com/in/sample-user/",
            AndroidColor.parseColor("#CADADA"),
            AndroidColor.parseColor("#000000"),
            R.drawable.ic_linkedin_in,
            fieldType = CardFieldArrayType.Url
        ),
        {},
        {}
    )
}

@Preview
@Composable
fun PreviewCardFieldNonBasicField() {
    // Named arguments leave out label and extension, so those take whatever defaults CardField
    // declares.
    CardField(
        CardField(
            title = "Title",
            value = "https://www.linkedin.com/in/sample-user/",
            backgroundColor = AndroidColor.parseColor("#CADADA"),
            iconTintColor = AndroidColor.parseColor("#000000"),
            icon = R.drawable.ic_linkedin_in,
            fieldType = CardFieldArrayType.Url
        ),
        {},
        {}
    )
}

@Preview
@Composable
fun PreviewCardFieldPhoneNumber() {
    // All arguments before fieldType are positional, so their order must match CardField's
    // parameter order. "4255" fills the parameter that comes right after icon.
    CardField(
        CardField(
            "Title",
            "Label",
            "+1 123 456 7890",
            AndroidColor.parseColor("#CADADA"),
            AndroidColor.parseColor("#000000"),
            R.drawable.ic_linkedin_in,
            "4255",
            CardFieldArrayType.PhoneNumber
        ),
        {},
        {}
    )
}
