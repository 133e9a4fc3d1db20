/*
 * Fills a column-scoped slot with one BottomSheetImageAction built from fixed literal strings and
 * an image URL. Both action callbacks are empty, so tapping either button changes nothing.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ImageActionsBottomSheetContentLambda() {
    BottomSheetImageAction(
        imageUrl = "imageUrl",
        titleText = "Title",
        descriptionText = "Description",
        primaryActionText = "Primary Action",
        secondaryActionText = "Secondary Action",
        primaryAction = {},
        secondaryAction = {}
    )
}
