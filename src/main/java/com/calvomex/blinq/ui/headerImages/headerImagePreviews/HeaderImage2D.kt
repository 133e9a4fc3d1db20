/*
 * Shows design-time previews of the card header. Each of three private preview functions puts one
 * CardHeader in a Box aligned to the top start, giving it a HeaderLayoutModels layout and fixed
 * sample image URLs for the profile, cover and logo. A fourth preview stacks those three in one
 * scrolling column so they can be compared side by side.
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

@Preview(showBackground = true, widthDp = 411, heightDp = 700)
@Composable
private fun PreviewCard2D() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Only the four named arguments are passed, so CardHeader's remaining parameters take
        // their default values.
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2D,
            profile = "https://images.example/profile_pictures/sample-user/profile-a",
            cover = "https://images.example/card/sample-card/background.jpeg",
            logo = "https://images.example/company_logos/sample-user/logo-a"
        )
    }
}

@Preview(showBackground = true, widthDp = 411, heightDp = 700)
@Composable
private fun PreviewCardOld2DVertical() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The two trailing true values bind by position to CardHeader's fifth and sixth
        // parameters. This compiles only because the named arguments before them sit in their
        // declared positions, so reordering those names breaks the call.
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2D,
            profile = "https://images.example/profile_pictures/sample-user/profile-b",
            cover = "https://images.example/card/sample-card/background.jpeg",
            logo = "https://images.example/company_logos/sample-user/logo-b",
            true,
            true
        )
    }
}

@Preview(showBackground = true, widthDp = 411, heightDp = 700)
@Composable
private fun PreviewCardOld2DHorizontal() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // This preview uses HeaderLayout2C with the profile-b image and the logo-a image.
        CardHeader(
            layout = HeaderLayoutModels.HeaderLayout.HeaderLayout2C,
            profile = "https://images.example/profile_pictures/sample-user/profile-b",
            cover = "https://images.example/card/sample-card/background.jpeg",
            logo = "https://images.example/company_logos/sample-user/logo-a",
            true,
            true
        )
    }
}

@Preview(showBackground = true, widthDp = 200, heightDp = 500)
@Composable
private fun All2DPreviews() {
    // verticalScroll lets the stacked headers scroll when they are taller than the 500dp preview.
    // The remembered scroll state keeps its position across recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These are called as plain composables, so their own @Preview sizes do not apply inside
        // this column.
        PreviewCard2D()
        PreviewCardOld2DVertical()
        PreviewCardOld2DHorizontal()
    }
}
