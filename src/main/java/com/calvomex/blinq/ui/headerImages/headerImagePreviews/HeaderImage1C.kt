/*
 * Renders one Compose preview of CardHeader using layout HeaderLayout1C, placed at the top-start
 * corner of a Box.
 */
package com.calvomex.blinq.ui.headerImages.headerImagePreviews

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

@Composable
@Preview(showBackground = true)
private fun PreviewCard1C() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Unlike the 1B previews, the image URL goes in the third argument and the fourth argument
        // is null.
        CardHeader(
            HeaderLayoutModels.HeaderLayout.HeaderLayout1C,
            null,
            "https://files.example/user/card/photo_c.jpeg?alt=media&token=YOUR_TOKEN",
            null
        )
    }
}
