/*
 * Draws an NFC welcome screen in Compose: a device image, a title, and two full-width buttons
 * whose clicks go to the caller's lambdas. The fragment inflates a view-binding layout and appends
 * a ComposeView to its root. That view's content comes from NfcWelcomeFragmentContent, and its
 * composition is released when the fragment's view tree lifecycle is destroyed.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentNfcWelcomeBinding
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.buttons.TertiaryButton
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 *
 *   NfcWelcomeScreen
 *
 *   Layout
 *   _____________________
 *   |    Device Image  |
 *   |    Title      |
 *   |                  |
 *   | [Button]   |
 *   | [Button]   |
 *   |                  |
 *   |_____________________|
 *
 **/
@Composable
fun NfcWelcomeScreen(
    deviceName: String,
    image: String?,
    onPrimaryButtonClicked: () -> Unit,
    onTertiaryButtonClicked: () -> Unit,
) {
    // Modifier order matters here: white is filled first, the background drawable is stretched
    // over the whole area, and padding is applied last. That way the drawable also covers the 16dp
    // border. The image box is the only weighted child, so it takes whatever height the button
    // column leaves.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color.White)
            .paint(
                painterResource(id = R.drawable.nfc_pairing_background),
                contentScale = ContentScale.FillBounds
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Image
        Box(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight()
        ) {
            // The same default drawable is used while loading and on failure, so the slot never
            // shows empty. The image keeps a fixed 235dp height, centered within the weighted box.
            AsyncImage(
                model = image,
                contentDescription = "Accesory image",
                placeholder = painterResource(id = R.drawable.blinq_nfc_default_black),
                error = painterResource(id = R.drawable.blinq_nfc_default_black),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(235.dp)
                    .align(Alignment.Center)
            )
        }

        // Title / Buttons
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
        ) {
            // Title
            Text(
                text = stringResource(R.string.nfc_pairing_setup_title) + deviceName,
                style = LocalTypographySystem.current.headingMedium,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                textAlign = TextAlign.Center
            )

            // Buttons
            PrimaryButton(
                text = stringResource(R.string.btn_get_started),
                modifier = Modifier.fillMaxWidth(),
                onClick = onPrimaryButtonClicked,
            )
            // This secondary action is labeled "log in" and forwards only to
            // onTertiaryButtonClicked; the primary button above starts the sign-up path.
            TertiaryButton(
                text = stringResource(R.string.log_in),
                modifier = Modifier.fillMaxWidth(),
                onClick = onTertiaryButtonClicked,
            )
        }
    }
}

/**
 * Renders the screen in the IDE with sample text and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun NfcWelcomePreview() {
    // "test" is not a loadable image, so the preview shows the default drawable in the image slot.
    NfcWelcomeScreen(
        deviceName = "[Device name]",
        image = "test",
        onPrimaryButtonClicked = {},
        onTertiaryButtonClicked = {}
    )
}

/**
 * Welcome page shown when a paired NFC device is stored: sign up with it or log in.
 */
class NfcWelcomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns this view and the framework
        // attaches it to the container.
        val binding = FragmentNfcWelcomeBinding.inflate(inflater, container, false)
        // The Compose UI is added as a child of the binding's root rather than replacing it, so
        // anything in the inflated layout stays in place.
        binding.root.addView(ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, not window detachment, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NfcWelcomeFragmentContent() }
        })
        // Returns the root holding the ComposeView as the fragment's view.
        return binding.root
    }
}
