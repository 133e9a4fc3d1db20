/*
 * Supplies the app's full-width outlined buttons, each of which can show a looping Lottie loading
 * animation instead of its label. PrimaryButton, SecondaryButton and TertiaryButton read a
 * ButtonStyle from the LocalButtonSystem composition local, while CustomButton takes one from the
 * caller. All of them forward to the private CustomLoadingButton, which draws the button and
 * applies the style's colours and border. While loading, that function swallows clicks instead of
 * disabling the button. The @Preview functions at the end render sample states in the IDE.
 */
package com.calvomex.blinq.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.ButtonStyle
import com.calvomex.blinq.ui.common.LocalButtonSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * Uses the primaryButton style from LocalButtonSystem. The call below passes loading, text,
 * modifier, onClick, icon and iconTint by position, in CustomLoadingButton's order rather than
 * this function's own parameter order, so any change to that order must be mirrored here.
 */
@Composable
fun PrimaryButton(
    loading : Boolean = false,
    icon : Int? = null,
    text : String,
    modifier: Modifier,
    iconTint : Boolean = true,
    onClick: () -> Unit,
    enabled : Boolean = true,
){
    val primaryStyle =
        LocalButtonSystem.current.primaryButton
    CustomLoadingButton(
        loading,
        text,
        modifier,
        onClick,
        icon,
        iconTint,
        buttonStyle = primaryStyle,
        isEnabled = enabled
    )
}


@Composable
fun SecondaryButton(
    loading: Boolean = false,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    iconTint: Boolean = true,
    icon: Int? = null,
    enabled: Boolean = true,
) {
    val secondaryStyle =
        LocalButtonSystem.current.secondaryButton
    CustomLoadingButton(
        loading,
        text,
        modifier,
        onClick,
        icon,
        iconTint,
        buttonStyle = secondaryStyle,
        isEnabled = enabled
    )
}

/**
 * When isError is true, the cancelButton style replaces tertiaryButton, so one composable covers
 * both the normal and the destructive look.
 */
@Composable
fun TertiaryButton(
    loading: Boolean = false,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    iconTint: Boolean = true,
    icon: Int? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    val tertiaryStyle =
        if (isError) LocalButtonSystem.current.cancelButton else LocalButtonSystem.current.tertiaryButton
    CustomLoadingButton(
        loading,
        text,
        modifier,
        onClick,
        icon,
        iconTint,
        buttonStyle = tertiaryStyle,
        isEnabled = enabled
    )
}

/**
 * Unlike the themed wrappers, this takes an explicit ButtonStyle and requires isEnabled. Its
 * iconTint defaults to false, so icons keep their own colours unless the caller asks for tinting.
 */
@Composable
fun CustomButton(
    isLoading: Boolean = false,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    icon: Int? = null,
    iconTint: Boolean = false,
    buttonStyle: ButtonStyle,
    isEnabled: Boolean,
) {
    CustomLoadingButton(
        isLoading,
        text,
        modifier,
        onClick,
        icon,
        iconTint,
        buttonStyle,
        isEnabled
    )
}

/**
 * Shared renderer behind every public button.
 */
@Composable
private fun CustomLoadingButton(
    isLoading: Boolean,
    buttonText: String,
    modifier: Modifier,
    buttonAction: () -> Unit,
    icon: Int?,
    iconTint: Boolean,
    buttonStyle: ButtonStyle,
    isEnabled: Boolean
) {
    val buttonShape = RoundedCornerShape(8.dp)
    // The caller's modifier comes first, so caller padding wraps outside the fixed 56 dp height.
    // In the previews, padding(10.dp) gives a 76 dp tall slot around a 56 dp button.
    val buttonModifier = modifier
        .height(56.dp)
        .fillMaxWidth()

    // A null border makes OutlinedButton draw no outline when showBorder is false.
    val buttonBorder = if (buttonStyle.showBorder) BorderStroke(1.dp, buttonStyle.borderColor) else null

    // Keyed on isLoading and buttonAction, so the wrapper is rebuilt when either changes. A stale
    // lambda could otherwise keep blocking or allowing clicks after loading ends.
    val action = remember(isLoading, buttonAction) {
        {
            if (!isLoading) {
                buttonAction()
            }
        }
    }

    // The enabled flag comes only from isEnabled. A loading button stays enabled and relies on the
    // action wrapper to ignore taps. Content padding is zero so the loading animation can fill the
    // whole button; the label adds its own padding below.
    OutlinedButton(
        onClick = action,
        modifier = buttonModifier,
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(0.dp),
        shape = buttonShape,
        border = buttonBorder,
        colors = ButtonDefaults.buttonColors(buttonStyle.buttonColor),
        contentPadding = PaddingValues(0.dp)
    ) {

        // The composition is requested on every composition, even when not loading, so it is
        // already cached by the time isLoading turns true.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(resId = R.raw.dot_loading)
        )

        if (isLoading) {
            // Fills the button and paints disabledColor behind the animation, covering the button
            // colour while loading. FillHeight scales the dots to the 56 dp height.
            LottieAnimation(
                composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(buttonStyle.disabledColor),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight,
                clipToCompositionBounds = false
            )
        } else {
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "Contact Icon",
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    tint = if (iconTint) {
                        buttonStyle.textColor
                    } else {
                        Color.Unspecified
                    }

                )
            }

            // Disabled buttons show the label in disabledColor instead of textColor.
            val textColor =
                if (isEnabled) {
                    buttonStyle.textColor
                } else {
                    buttonStyle.disabledColor
                }

            // The explicit color argument takes precedence over the White colour copied into the
            // typography style, so textColor is what appears.
            Text(
                text = buttonText,
                modifier = Modifier.padding(12.dp, 8.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalTypographySystem.current.labelMedium.copy(Color.White)
            )
        }
    }
}

/**
 * Shows the loading state, with the animation replacing the label.
 */
@Composable
@Preview
fun PrimaryButtonPreview() {
    PrimaryButton(
        loading = true,
        icon = null,
        text = "test",
        modifier = Modifier.fillMaxWidth(),
        onClick = {

        }
    )
}

@Composable
@Preview
fun PrimaryButtonDisabledPreview() {
    PrimaryButton(
        loading = false,
        icon = null,
        text = "test",
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        onClick = {

        }
    )
}

@Composable
@Preview
fun PrimaryButtonWithIconPreview() {
    PrimaryButton(
        loading = false,
        icon = R.drawable.ic_camera_icon,
        text = "test",
        modifier = Modifier.fillMaxWidth(),
        onClick = {

        }
    )
}

@Composable
@Preview
fun SecondaryButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SecondaryButton(
            loading = false,
            icon = null,
            text = "test",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            enabled = true,
            onClick = {

            }
        )
    }
}

@Composable
@Preview
fun TertiaryButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TertiaryButton(
            loading = false,
            icon = null,
            text = "Secondary without border",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            enabled = true,
            onClick = {

            }
        )
    }
}

@Composable
@Preview
fun CustomButtonPreview() {
    // The colours and the border flag are passed by position, so their meaning depends on
    // ButtonStyle's constructor order.
    val testStyle = ButtonStyle(
        Color.Red,
        Color.White,
        true,
        Color.Red,
        Color.Gray
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomButton(
            isLoading = false,
            icon = null,
            text = "test",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            onClick = {

            },
            buttonStyle = testStyle,
            isEnabled = true
        )
    }
}
