/*
 * Renders a bottom-sheet body: a looping Lottie animation above a centered title, a description
 * and an optional shaded note, plus preview composables. LottieImageActionBottomSheet keeps no
 * state of its own and builds everything from its parameters. The previews pass it a raw animation
 * resource and fixed strings. One preview shows it inside an already expanded
 * ModalBottomSheetLayout. Another places two copies in a Box with horizontal slide transitions
 * keyed on a remembered string, above a black outlined button.
 */
package com.calvomex.blinq.ui.compose

import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem

@Composable
fun LottieImageActionBottomSheet(
    @RawRes lottieAnimationResId: Int,
    title: String,
    note: String? = null,
    description: String,
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The composition is keyed on the resource id, so a different id loads again, and it stays
        // null until the raw file has been parsed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieAnimationResId))

        // The clip comes first in the chain, so the rounded 16dp corners cut the whole drawn area,
        // even though clipToCompositionBounds is false. The animation is measured at least 280 by
        // 400 dp and loops without end.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.CenterHorizontally)
                .wrapContentSize(Alignment.Center)
                .defaultMinSize(minWidth = 280.dp, minHeight = 400.dp),
            iterations = LottieConstants.IterateForever,
            clipToCompositionBounds = false
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = title,
            style = LocalTypographySystem.current.headingSmall.copy(textAlign = TextAlign.Center),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Text(
            text = description,
            style = LocalTypographySystem.current.paragraphMedium.copy(
                color = Color.Gray,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // let returns Unit, which is never null, so the run branch executes only when note is
        // null. Either way a 16dp gap closes the column, so a sheet without a note still ends with
        // the same spacing.
        note?.let {
            Spacer(modifier = Modifier.height(16.dp))
            // Clip comes before background so the shaded fill follows the 8dp corners, and padding
            // comes after it so the 16dp inset lies inside the shaded area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalColorSystem.current.lightNeutralBackground10)
                    .padding(16.dp)
            ) {
                Text(
                    text = it,
                    style = LocalTypographySystem.current.paragraphSmall.copy(
                        color = Color.Gray,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )
            }

        } ?: kotlin.run {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
/**
 * Fills every parameter, note included, so the preview shows the shaded note box.
 */
@Preview
@Composable
fun LottieImageActionBottomSheetPreview() {
    LottieImageActionBottomSheet(
        lottieAnimationResId = R.raw.android_nfc_explanation,
        title = "Title",
        note = "Note is cool",
        description = "Description"
    )
}
/**
 * The state starts Expanded, so the sheet is visible in the preview without any gesture, over
 * empty content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun LottieImageActionBottomSheetinModalPreview() {
    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
    )
    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {
            LottieImageActionBottomSheetPreview()
        },
        content = {}
    )
}

@Composable
@Preview
private fun Preview() {
    // Starting at "ANDROID" makes only the first AnimatedVisibility visible. The second one shows
    // only when this state equals "IOS".
    var phoneBrand by remember {
        mutableStateOf("ANDROID")
    }
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The entering content starts one full width to the right and slides to 0, and the
            // exit slides it one full width to the left, each over 500 ms. For example, in a
            // 360dp-wide Box it enters from x = 360 and leaves toward x = -360.
            androidx.compose.animation.AnimatedVisibility(
                visible = phoneBrand == "ANDROID",
                enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }, animationSpec = tween(500)),
                exit = slideOutHorizontally(targetOffsetX = { fullWidth -> -fullWidth }, animationSpec = tween(500)),
            ) {
                LottieImageActionBottomSheetPreview()
            }

            // No exit transition is given here, so AnimatedVisibility's default exit applies. Both
            // children sit in the same Box, so they overlap while one leaves and the other enters.
            androidx.compose.animation.AnimatedVisibility(
                visible = phoneBrand == "IOS",
                enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }, animationSpec = tween(500)),
            ) {
                LottieImageActionBottomSheetPreview()
            }

        }

        // The click handler is empty. buttonColors sets the black background resource on this
        // outlined button.
        OutlinedButton(
            onClick = { },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.black))
        ) {
            Text(text = "Settings")
        }
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
    }
}
