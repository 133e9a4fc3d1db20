/*
 * Renders the CardHeader composable with the HeaderLayout2C layout in Compose previews, using
 * fixed profile, cover and logo image URLs. The first three previews vary the profile and logo
 * images, the two old-version flags and the canvas shape. The fourth stacks those three in one
 * scrollable column so they can be compared in a single pane.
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

/**
 * Portrait 270 by 400 dp canvas; the old-version flags are not passed, so CardHeader's defaults
 * apply.
 */
@Preview(showBackground = true, widthDp = 270, heightDp = 400)
@Composable
private fun PreviewCard2C() {
    // TopStart pins the header to the canvas's top-left corner, so any space it leaves shows as
    // background below and to the right.
    Box(contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2C,
            profile = "https://images.example/profile_pictures/sample-profile-1?alt=media",
            cover = "https://images.example/card/sample-header-image.jpeg?alt=media",
            logo = "https://images.example/company_logos/sample-logo-1?alt=media"
        )
    }
}


/**
 * Same portrait size as PreviewCard2C, but with both old-version flags set and a different profile
 * and logo.
 */
@Preview(showBackground = true, widthDp = 270, heightDp = 400)
@Composable
private fun PreviewCardOld2CVertical() {
    Box(contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2C,
            profile = "https://images.example/profile_pictures/sample-profile-2?alt=media",
            cover = "https://images.example/card/sample-header-image.jpeg?alt=media",
            logo = "https://images.example/company_logos/sample-logo-2?alt=media",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}

/**
 * Wide 470 by 200 dp canvas with the same flags, to show the 2C layout when width exceeds height.
 */
@Preview(showBackground = true, widthDp = 470, heightDp = 200)
@Composable
private fun PreviewCardOld2CHorizontal() {
    Box(contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2C,
            profile = "https://images.example/profile_pictures/sample-profile-2?alt=media",
            cover = "https://images.example/card/sample-header-image.jpeg?alt=media",
            logo = "https://images.example/company_logos/sample-logo-1?alt=media",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}


/**
 * Shows all 2C header previews in one scrollable column.
 */
@Preview(showBackground = true)
@Composable
private fun All2CPreviews() {
    // Scrolling is needed because the three stacked headers can exceed the preview height; the
    // remembered state keeps the offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The widthDp and heightDp of the child annotations do not apply when called here, so each
        // header takes the size this column offers.
        PreviewCard2C()
        PreviewCardOld2CVertical()
        PreviewCardOld2CHorizontal()
    }
}
