/*
 * Renders CardHeader with HeaderLayout1A in Compose previews, each fed one of the image URL
 * constants below. The three individual previews differ only in the image URL, the fourth argument
 * and the two trailing booleans, so they can be compared side by side. All1APreviews calls them in
 * turn inside one scrolling column.
 */
package com.calvomex.blinq.ui.headerImages.headerImagePreviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

// Image URLs for testing
const val PROFILE_PIC = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/profile_pictures%2FYOUR_USER_ID%2FYOUR_PROFILE_IMAGE_ID?alt=media&token=YOUR_TOKEN"
const val CENTER_CROPPED_PROFILE = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/profile_pictures%2FYOUR_USER_ID%2FYOUR_CROPPED_PROFILE_IMAGE_ID?alt=media&token=YOUR_TOKEN"
const val COVER_PIC = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/user%2FYOUR_SECOND_USER_ID%2Fcard%2FYOUR_CARD_ID%2Fbb_usr_files%2FYOUR_COVER_IMAGE_ID.jpeg?alt=media&token=YOUR_TOKEN"
const val HORIZONTAL_LOGO = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/company_logos%2FYOUR_USER_ID%2FYOUR_HORIZONTAL_LOGO_ID?alt=media&token=YOUR_TOKEN"
const val VERTICAL_LOGO = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/company_logos%2FYOUR_USER_ID%2FYOUR_VERTICAL_LOGO_ID?alt=media&token=YOUR_TOKEN"


/**
 * The fixed 160×285 dp canvas applies only when this preview is shown by itself; the Box anchors
 * the header at the top-left corner.
 */
@Preview(widthDp = 160, heightDp = 285)
@Composable
private fun PreviewCard1A() {
    Box( modifier = Modifier, contentAlignment = Alignment.TopStart ) {
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout1A, PROFILE_PIC, null, null)
    }
}

@Preview(widthDp = 160, heightDp = 285)
@Composable
private fun PreviewCardOld1ACropped() {
    Box( modifier = Modifier, contentAlignment = Alignment.TopStart ) {
        // Uses the same layout as PreviewCard1A but with the cropped profile image, the vertical
        // logo as the fourth argument, and both trailing flags set to true.
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout1A, CENTER_CROPPED_PROFILE, null, VERTICAL_LOGO, true, true)
    }
}

@Preview(widthDp = 160, heightDp = 285)
@Composable
private fun PreviewCardOld1Large() {
    Box( modifier = Modifier, contentAlignment = Alignment.TopStart ) {
        // Matches the cropped preview except that the image is PROFILE_PIC and the fourth argument
        // is null, which isolates that argument's effect.
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout1A, PROFILE_PIC, null, null, true, true)
    }
}

/**
 * Preview annotations on the called functions do not apply here, so each card takes its content's
 * size and the column scrolls when the stack outgrows the frame.
 */
@Preview
@Composable
private fun All1APreviews() {
    Column (
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreviewCard1A()
        PreviewCardOld1ACropped()
        PreviewCardOld1Large()
    }
}
