/*
 * Draws card header images through Coil's AsyncImage. Each public composable chooses an image
 * type, a crop mode and a frame, then hands them to the shared HeaderImage. Cover-style images
 * fill the width in a 16:9 frame. Floating images are a square that takes a fraction of the width,
 * clipped to a circle or a rounded rectangle. A load error calls back with the image type, not the
 * URL, so the caller knows which slot failed.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage

/**
 * The images CardHeader places. A failed load is reported through onError with the image's type.
 * An image of the old version (no editor metadata) is fitted whole instead of cropped to its frame.
 */
@Composable
fun CoverImage(cover: String?, onError: (ImageType) -> Unit, primaryColor: Int) =
    HeaderImage(cover, ImageType.Cover, onError, false, Modifier.coverFrame(primaryColor))

/**
 * The profile cover gets no card colour, so coverFrame(null) falls back to white, and isOldVersion
 * is false, so it is always cropped.
 */
@Composable
fun CoverProfileImage(profile: String?, onError: (ImageType) -> Unit) =
    HeaderImage(profile, ImageType.Profile, onError, false, Modifier.coverFrame(null))

@Composable
fun CoverLogoImage(logo: String?, isLogoOldVersion: Boolean, onError: (ImageType) -> Unit, primaryColor: Int) =
    HeaderImage(logo, ImageType.Logo, onError, isLogoOldVersion, Modifier.coverFrame(primaryColor))

@Composable
fun FloatingProfileImage(profile: String?, onError: (ImageType) -> Unit, sizeFactor: Float, isProfileOldVersion: Boolean) =
    HeaderImage(profile, ImageType.Profile, onError, isProfileOldVersion, Modifier.floatingFrame(sizeFactor, CircleShape))

@Composable
fun FloatingLogoImage(logo: String?, isLogoOldVersion: Boolean, sizeFactor: Float, onError: (ImageType) -> Unit) =
    HeaderImage(logo, ImageType.Logo, onError, isLogoOldVersion, Modifier.floatingFrame(sizeFactor, RoundedCornerShape(8.dp)))

/**
 * The fallback banner when a card has no header image: the card's colour in a 25:6 strip.
 */
@Composable
fun BlinqBannerImage(primaryColor: Int) {
    Box(Modifier.fillMaxWidth().aspectRatio(25f / 6f).background(Color(primaryColor)))
}

@Preview
@Composable
fun BannerImagePreview() {
    BlinqBannerImage(primaryColor = "#FFF45A57".toColorInt())
}

@Composable
private fun HeaderImage(url: String?, type: ImageType, onError: (ImageType) -> Unit, isOldVersion: Boolean, modifier: Modifier) {
    AsyncImage(
        model = url,
        contentDescription = type.name,
        contentScale = if (isOldVersion) ContentScale.Fit else ContentScale.Crop,
        onError = { onError(type) },
        modifier = modifier
    )
}

/**
 * A null colour gives a white background, which shows behind the image while it loads or around it
 * where Fit leaves margins.
 */
private fun Modifier.coverFrame(primaryColor: Int?) =
    fillMaxWidth().aspectRatio(16f / 9f).background(primaryColor?.let { Color(it) } ?: Color.White)

/**
 * sizeFactor is the share of the parent's width, so 0.3 of a 400 px parent gives a 120 px square;
 * the 2 dp white border follows the same shape as the clip.
 */
private fun Modifier.floatingFrame(sizeFactor: Float, shape: Shape) =
    fillMaxWidth(sizeFactor).aspectRatio(1f).clip(shape).background(Color.White).border(2.dp, Color.White, shape)
