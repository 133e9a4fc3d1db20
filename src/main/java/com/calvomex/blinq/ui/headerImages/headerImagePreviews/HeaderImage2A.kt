/*
 * Shows CardHeader with HeaderLayout2A in Compose previews: one case keeps the old-version flags
 * at their defaults, two set both flags, and a last preview stacks all three. Each case passes
 * fixed image URLs straight to CardHeader, so they share no state.
 */
package com.calvomex.blinq.ui.headerImages.headerImagePreviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout

@Composable
@Preview
private fun PreviewCard2A() {
    Box {
        // The bare null fills CardHeader's third parameter by position, which Kotlin allows only
        // because it stays in that slot; the old-version flags are left at CardHeader's defaults.
        CardHeader(
            layout = HeaderLayout.HeaderLayout2A,
            profile = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/profile_pictures%2FUSER_ID%2FPROFILE_IMAGE_1?alt=media&token=YOUR_TOKEN_1",
            null,
            logo = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/company_logos%2FUSER_ID%2FCOMPANY_LOGO_1?alt=media&token=YOUR_TOKEN_2"
        )
    }
}

@Composable
@Preview
private fun PreviewCardOld2AVertical() {
    Box {
        // Sets both old-version flags, so CardHeader takes its old-version path for the profile
        // and the logo.
        CardHeader(
            layout = HeaderLayout.HeaderLayout2A,
            profile = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/profile_pictures%2FUSER_ID%2FPROFILE_IMAGE_2?alt=media&token=YOUR_TOKEN_3",
            null,
            logo = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/company_logos%2FUSER_ID%2FCOMPANY_LOGO_2?alt=media&token=YOUR_TOKEN_4",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}

@Composable
@Preview
private fun PreviewCardOld2AHorizontal() {
    Box {
        // The profile and flags match the previous preview and only the logo URL differs, so any
        // change between the two renders comes from the logo.
        CardHeader(
            layout = HeaderLayout.HeaderLayout2A,
            profile = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/profile_pictures%2FUSER_ID%2FPROFILE_IMAGE_2?alt=media&token=YOUR_TOKEN_3",
            null,
            logo = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/company_logos%2FUSER_ID%2FCOMPANY_LOGO_1?alt=media&token=YOUR_TOKEN_2",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}

@Composable
@Preview
private fun All2APreviews() {
    // Scrolling keeps all three headers reachable when their total height exceeds the preview
    // area.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        PreviewCard2A()
        PreviewCardOld2AVertical()
        PreviewCardOld2AHorizontal()
    }
}
