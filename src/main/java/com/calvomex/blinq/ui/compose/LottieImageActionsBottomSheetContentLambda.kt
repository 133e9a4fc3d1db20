/*
 * Column-scoped variant that shows LottieImageActionBottomSheet with the android_nfc_explanation
 * animation and literal Title and Description texts.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvomex.blinq.R

@Composable
fun ColumnScope.LottieImageActionsBottomSheetContentLambda() {
    LottieImageActionBottomSheet(
        lottieAnimationResId = R.raw.android_nfc_explanation,
        title = "Title",
        description = "Description"
    )
}
