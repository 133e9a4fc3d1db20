/*
 * Renders CardHeader's 3A layout in three configurations for the design-time preview pane. Each
 * private composable wraps one CardHeader call in a Box with fixed image URLs. All3APreviews is
 * the only function marked @Preview, and it stacks the three in a scrolling column so they appear
 * in one preview. Every call uses the same cover URL, so the previews differ only in their profile
 * and logo inputs and the old-version flags.
 */
package com.calvomex.blinq.ui.headerImages.headerImagePreviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

/**
 * Baseline case: it passes no old-version flags, so CardHeader uses its default values for them.
 */
@Composable
private fun PreviewCard3A() {
    Box() {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout3A,
            profile = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/profile_pictures%2Fsample-user-1%2Fprofile-image-1?alt=media&token=TOKEN_PLACEHOLDER_1",
            cover = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/user%2Fsample-user-2%2Fcard%2Fsample-card-1%2Fbb_usr_files%2Fcover-image-1.jpeg?alt=media&token=TOKEN_PLACEHOLDER_2",
            logo = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/company_logos%2Fsample-user-1%2Fcompany-logo-1?alt=media&token=TOKEN_PLACEHOLDER_3"
        )
    }
}

/**
 * Sets both isProfileOldVersion and isLogoOldVersion, and uses a different profile image and logo
 * image than PreviewCard3A.
 */
@Composable
private fun PreviewCardOld3AVertical() {
    Box(
    ) {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout3A,
            profile = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/profile_pictures%2Fsample-user-1%2Fprofile-image-2?alt=media&token=TOKEN_PLACEHOLDER_4",
            cover = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/user%2Fsample-user-2%2Fcard%2Fsample-card-1%2Fbb_usr_files%2Fcover-image-1.jpeg?alt=media&token=TOKEN_PLACEHOLDER_2",
            logo = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/company_logos%2Fsample-user-1%2Fcompany-logo-2?alt=media&token=TOKEN_PLACEHOLDER_5",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}

/**
 * Uses the same flags and profile image as PreviewCardOld3AVertical. Only the logo URL differs,
 * and it reuses the logo from PreviewCard3A.
 */
@Composable
private fun PreviewCardOld3AHorizontal() {
    Box() {
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout3A,
            profile = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/profile_pictures%2Fsample-user-1%2Fprofile-image-2?alt=media&token=TOKEN_PLACEHOLDER_4",
            cover = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/user%2Fsample-user-2%2Fcard%2Fsample-card-1%2Fbb_usr_files%2Fcover-image-1.jpeg?alt=media&token=TOKEN_PLACEHOLDER_2",
            logo = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/company_logos%2Fsample-user-1%2Fcompany-logo-1?alt=media&token=TOKEN_PLACEHOLDER_3",
            isProfileOldVersion = true,
            isLogoOldVersion = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun All3APreviews() {
    // rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
    // the stacked headers extend past the preview's height.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        PreviewCard3A(
        )
        PreviewCardOld3AVertical(
        )
        PreviewCardOld3AHorizontal(
        )
    }
}
