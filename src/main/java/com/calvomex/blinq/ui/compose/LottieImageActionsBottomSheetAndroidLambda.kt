/*
 * Inside an AnimatedVisibilityScope, shows LottieImageActionBottomSheet playing the
 * android_nfc_explanation raw animation, with fixed literal title and description instead of
 * string resources.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.calvomex.blinq.R

@Composable
fun AnimatedVisibilityScope.LottieImageActionsBottomSheetAndroidLambda() {
    LottieImageActionBottomSheet(
        lottieAnimationResId = R.raw.android_nfc_explanation,
        title = "title android",
        description = "description android"
    )
}
