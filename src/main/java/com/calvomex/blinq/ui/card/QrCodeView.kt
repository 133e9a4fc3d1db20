/*
 * Renders a QR code for the link in QrSectionUiState on a white square, with corners rounded in
 * proportion to the padding, and centers a logo over the code when the state marks the user as
 * premium and the logo option is on. QrCodeView turns the link into a bitmap sized in pixels from
 * the requested Dp, then stacks the optional logo above it in the same centered Box. The private
 * previews feed it hand-built states to show the plain, logo, small and logo-off cases.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.editCard.EditCardViewModel.QrSectionUiState
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.toPx
import timber.log.Timber

/**
 * Shared link that every preview below encodes, so they all draw the same pattern.
 */
private const val testQrCodeUrl = "https://qr-links.example/5f7f2b2b4f9b4a0017b3f2a3"

@Composable
fun QrCodeView(
    qrSectionUiState: QrSectionUiState,
    size: Dp = 195.dp,
    padding: Dp = 0.dp
) {
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Corner radius is 80% of the padding, so 16dp padding gives 12.8dp corners and zero
        // padding gives square corners.
        val clipShape = if (padding == 0.dp) 0.dp else padding * 0.8f
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(clipShape)),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The bitmap is built at size in pixels, but the box is size + padding and the
                // padding is applied on all four sides, so the drawn area is size - padding: 195dp
                // and 16dp give a 211dp box and a 179dp code.
                Image(
                    bitmap = generateQrCode(
                        qrSectionUiState.qrlink,
                        size.toPx()
                    ).asImageBitmap(),
                    contentDescription = "QR Code",
                    Modifier
                        .width(size + padding)
                        .height(size + padding)
                        .padding(padding)
                )

                // The logo is 12% of the QR size, so 195dp gives 23.4dp and 60dp gives 7.2dp.
                val logoSize = (size.value * 0.12).toFloat().dp
                // Only one branch exists, so in every other flag combination nothing is drawn over
                // the code.
                when {
                    qrSectionUiState.isPremium && qrSectionUiState.isLogoinQrOn -> {
                        // The white 3dp frame around the logo sits at the center of the code
                        // because the parent Box centers its children.
                        Box(
                            modifier = Modifier
                                .background(Color.White)
                                .padding(3.dp)
                                .wrapContentSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The model can be a Bitmap, as in the previews, or null. The
                            // placeholder shows while loading, and a load failure is only logged
                            // through Timber, so the frame stays in place.
                            AsyncImage(
                                model = qrSectionUiState.qrLogo,
                                placeholder = painterResource(id = R.drawable.ic_blinq_icon),
                                onError = { errorNoti ->
                                    Timber.i(errorNoti.result.throwable)
                                },
                                contentDescription = "Logo in QR Code",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .height(logoSize)
                                    .width(logoSize)
                                    .background(qrSectionUiState.logoBackgroundColor)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * With isPremium false the logo branch is skipped, so this preview shows only the padded, rounded
 * code.
 */
@Preview(
    name = "Default",
    showBackground = true,
)
@Composable
private fun QRCodePreview() {
    QrCodeView(
        qrSectionUiState = QrSectionUiState(
            isPremium = false,
            qrLogo = null,
            _backgroundColorHex = "#FF0000",
            qrlink = testQrCodeUrl,
        ),
        padding = 16.dp,
    )
}

@Preview(
    name = "Logo in QR Default",
    showBackground = true,
)
@Composable
private fun LogoInQRCodePreview() {
    // The drawable is turned into a Bitmap to act as the logo model, and a missing drawable leaves
    // it null.
    val context = LocalContext.current
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.linkedin, null)
    val bitmap = drawable?.toBitmap()

    QrCodeView(
        qrSectionUiState = QrSectionUiState(
            isPremium = true,
            qrlink = testQrCodeUrl,
            isLogoinQrOn = true,
            _backgroundColorHex = "#dadada",
            qrLogo = bitmap
        ),
    )
}

/**
 * Same logo state at 60dp, which shows how small the 12% logo becomes.
 */
@Preview(
    name = "Logo in QR Default",
    showBackground = true,
)
@Composable
private fun SmallLogoInQRCodePreview() {
    val context = LocalContext.current
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.linkedin, null)
    val bitmap = drawable?.toBitmap()

    QrCodeView(
        qrSectionUiState = QrSectionUiState(
            isPremium = true,
            qrlink = testQrCodeUrl,
            isLogoinQrOn = true,
            _backgroundColorHex = "#dadada",
            qrLogo = bitmap
        ),
        size = 60.dp,
    )
}

/**
 * The bitmap is supplied but isLogoinQrOn is false, so no logo is drawn.
 */
@Preview(
    name = "Logo in QR Error",
    showBackground = true,
)
@Composable
private fun ErrorLogoInQRCodePreview() {
    val context = LocalContext.current
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.linkedin, null)
    val bitmap = drawable?.toBitmap()

    QrCodeView(
        qrSectionUiState = QrSectionUiState(
            isPremium = true,
            qrlink = testQrCodeUrl,
            isLogoinQrOn = false,
            _backgroundColorHex = "#000000",
            qrLogo = bitmap
        ),
        size = 160.dp,
    )
}
