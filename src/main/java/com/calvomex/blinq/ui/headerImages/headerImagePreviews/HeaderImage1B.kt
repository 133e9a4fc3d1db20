/*
 * Renders Compose previews of CardHeader using layout HeaderLayout1B. Three single-card previews
 * each wrap the header in a top-start Box and pass null as the second and third arguments and a
 * URL string as the fourth. A fourth preview stacks all three in one scrolling column so they can
 * be compared side by side.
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

@Composable
@Preview(showBackground = true)
private fun PreviewCard1B() {
    // A Box with TopStart alignment pins the header to the top-start corner of the preview
    // surface.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            HeaderLayoutModels.HeaderLayout.HeaderLayout1B,
            null,
            null,
            "https://files.example/company_logos/logo_a?alt=media&token=YOUR_TOKEN"
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCardOld1BVertical() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // This uses the same layout and null arguments as PreviewCard1B, but with a different URL
        // and isLogoOldVersion set to true.
        CardHeader(
            HeaderLayoutModels.HeaderLayout.HeaderLayout1B,
            null,
            null,
            "https://files.example/company_logos/logo_b?alt=media&token=YOUR_TOKEN",
            isLogoOldVersion = true,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCardOld1BLarge() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The URL here matches PreviewCard1B, so the isLogoOldVersion = true flag is the only
        // argument that differs between the two previews.
        CardHeader(
            HeaderLayoutModels.HeaderLayout.HeaderLayout1B,
            null,
            null,
            "https://files.example/company_logos/logo_a?alt=media&token=YOUR_TOKEN",
            isLogoOldVersion = true,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun All1BPreviews() {
    // verticalScroll keeps all three stacked headers reachable when their combined height exceeds
    // the preview viewport, and rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreviewCard1B()
        PreviewCardOld1BVertical()
        PreviewCardOld1BLarge()
    }
}
