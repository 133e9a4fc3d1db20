/*
 * Builds one onboarding intro page as a Compose screen: an image, a title and a grey description
 * stacked in a column centred vertically, with a full-width primary button pinned to the bottom.
 * All text, the image source and the button callback come from the caller, so the screen holds no
 * state of its own. The preview feeds it a drawable resource as the image.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.theme.LocalTypographySystem

@Composable
fun NfcOnboardingIntroScreen1(
    image: Any,
    primaryButtonText: String,
    primaryAction: () -> Unit,
    titleText: String,
    descriptionText: String
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Filling the height lets the inner column centre vertically in the space left by the
        // outer padding.
        Box(modifier = Modifier.fillMaxHeight()) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                // The aspect ratio fixes the image frame's height from its width, e.g. 328dp wide
                // gives about 345dp tall, and the clip rounds the image's corners to that frame.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.95f)
                        .clip(RoundedCornerShape(16.dp))
                ) {
                    // The image goes straight to Coil as its model, so a URL or a resource id both
                    // work; the bundled drawable shows until loading finishes.
                    AsyncImage(
                        model = image,
                        contentDescription = "Intro image",
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = painterResource(id = R.drawable.nfcintroimage1),
                        contentScale = ContentScale.FillWidth
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // Title
                Text(
                    text = titleText,
                    style = LocalTypographySystem.current.headingSmall
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Description
                Text(
                    text = descriptionText,
                    style = LocalTypographySystem.current.paragraphMedium.copy(color = Color.Gray)
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Aligned within the outer Box on its own, the button sits at the bottom regardless of the
        // column and is drawn after it, so it lies on top where they meet.
        PrimaryButton(
            text = primaryButtonText,
            onClick = { primaryAction() },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NfcOnboardingIntroScreenPreview() {
    // A drawable id serves as the image model here, which Coil can load without a network.
    NfcOnboardingIntroScreen1(
        image = R.drawable.nfcintroimage1,
        titleText = "Title",
        descriptionText = "Description",
        primaryButtonText = "Continue",
        primaryAction = { /* Preview action */ }
    )
}
