/*
 * Lays out an NFC onboarding intro with three parts: a rounded illustration panel at the top, a
 * title and grey description below it, and a full-width button pinned to the bottom. A
 * LaunchedEffect flips a remembered MutableTransitionState to visible shortly after composition.
 * AnimatedVisibility reads that state to slide the caller's card image into the panel. Coil loads
 * the card image, and an inline ContentScale fits it into 85% of its area. The button's
 * primaryAction is the only callback, and the screen holds no state apart from the animation.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * image is passed unchanged to Coil as the AsyncImage model. The three strings and the action are
 * used exactly as given, with no fallback for empty text.
 */
@Composable
fun NfcOnboardingIntroScreen2(
    image: Any,
    primaryButtonText: String,
    primaryAction: () -> Unit,
    titleText: String,
    descriptionText: String
) {
    // MutableTransitionState starts at false so AnimatedVisibility sees a change from hidden to
    // visible and plays its enter transition. If it started at true, the card would appear without
    // sliding.
    var animationStarted = remember {
        MutableTransitionState(false)
    }
    // The key is the remembered state object, which stays the same across recompositions, so the
    // delay and target change run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(animationStarted) {
        // If the screen leaves composition during this delay, the effect is cancelled and the
        // target stays false, so the card does not slide in on that visit.
        delay(200) // Wait for a short delay after the screen appears
        // Only the target changes here. AnimatedVisibility moves currentState to true once the 400
        // ms enter transition completes.
        animationStarted.targetState = true // Start the slide-in animation
    }

    // Children of a Box are stacked, not placed one after another. The button's place comes from
    // its BottomCenter alignment, and the Spacer after the inner Box does not push it down.
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the outer Box's height so the content column can be centred inside it, with the
        // button drawn over the same area.
        Box(modifier = Modifier.fillMaxHeight()) {
            // The image box's fillMaxWidth makes this column span the padded width, and
            // aspectRatio 0.95 sets the box height to width / 0.95. In the 411 dp preview the
            // padded width is 411 - 2 × 16 = 379 dp, so the box is about 399 dp tall.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Image Box at the Top
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.95f)
                        .clip(RoundedCornerShape(16.dp))
                        .border(0.2.dp, Color.LightGray, RoundedCornerShape(16.dp))
                        .paint(
                            painter = painterResource(id = R.drawable.nfc_pairing_background),
                            contentScale = ContentScale.Crop
                        ),
                ) {
                    // Padding is applied before the fill fractions, so the 80% height and 70%
                    // width are measured from the space left after the 18 dp side padding. The
                    // image is anchored to the bottom end, so only its top corners are rounded.
                    Image(
                        painter = painterResource(R.drawable.nfcintrocard),
                        contentDescription = "Intro image",
                        modifier = Modifier
                            .padding(horizontal = 18.dp)
                            .align(Alignment.BottomEnd)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp
                                )
                            )
                            .fillMaxHeight(0.80f)
                            .fillMaxWidth(0.70f),
                        contentScale = ContentScale.FillBounds
                    )

                    // Define the slide-in transition
                    val slideInTransition = slideIn(animationSpec = tween(400)) { fullSize ->
                        IntOffset(
                            x = -500, // Start position outside of the Box
                            y = 0 // Stay at the same Y position
                        )
                    }

                    // The card slides in from a fixed 500 pixel offset to the left (pixels, not
                    // dp) over 400 ms, starting about 200 ms after the screen appears. The parent
                    // Box clips to the rounded shape, so the card is hidden until it slides into
                    // the frame.
                    androidx.compose.animation.AnimatedVisibility(
                        visibleState = animationStarted,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterStart),
                        enter = slideInTransition
                    ) {
                        // The placeholder and error drawables are the same, so a card that is
                        // still loading looks the same as one that failed to load.
                        val placeholderImage =
                            painterResource(id = R.drawable.blinq_nfc_default_black)
                        val errorImage = painterResource(id = R.drawable.blinq_nfc_default_black)

                        // Coil starts the request when this composes and shows the placeholder
                        // until the request resolves. On failure the error drawable stays, and the
                        // slide-in still plays because visibility does not depend on loading.
                        AsyncImage(
                            model = image,
                            contentDescription = "Intro image",
                            modifier = Modifier
                                .graphicsLayer {
                                    // Rotation in graphicsLayer changes only how the card is
                                    // drawn, not its layout bounds. The offset that follows then
                                    // shifts it further up and to the left.
                                    rotationZ = -30f
                                }
                                .offset(x = (-80).dp, y = (-50).dp),
                            contentScale = object : ContentScale {
                                // Uses one uniform scale so the image fits inside 85% of the
                                // target without distortion. For example, a 1000x500 source in a
                                // 400x400 target gives a 340x340 box, a scale of min(0.34, 0.68) =
                                // 0.34, and a drawn size of 340x170.
                                override fun computeScaleFactor(
                                    srcSize: Size,  // Image intrinsic size
                                    dstSize: Size   // Size of the target composable
                                ): ScaleFactor {
                                    // Fit the image into 85% of the target size
                                    val scaledDstSize = dstSize.copy(
                                        width = dstSize.width * 0.85f,
                                        height = dstSize.height * 0.85f
                                    )

                                    // Taking the smaller ratio keeps both sides within the box.
                                    // The larger ratio would fill the box and crop the other side.
                                    val scale = min(
                                        scaledDstSize.width / srcSize.width,
                                        scaledDstSize.height / srcSize.height
                                    )

                                    // Using the same factor on both axes keeps the aspect ratio.
                                    // The factor can also exceed one: a 100x100 source in a
                                    // 400x400 target is scaled by 340 / 100 = 3.4, to 340x340.
                                    return ScaleFactor(scale, scale)
                                }
                            },
                            placeholder = placeholderImage,  // Placeholder image
                            error = errorImage               // Error fallback image
                        )
                    }
                }

                // Spacer between the image and the text
                Spacer(modifier = Modifier.height(32.dp))

                // Text Section
                Text(text = titleText, style = localTypographySystem.current.headingSmall)
                // Sets the gap between the title and the description.
                Spacer(modifier = Modifier.height(16.dp))
                // copy keeps the theme's paragraphMedium attributes and overrides only the colour.
                Text(
                    text = descriptionText,
                    style = localTypographySystem.current.paragraphMedium.copy(color = Color.Gray)
                )
            }
        }
        // Spacer between the text and the buttons
        Spacer(modifier = Modifier.height(32.dp))

        // Button Section
        PrimaryButton(
            text = primaryButtonText,
            onClick = primaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
        )
    }
}

/**
 * Previews at a fixed 411 by 891 dp with placeholder text, which is the size used in the aspect
 * ratio example above.
 */
@Composable
@Preview(showBackground = true, heightDp = 891, widthDp = 411)
private fun NfcOnboardingIntroScreen2Preview() {
    // The button's action is empty, so tapping it in an interactive preview has no effect.
    NfcOnboardingIntroScreen2(
        image = "",
        primaryButtonText = "Continue",
        primaryAction = {},
        titleText = "Title",
        descriptionText = "Description"
    )
}
