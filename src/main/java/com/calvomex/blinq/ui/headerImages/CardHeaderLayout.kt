/*
 * Turns a header layout choice and up to three image sources into a card header: one full-width
 * cover image, optionally with a row of floating images. CardHeader only decides which image
 * composable fills each of the three slots, and passes each image the error callback plus the
 * old-version flags and primary color where used. CardHeaderContainer then does all the
 * positioning. It places the cover at the top of a ConstraintLayout, pulls the floating row up to
 * overlap the cover's lower edge, and sizes the floating images by how many are present; with no
 * slot filled it draws the banner instead.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.toColorInt
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout

/**
 * Picks slot contents per layout: the 1x layouts fill only the cover, the 2x layouts add one
 * floating image, and 3A fills all three. The cover is the profile in 1A and 2A, the logo in 1B
 * and 2B, and the cover image otherwise. A floating circle always shows the profile and a floating
 * rectangle always shows the logo. onError is handed to every image composable, which decides when
 * to call it with an ImageType.
 */
@Composable
fun CardHeader(
    layout: HeaderLayout?,
    profile: String?,
    cover: String?,
    logo: String?,
    isProfileOldVersion: Boolean = false,
    isLogoOldVersion: Boolean = false,
    primaryColor: Int = "#FFF45A57".toColorInt(),
    onError : (imageType: ImageType) -> Unit = {}
) {
    // A null layout or any value not listed falls to the else branch, which fills no slots, so the
    // container shows the banner in primaryColor.
    when(layout) {
        HeaderLayout.HeaderLayout1A -> CardHeaderContainer(
            coverComposable = { CoverProfileImage(profile, onError) },
            primaryColor = primaryColor
        )
        HeaderLayout.HeaderLayout1B -> CardHeaderContainer(
            coverComposable = { CoverLogoImage(logo, isLogoOldVersion, onError, primaryColor) },
            primaryColor = primaryColor
        )
        HeaderLayout.HeaderLayout1C -> CardHeaderContainer(
            coverComposable = { CoverImage(cover, onError, primaryColor) },
            primaryColor = primaryColor
        )
        // primaryColor is not passed here. Inside the container it is read only when every slot is
        // empty, which cannot happen for this layout, so the default has no visible effect.
        HeaderLayout.HeaderLayout2A -> CardHeaderContainer(
            coverComposable = { CoverProfileImage(profile, onError) },
            floatingRectangleImageComposable = { sizeFactor -> FloatingLogoImage(logo, isLogoOldVersion, sizeFactor, onError) }
        )
        HeaderLayout.HeaderLayout2B -> CardHeaderContainer(
            coverComposable = { CoverLogoImage(logo, isLogoOldVersion, onError, primaryColor) },
            floatingCircleImageComposable = { sizeFactor -> FloatingProfileImage(profile, onError, sizeFactor, isProfileOldVersion) },
            primaryColor = primaryColor
        )
        HeaderLayout.HeaderLayout2C -> CardHeaderContainer(
            coverComposable = { CoverImage(cover, onError, primaryColor) },
            floatingCircleImageComposable = { sizeFactor -> FloatingProfileImage(profile, onError, sizeFactor, isProfileOldVersion) },
            primaryColor = primaryColor
        )
        HeaderLayout.HeaderLayout2D -> CardHeaderContainer(
            coverComposable = { CoverImage(cover, onError, primaryColor) },
            floatingRectangleImageComposable = { sizeFactor -> FloatingLogoImage(logo, isLogoOldVersion, sizeFactor, onError) },
            primaryColor = primaryColor
        )
        HeaderLayout.HeaderLayout3A -> CardHeaderContainer(
            coverComposable = { CoverImage(cover, onError, primaryColor) },
            floatingCircleImageComposable = { sizeFactor -> FloatingProfileImage(profile, onError, sizeFactor, isProfileOldVersion) },
            floatingRectangleImageComposable = { sizeFactor -> FloatingLogoImage(logo, isLogoOldVersion, sizeFactor, onError) },
            primaryColor = primaryColor
        )
        else -> CardHeaderContainer(primaryColor = primaryColor)
    }
}

/**
 * Lays out whichever slots are non-null, and callers may leave any of them out. primaryColor feeds
 * only the banner fallback. modifier applies only to the ConstraintLayout, so it has no effect
 * when the banner is shown.
 */
@Composable
fun CardHeaderContainer(
    coverComposable: (@Composable () -> Unit)? = null,
    floatingCircleImageComposable: (@Composable (sizeFactor: Float) -> Unit)? = null,
    floatingRectangleImageComposable: (@Composable (sizeFactor: Float) -> Unit)? = null,
    modifier: Modifier = Modifier,
    primaryColor: Int = "#FFF45A57".toColorInt(),
) {
    // Checked before any layout is created because the banner replaces the whole layout rather
    // than sitting in the cover slot.
    val allEmpty = coverComposable == null && floatingCircleImageComposable == null && floatingRectangleImageComposable == null
    if (allEmpty) {
        //showing our banner since there are no coomposables, so the card always has a fallback image!
        BlinqBannerImage(
            primaryColor = primaryColor
        )
        // Returning here keeps the ConstraintLayout from also being emitted after the banner.
        return
    }
    // True when only the cover is present. The row is then skipped and the cover alone sets the
    // header's height.
    val secondImageRowEmpty = floatingCircleImageComposable == null && floatingRectangleImageComposable == null

    //Constraint layout allows us to position our UI elements
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Both refs are created even when the second row is skipped; an unused ref constrains
        // nothing.
        val (coverRef, secondRowRef) = createRefs()

        // Cover Image Section
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .constrainAs(coverRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the cover span exactly from the parent's start to
                    // its end, while its height follows the cover content.
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                },
            contentAlignment = Alignment.TopStart
        ) {
            // With no cover but at least one floating image, this Box stays empty and the floating
            // row still links to its bottom edge.
            coverComposable?.invoke()
        }

        if (!secondImageRowEmpty) {
            // Row for Circle and Rectangle Images
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .constrainAs(secondRowRef) {
                        // The negative margin puts the row's top 70dp above the cover's bottom, so
                        // the floating images overlap the lower part of the cover instead of
                        // sitting under it.
                        top.linkTo(coverRef.bottom, margin = (-70).dp) // Position below cover image
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints

                    },
                horizontalArrangement = Arrangement.SpaceBetween, // Distribute space evenly
                verticalAlignment = Alignment.CenterVertically
            ) {
                //start with a shrink factor
                val shrinkFactor =
                    listOfNotNull(floatingCircleImageComposable, floatingRectangleImageComposable)
                        .size.toFloat()
                // shrinkFactor counts the floating slots present. The row is built only when at
                // least one exists, so the count is 1 or 2, and the circle factor is 0.3 with one
                // floating image or 0.6 with two.
                val maxSize = 0.3f * shrinkFactor
                // Follows the same count: 0.37 with one floating image, 0.74 with two. Both
                // factors are passed on as sizeFactor, and the floating image composables decide
                // how that becomes a size.
                val maxSizeRect = .37f * shrinkFactor

                // Circle Image Placeholder
                floatingCircleImageComposable?.let {
                    // weight(1f) on each Box splits the row's width, after the 16dp side padding,
                    // evenly among the boxes present. With both images each gets half; with one it
                    // gets all of it.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart // Align content to the start
                    ) {
                        it.invoke(maxSize)
                    }
                }

                // Rectangle Image Placeholder
                floatingRectangleImageComposable?.let {
                    // The exact float comparison with 2f holds because shrinkFactor comes straight
                    // from a list size, never from arithmetic.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = if (shrinkFactor == 2f) Alignment.CenterEnd else Alignment.CenterStart // Align content to the end if there are 2 elements and to the start otherwise
                    ) {
                        it.invoke(maxSizeRect)
                    }
                }
            }
        }
    }
}

/**
 * Preview of layout 2C: cover image with the profile in a floating circle. The logo source is
 * passed, but 2C never reads it.
 */
@Composable
@Preview()
fun PreviewCardHeaderFull() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout2C,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://picsum.photos/200/300",
        )
    }
}

/**
 * Preview of 3A, the only layout that fills the cover, circle and rectangle slots at once.
 */
@Composable
@Preview()
fun PreviewCardHeaderBannerAndRectangle() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout3A,
            profile = "",
            cover = "",
            logo = ""
        )
    }
}

@Composable
@Preview()
fun PreviewCardHeaderCoverOnly() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout1A,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://picsum.photos/200/300",
        )
    }
}

/**
 * Calls the container with no slots, which exercises the banner fallback branch.
 */
@Composable
@Preview()
fun PreviewHeaderImageEmpty() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CardHeaderContainer()
    }
}

/**
 * Only profile has a source here, and 1A reads only profile, so the empty cover and logo strings
 * are never used.
 */
@Composable()
@Preview
fun PreviewCardHeader1a() {
    CardHeader(
        layout = HeaderLayout.HeaderLayout1A,
        profile = "https://images.example/user/profile-picture",
        cover = "",
        logo = "",
        primaryColor = "#FFF45A57".toColorInt()
    )
}

/**
 * 1B shows the logo as the cover, so the logo source and the default primaryColor reach
 * CoverLogoImage.
 */
@Composable()
@Preview
fun PreviewCardHeader1b() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout1B,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://picsum.photos/200/300",
        )
    }
}

@Composable()
@Preview
fun PreviewCardHeader1c() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout1B,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://picsum.photos/200/300",
        )
    }
}

/**
 * isLogoOldVersion reaches FloatingLogoImage here, because 2A puts the logo in the floating
 * rectangle.
 */
@Composable
@Preview
private fun PreviewCardHeader2A() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout2A,
            profile = "https://images.example/profile_pictures/profile",
            cover = "https://picsum.photos/200/300",
            logo = "https://images.example/company_logos/logo",
            isLogoOldVersion = true,
        )
    }
}

/**
 * Here the same flag goes to CoverLogoImage instead, since 2B shows the logo as the cover and the
 * profile as a floating circle.
 */
@Composable
@Preview
private fun PreviewCardHeader2b() {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout2B,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://images.example/company_logos/logo",
            isLogoOldVersion = true,
        )
    }
}

/**
 * The wrapper fills the available size, while the header inside still wraps its own height through
 * the container's wrapContentHeight.
 */
@Composable
@Preview
private fun PreviewCardHeader2c() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout2C,
            profile = "https://images.example/profile_pictures/profile",
            cover = "https://picsum.photos/200/300",
            logo = "https://images.example/company_logos/logo",
        )
    }
}

/**
 * 2D pairs the cover image with the logo in the rectangle. With a single floating image, the
 * rectangle's box aligns to the start.
 */
@Composable
@Preview
private fun PreviewCardHeader2d() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout2D,
            profile = "https://picsum.photos/200/300",
            cover = "https://picsum.photos/200/300",
            logo = "https://picsum.photos/200/300",
        )
    }
}

/**
 * 3A with the logo flag set; it reaches FloatingLogoImage, while isProfileOldVersion keeps its
 * false default for the floating circle.
 */
@Composable
@Preview
private fun PreviewCardHeader3a() {
    Box(
        modifier = Modifier.fillMaxHeight().height(300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CardHeader(
            layout = HeaderLayout.HeaderLayout3A,
            profile = "https://cdn.images.example/floating-logo",
            cover = "https://picsum.photos/200/300",
            logo = "https://cdn.images.example/floating-logo",
            isLogoOldVersion = true,
        )
    }
}
