/*
 * Renders an activation-flow screen where the user confirms their details, using Jetpack Compose.
 * The first overload turns an ActoCard and a ButtonState into per-field TextFieldData values. Each
 * field's change callback tags the edit with its TextFieldType before the values go to the layout
 * overload. That overload stacks a heading, a tappable profile picture, five text fields, a
 * link-enabled legal text and the confirm button in a scrolling column. ProfilePicView falls back
 * to a camera placeholder when the URI is missing or fails to load, and overlays a small edit
 * badge drawn by RoundedIcon.
 */
package com.calvomex.blinq.screen.activationflow

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.ui.BlinqTextField
import com.calvomex.blinq.ui.TextFieldData
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.common.Theme

/**
 * Adapter overload: nullable card fields become empty strings via orEmpty, and each field's change
 * lambda is remembered keyed on onFieldChange, so a new lambda is built only when the caller
 * passes a different callback.
 */
@Composable
fun ConfirmDetailsView(
    uiState: ActoCard,
    btnLoadingState: ConfirmDetailsViewModel.ButtonState,
    onProfileClick: () -> Unit = {},
    onFieldChange: (TextFieldType, String) -> Unit = { _, _ -> },
    onConfirm: () -> Unit,
) {
    // Uri.parse is wrapped in runCatching, so a parse exception yields a null URI, which
    // ProfilePicView treats the same as having no picture.
    ConfirmDetailsView(
        name = TextFieldData.Name(uiState.name, remember(onFieldChange) {{ onFieldChange(TextFieldType.NAME, it) }}),
        email =  TextFieldData.Email(uiState.email.orEmpty(), remember(onFieldChange) {{ onFieldChange(TextFieldType.EMAIL,it) }}),
        phoneNumber =  TextFieldData.PhoneNumber(uiState.phoneNumber.orEmpty(), remember(onFieldChange) {{ onFieldChange(
            TextFieldType.PHONE_NUMBER,
            it
        )
        }}),
        companyName = TextFieldData.CompanyName(uiState.companyName.orEmpty(), remember(onFieldChange) {{ onFieldChange(
            TextFieldType.COMPANY_NAME,
            it
        ) }}),
        jobTitle =  TextFieldData.JobTitle(uiState.jobTitle.orEmpty(), remember(onFieldChange) {{ onFieldChange(TextFieldType.JOB_TITLE,it) }}),
        profilePicData =  ProfilePicData(
            runCatching { Uri.parse(uiState.profilePic) }.getOrNull(),
            onProfileClick
        ),
        loading = btnLoadingState.isLoading,
        enabled = btnLoadingState.isEnabled,
        onConfirm = {onConfirm()},
    )
}


/**
 * Layout-only overload: every value and callback arrives as a parameter, and the only state it
 * keeps itself is the scroll position.
 */
@Composable
fun ConfirmDetailsView(
    modifier: Modifier = Modifier,
    name: TextFieldData.Name,
    email:  TextFieldData.Email,
    phoneNumber:  TextFieldData.PhoneNumber,
    companyName: TextFieldData.CompanyName,
    jobTitle:  TextFieldData.JobTitle,
    profilePicData: ProfilePicData,
    loading: Boolean,
    enabled: Boolean,
    onConfirm: () -> Unit,
) {

    // verticalScroll lets the column scroll when its seven children do not fit on screen; spacedBy
    // adds 16dp between children, on top of the button's own 16dp vertical padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.confirm_your_details),
            style = Theme.typographySystem.headingSmall,
        )

        ProfilePicView(
            Modifier.size(82.dp),
            profilePicData = profilePicData
        )

        BlinqTextField(
            Modifier.fillMaxWidth(),
            name
        )

        BlinqTextField(
            Modifier.fillMaxWidth(),
            email
        )

        BlinqTextField(
            Modifier.fillMaxWidth(),
            phoneNumber
        )

        BlinqTextField(
            Modifier.fillMaxWidth(),
            companyName
        )

        BlinqTextField(
            Modifier.fillMaxWidth(),
            jobTitle
        )

        StyledText(
            stringRes = R.string.privacy_policy_amp_terms_of_service
        )

        PrimaryButton(
            loading = loading,
            text = stringResource(R.string.looks_good),
            modifier = Modifier.padding(vertical = 16.dp),
            onClick = onConfirm,
            enabled = enabled
        )
    }
}

/**
 * Hosts a classic TextView because getText, unlike getString, keeps any styling spans in the
 * resource, and LinkMovementMethod makes URL spans respond to taps.
 */
@Composable
fun StyledText(stringRes: Int, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val text = context.resources.getText(stringRes)
    // factory runs once to build the TextView with the TextWithLink style; update reapplies the
    // text and movement method on each recomposition.
    AndroidView(
        factory = { ctx ->
            TextView(ctx, null, 0, R.style.TextWithLink)
        },
        modifier = modifier,
        update = {
            it.text = text
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}

/**
 * Shows the picture or a placeholder, with a pencil badge in the bottom-right corner; a tap
 * anywhere in the box calls onProfileClick.
 */
@Composable
private fun ProfilePicView(modifier: Modifier = Modifier, profilePicData: ProfilePicData) {
    Box(
        modifier = modifier.clickable {
            profilePicData.onProfileClick.invoke()
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The flag is keyed on the URI, so it is recreated whenever the URI changes. A URI whose
        // load failed keeps showing the camera icon until a different non-null URI arrives and
        // gets a fresh attempt.
        val profilePicVisible = remember(profilePicData.uri) {
            mutableStateOf(profilePicData.uri != null)
        }
        if (profilePicVisible.value) {
            // When Coil reports a load error, onError clears the flag and the next recomposition
            // swaps in the placeholder.
            AsyncImage(
                model = profilePicData.uri,
                contentDescription = "profile pic",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                onError = remember(profilePicVisible) {
                    { _: AsyncImagePainter.State.Error ->
                        profilePicVisible.value = false
                    }
                }
            )
        } else {
            // Placeholder: camera icon at 30% of the circle, tinted and bordered with
            // lightNeutral20 on a lightNeutral3 background.
            RoundedIcon(
                Modifier.fillMaxSize(),
                R.drawable.ic_baseline_photo_camera_24,
                LocalColorSystem.current.lightNeutral20,
                0.3f,
                LocalColorSystem.current.lightNeutral20,
                LocalColorSystem.current.lightNeutral3
            )
        }

        // Badge takes 40% of the 82dp box, about 32.8dp, and uses the default pencil icon, black
        // tint and white background.
        RoundedIcon(
            modifier = Modifier
                .fillMaxSize(0.4f)
                .align(Alignment.BottomEnd)
            ,
            borderColor = LocalColorSystem.current.lightNeutral20
        )

    }
}



/**
 * Clipping before the border and background keeps both inside the circle. sizeFraction scales the
 * centered icon relative to the circle, so 0.5 on a 40dp circle gives a 20dp icon.
 */
@Composable
private fun RoundedIcon(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int = R.drawable.ic_edit_pencil,
    tint: Color =  Color.Black,
    sizeFraction: Float = 0.5f,
    borderColor: Color = Color.Black,
    backgroundColor: Color = Color.White
) {
    Box(modifier = modifier
        .clip(CircleShape)
        .border(1.7.dp, borderColor, CircleShape)
        .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "Icon",
            tint = tint,
            modifier = Modifier
                .fillMaxSize(sizeFraction)
                .align(Alignment.Center),
        )
    }
}


/*
* -------------------------------
        Preview
* -------------------------------
*/

@Preview
@Composable
private fun ConfirmDetailPreview() {
    // Preview drives the adapter overload with a default-constructed ActoCard and no-op callbacks.
    ConfirmDetailsView(
        uiState = ActoCard(),
        btnLoadingState = ConfirmDetailsViewModel.ButtonState(true),
        onConfirm = {},
    )
}
