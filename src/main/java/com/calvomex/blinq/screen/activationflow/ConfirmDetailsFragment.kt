/*
 * Runs the onboarding confirm-details screen: a fragment that hosts a Compose view and turns
 * ConfirmDetailsViewModel events into navigation and activity launches. A profile picture can come
 * from the camera, the photo library or Google sign-in. Camera and library images go through the
 * cropper; the cropped URI is then shown through the view model and queued for upload.
 * routerUiState drives both the one-off actions in observeViewModel and, through Compose state,
 * whether the edit-picture sheet is shown. All result launchers are property initializers, so they
 * are registered before the fragment is created, as the Activity Result API requires.
 */
package com.calvomex.blinq.screen.activationflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.databinding.FragmentComposeViewBinding
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel
import com.calvomex.blinq.screen.imageCamera.ImageCameraContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.buttons.SecondaryButton
import com.calvomex.blinq.ui.buttons.TertiaryButton
import com.calvomex.blinq.ui.compose.ListBottomSheet
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.util.GoogleSsoLauncherContract
import com.calvomex.blinq.utilities.CameraManager
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmDetailsFragment : Hilt_ConfirmDetailsFragment() {
    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater, so every
     * onCreateView call returns this same root view.
     */
    val binding by lazy { FragmentComposeViewBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so next() advances the onboarding flow that the activity owns,
     * not state held by this fragment.
     */
    private val routerViewModel: OnBoardingViewModel by activityViewModels()
    val viewModel: ConfirmDetailsViewModel by viewModels()
    /**
     * Fragment-scoped, unlike routerViewModel; it holds this screen's queued profile-image upload
     * tasks.
     */
    internal val imageUploadingViewModel: OnboardingImageUploadingViewModel by viewModels()

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    /**
     * The captured image's URI goes straight to the cropper; nothing is shown or uploaded until
     * cropping succeeds.
     */
    private val takePhotoResult = registerForActivityResult(ImageCameraContract()) {
        launchImageCrop(it)
    }
    /**
     * Only a RESULT_OK result that carries a data URI goes on to cropping; a cancelled or empty
     * pick is silently dropped.
     */
    internal val selectImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    launchImageCrop(it)
                }
            }
        }

    /**
     * A result with no data, such as a cancelled crop, is ignored; otherwise both the original and
     * the cropped URIs are passed on.
     */
    private val imageCropperLauncher = registerForActivityResult(ImageCropperContract()) { result ->
        result.data?.let { data ->
            onImageCropped(data.originalUri, data.croppedUri)
        }
    }

    /**
     * A null result from sign-in does nothing. On success the account's photo URL is used as both
     * the edited and the original image location; a missing photo URL becomes empty strings in
     * scheduleUploadingImage.
     */
    private val googleSsoLauncher = registerForActivityResult(GoogleSsoLauncherContract()) {
        it?.let {
            viewModel.onGoogleSsoSuccess(it)
            scheduleUploadingImage(
                it.photoUrl?.toString(),
                it.photoUrl?.toString()
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        // The flow is collected in the view lifecycleScope. It stops collecting when the view is
        // destroyed.
        observeViewModel()

        // Sent on every view creation, so coming back from the back stack reports the screen
        // again.
        analyticsScreenHelper.sendAnalytics(
            AnalyticsScreenName.Onboarding_confirmdetails,
            AnalyticsAreaName.onboarding
        )
    }

    /**
     * Handles the navigation side effects of each emission. OpenBottomSheet is left to the
     * composition, which collects the same flow.
     */
    private fun observeViewModel() {
        viewModel.routerUiState
            .onEach { uiState ->
                when (uiState) {
                    is ConfirmDetailsViewModel.RouterUiState.Initial -> {}
                    is ConfirmDetailsViewModel.RouterUiState.Next -> {
                        routerViewModel.next()
                    }

                    is ConfirmDetailsViewModel.RouterUiState.OpenCamera -> {
                        navigateToCamera()
                    }

                    is ConfirmDetailsViewModel.RouterUiState.OpenBottomSheet -> {
                        // the sheet is shown from the compose state in setUpViews
                    }

                    is ConfirmDetailsViewModel.RouterUiState.OpenAuthenticationPrompt -> {
                        // The contract takes Unit as input; its result arrives in
                        // googleSsoLauncher's callback.
                        googleSsoLauncher.launch(Unit)
                    }

                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
    private fun setUpViews() {
        binding.composeView.setContent {
            // The cast throws if uiState holds anything other than an ActoCard.
            val actoCard = viewModel.uiState.collectAsState().value as ActoCard
            val profileLayoutState =
                viewModel.routerUiState.collectAsState(initial = ConfirmDetailsViewModel.RouterUiState.Initial).value

            val isProfileEditSheetOpen =
                profileLayoutState is ConfirmDetailsViewModel.RouterUiState.OpenBottomSheet

            val modalBottomSheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            val btnState =
                viewModel.btnState.collectAsState().value as ConfirmDetailsViewModel.ButtonState

            // The permission dialog's result is passed to the view model, which then decides
            // whether to emit OpenCamera.
            val cameraLaunched = rememberPermissionState(
                Manifest.permission.CAMERA
            ) { isGranted ->
                viewModel.onTakePhotoClicked(isGranted)
            }

            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                ConfirmDetailsView(
                     actoCard,
                     btnState,
                    { viewModel.onProfilePicClicked() },
                    { key, value ->
                        viewModel.onUserInputChanged(key, value)
                    },
                    {
                        // Haptic feedback fires before the view model handles the confirm click.
                        requireContext().hapticFeedbackDefault()
                        viewModel.onConfirmClicked()
                    }
                )
                // The sheet is composed only while the latest router state is OpenBottomSheet; any
                // other emission removes it.
                if (isProfileEditSheetOpen) {
                    EditProfilePicModal(
                        modalBottomSheetState,
                        cameraLaunched,
                        scope,
                        (actoCard.profilePic != null)
                    )
                }

            }

        }

    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
    @Composable
    private fun EditProfilePicModal(
        sheetState: SheetState,
        cameraLauncher: PermissionState,
        scope: CoroutineScope,
        isProfilePicked: Boolean = false
    ) {
        // onDismiss animates the sheet away first. The view model is told only if the sheet really
        // ended hidden, so an interrupted hide does not reset the router state.
        ListBottomSheet(
            sheetState = sheetState,
            onDismiss = {
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            viewModel.onBottomSheetDismissed()
                        }
                    }
            },
            titleResId = R.string.edit_profile_picture,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Opens a picker for content of any image MIME type; the result is handled by
                // selectImageResult.
                SecondaryButton(
                    text = stringResource(R.string.select_from_photo_library),
                    modifier = Modifier,
                    icon = R.drawable.photo,
                    onClick = {
                        val choosePhotoIntent = Intent(
                            Intent.ACTION_PICK,
                        ).apply {
                            type = "image/*"
                        }
                        selectImageResult.launch(choosePhotoIntent)
                    },
                )
                SecondaryButton(
                    text = stringResource(R.string.take_photo),
                    modifier = Modifier,
                    icon = R.drawable.ic_camera_icon,
                    onClick = {
                        // request camera permission on click and handle the response
                        if (cameraLauncher.status.isGranted) {
                            viewModel.onTakePhotoClicked(true)
                        } else {
                            cameraLauncher.launchPermissionRequest()
                        }

                    },
                )

                // Removing clears any queued profile-image uploads for this card before the view
                // model updates its state.
                if (isProfilePicked){
                     TertiaryButton(
                        text = stringResource(R.string.remove_photo),
                        onClick = {
                            imageUploadingViewModel.removeImagesForType(
                                (viewModel.uiState.value as ActoCard).id,
                                null,
                                HeaderLayoutModels.HeaderImageType.Profile
                            )
                            viewModel.onRemovePhotoClicked()
                        },
                        icon = R.drawable.trash_empty,
                        isError = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

            }
        }
    }

    /**
     * The file type passed to the camera contract is CardHeaderImage.
     */
    private fun navigateToCamera() {
        takePhotoResult.launch(CameraManager.ImageFileType.CardHeaderImage)
    }

    private fun launchImageCrop(uri: Uri) {
        imageCropperLauncher.launch(
            ImageCropperContractInputs(initialUri = uri),
        )

    }

    /**
     * The cropped URI reaches the UI state first; the upload is then queued with both URIs. If
     * croppedUri is null, both calls receive null or empty values.
     */
    private fun onImageCropped(originalUri: Uri?, croppedUri: Uri?) {
        viewModel.onProfilePicSelected(croppedUri?.toString())
        scheduleUploadingImage(croppedUri?.toString(), originalUri?.toString())
    }

    private fun scheduleUploadingImage(croppedUri: String?, originalUri: String?) {

       // Clearing first leaves at most the one new profile upload queued for this card. For
       // example, two crops in a row replace the first pending task instead of adding a second.
       imageUploadingViewModel.removeImagesForType(
           (viewModel.uiState.value as ActoCard).id,
           null,
           HeaderLayoutModels.HeaderImageType.Profile
       )
       // Null locations are stored as empty strings, so the queued task never holds null paths.
       imageUploadingViewModel.queueNewImageUploadingTaskForImageType(
           cardId = (viewModel.uiState.value as ActoCard).id,
           userId = null,
           imageType = HeaderLayoutModels.HeaderImageType.Profile,
           localEditedImageLocation = croppedUri ?: "",
           localOriginalImageLocation = originalUri ?: ""
       )
   }

}
