/*
 * Builds the body of an image-action bottom sheet in Compose. BottomSheetImageAction stacks a
 * picture area, centered title and description, an optional footer panel and one or two full-width
 * buttons in a column. It hands the picture area to BottomSheetImage, which shows either a remote
 * image with a corner badge from ImageIcon or a fixed error drawable, depending on isError. Null
 * strings turn sections off, and the previews at the end render the sheet alone and inside an
 * expanded modal sheet.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem
import com.calvomex.blinq.utilities.toPx

/**
 * Displays an image action bottom sheet containing:
 * - A title and description
 * - An optional image loaded from [imageUrl]
 * - An optional footer text
 * - Two configurable action buttons (primary and optional secondary)
 * Includes previews for full content, icon state, error, and modal usage.
 */
@Composable
fun BottomSheetImageAction(
    imageUrl: String?,
    primaryActionText: String,
    secondaryActionText: String? = null,
    primaryAction: () -> Unit,
    isError: Boolean = false,
    secondaryAction: () -> Unit,
    titleText: String,
    descriptionText: String,
    footerText: String? = null,
    iconState: ImageActionsBottomSheetDialogFragment.IconState =
        ImageActionsBottomSheetDialogFragment.IconState.NONE
) {
    // The white background and 32dp vertical padding belong to this column, so the caller's sheet
    // container supplies no background of its own here.
    Column(
        modifier =
        Modifier
            .background(Color.White)
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BottomSheetImage adds its own 32dp spacer below the picture area, so there is no spacer
        // between this call and the title.
        BottomSheetImage(
            imageUrl = imageUrl,
            isError = isError,
            iconState = iconState
        )
        Text(
            text = titleText,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = LocalTypographySystem.current.headingSmall
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = descriptionText,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = LocalTypographySystem.current.labelMedium.copy(color = Color.Gray)
        )
        Spacer(Modifier.height(32.dp))
        // A null footerText removes both the footer box and the 32dp spacer after it, so the gap
        // above the primary button stays 32dp either way.
        if (footerText != null){
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalColorSystem.current.lightNeutralBackground10)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = footerText,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    style =
                    LocalTypographySystem.current.paragraphSmall.copy(color = Color.Gray).copy(textAlign = TextAlign.Center)
                )
            }
            Spacer(Modifier.height(32.dp))
        }

        // The primary button is drawn on every call. primaryAction runs on click, and its
        // background comes from the R.color.black resource.
        OutlinedButton(
            onClick = primaryAction,
            modifier =
            Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.black)
            )
        ) {
            Text(
                text = primaryActionText,
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center,
                style = LocalTypographySystem.current.labelMedium.copy(color = Color.White)
            )
        }

        Spacer(Modifier.height(8.dp))
        // A null secondaryActionText hides the second button, but the 8dp spacer above it is still
        // added, so the column ends with that gap. secondaryAction is still required in that case
        // and is simply not used.
        if (secondaryActionText != null) {

            OutlinedButton(
                onClick = secondaryAction,
                modifier =
                Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.white)
                )
            ) {
                // Text uses its explicit color argument (R.color.white here) and takes the style's
                // color only when that argument is unspecified, so the White inside the style does
                // not set the label colour.
                Text(
                    text = secondaryActionText,
                    modifier =
                    Modifier.padding(horizontal = 12.dp,
                        vertical = 8.dp),
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Center,
                    style =
                    LocalTypographySystem.current.labelMedium.copy(
                        color = Color.White
                    )
                )
            }

        }
    }
}

/**
 * Draws a fixed-size state badge for the given IconState, or emits nothing for NONE. The modifier
 * is applied unchanged, so the caller controls size and position.
 */
@Composable
fun ImageIcon(iconState: ImageActionsBottomSheetDialogFragment.IconState, modifier: Modifier) {
    val iconAsset =
        when (iconState) {
            ImageActionsBottomSheetDialogFragment.IconState.SUCCESS -> R.drawable.ic_successful_check
            ImageActionsBottomSheetDialogFragment.IconState.FAILURE -> R.drawable.error_exclamation
            // The early return leaves the composable before Image is called, so NONE adds no node
            // and takes no space in the parent Box.
            ImageActionsBottomSheetDialogFragment.IconState.NONE -> return
        }
    Image(
        painter = painterResource(id = iconAsset),
        contentDescription = "state icon",
        modifier = modifier
    )
}

/**
 * Renders the top picture area and always ends with a 32dp spacer. When isError is false and
 * imageUrl is null, the Box has no children, so only the spacer adds height.
 */
@Composable
fun BottomSheetImage(
    imageUrl: String?,
    isError: Boolean,
    iconState: ImageActionsBottomSheetDialogFragment.IconState =
        ImageActionsBottomSheetDialogFragment.IconState.NONE
) {
    // The badge is 48dp square. offsetX is half of that, converted to whole pixels with the
    // project's toPx helper, and is used to shift the badge inward from the right edge.
    val iconRadium = 48.dp
    val offsetX: Int = (iconRadium / 2).toPx()

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // isError takes priority over imageUrl. In the error branch the URL is ignored and a local
        // drawable is shown instead.
        if (!isError) {
            if (imageUrl != null) {
                // Coil loads imageUrl asynchronously. The same default drawable is shown while
                // loading and when loading fails, so a bad URL still fills the 200dp-high slot.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Accessory image",
                    placeholder = painterResource(id = R.drawable.blinq_nfc_default_black),
                    error = painterResource(id = R.drawable.blinq_nfc_default_black),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(height = 200.dp)
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp
                        ).align(Alignment.Center)
                )

                // The badge is composed after the image inside the same Box, so it is drawn on top
                // of the image's top-right area. It appears only together with a remote image.
                ImageIcon(
                    iconState = iconState,
                    modifier =
                    Modifier
                        .size(iconRadium)
                        .offset {
                            // x is negative, so the badge moves left of the TopEnd corner by half
                            // its own width. With a density of 2 that is 24dp → 48px left, and y
                            // moves it 8 raw pixels down, not 8dp.
                            IntOffset(
                                x = -offsetX.toInt(),
                                y = 8
                            )
                        }
                        .align(Alignment.TopEnd)
                )
            }
        } else {
            // This is the error picture: a fixed 150dp-high drawable, lower than the 200dp remote
            // image, so the sheet is shorter in the error state.
            Image(
                painter = painterResource(id = R.drawable.nfc_pairing_error),
                contentDescription = "error image",
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height = 150.dp)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    )
                    .align(alignment = Alignment.Center)
            )
        }
    }

    // The spacer is emitted after the Box, in the caller's column, which is where the gap before
    // the title comes from.
    Spacer(Modifier.height(32.dp))
}

/**
 * "image url" is not a loadable address, so the preview shows the default drawable from the error
 * slot, and the badge is absent because iconState defaults to NONE.
 */
@Preview(name = "Image Actions Bottom Sheet - Full Content", showBackground = true)
@Composable
fun BottomSheetImageActionPreview() {
    BottomSheetImageAction(
        imageUrl = "image url",
        primaryActionText = "Primary Action",
        secondaryActionText = "Secondary Action",
        primaryAction = { },
        isError = false,
        secondaryAction = { },
        titleText = "Title",
        descriptionText = "Description"
    )
}

/**
 * iconState FAILURE draws the error_exclamation badge over the default image, while isError stays
 * false.
 */
@Preview(name = "Image Actions - Success State", showBackground = true)
@Composable
fun BottomSheetErrorStatePreview() {
    BottomSheetImageAction(
        imageUrl = "image url",
        primaryActionText = "Primary Action",
        secondaryActionText = "Secondary Action",
        primaryAction = { },
        isError = false,
        secondaryAction = { },
        titleText = "Title",
        descriptionText = "Description",
        iconState = ImageActionsBottomSheetDialogFragment.IconState.FAILURE
    )
}

/**
 * isError true selects the nfc_pairing_error drawable, and no footer is passed, so the footer
 * section is skipped.
 */
@Preview(name = "Image Actions - Error State", showBackground = true)
@Composable
fun BottomSheetErrorPreview() {
    BottomSheetImageAction(
        imageUrl = null,
        primaryActionText = "Primary Action",
        secondaryActionText = "Secondary Action",
        primaryAction = { },
        isError = true,
        secondaryAction = { },
        titleText = "Title",
        descriptionText = "Description"
    )
}

@Composable
@Preview(showBackground = true, name = "Image Actions Modal Bottom Sheet")
private fun BottomSheetImageActioninModalPreview() {
    // Starting the state as Expanded makes the preview show the sheet open without any
    // interaction. The layout's main content is empty, so only the sheet is visible.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
           BottomSheetErrorPreview()
        }
    ) {

    }

}
