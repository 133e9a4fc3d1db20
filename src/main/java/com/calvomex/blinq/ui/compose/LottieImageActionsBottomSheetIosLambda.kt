/*
 * Inside an AnimatedVisibilityScope, shows LottieImageActionBottomSheet with the
 * ios_nfc_explanation raw animation and literal texts.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.calvomex.blinq.R

@Composable
fun AnimatedVisibilityScope.LottieImageActionsBottomSheetIosLambda() {
    // Unlike the Android and column-scoped variants, this call also supplies note, so it is the
    // only one of these sheets that sets all four arguments.
    LottieImageActionBottomSheet(
        lottieAnimationResId = R.raw.ios_nfc_explanation,
        title = "getString(R.string.nfc_explain_ios_title)",
        note = "getString(R.string.nfc_explain_ios_note)",
        description = "getString(R.string.nfc_explain_ios_description)"
    )
}
