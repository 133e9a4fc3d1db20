/*
 * Shows two animated NFC explanation pages, Android first and then iOS, in a bottom sheet built on
 * a Compose NavHost, and sends an analytics screen event for each page shown. One observable
 * value, currentSheetName, drives the flow. The primary button and the dialog's back handler write
 * to it, and a LaunchedEffect reads it to navigate forward, pop back to the Android page, or, once
 * it holds DONE, invoke the callback set by the host. setOnContinueButtonClicked must be called
 * before the user finishes, because that callback is lateinit. After the view is created, the
 * sheet is fully expanded and its container made transparent.
 */
package com.calvomex.blinq.ui.common

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.BottomsheetImageActionLayoutBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.compose.LottieImageActionBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NfcLearnHowItWorkBottomSheet constructor() : Hilt_NfcLearnHowItWorkBottomSheet() {
    /**
     * Assigned in onCreateView, so reading binding before that throws because the field is
     * lateinit.
     */
    private lateinit var _binding: BottomsheetImageActionLayoutBinding
    private val binding get() = _binding

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    /**
     * Called only when the state holds neither page name; if it was never set, the first DONE
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onContinueButtonClicked: () -> Unit

    fun setOnContinueButtonClicked(onContinueButtonClicked: () -> Unit) {
        this.onContinueButtonClicked = onContinueButtonClicked
    }

    companion object {
        const val TAG = "ImageActionsBottomSheetDialogFragment"

        fun newInstance(): NfcLearnHowItWorkBottomSheet {
            val fragment = NfcLearnHowItWorkBottomSheet()
            // An empty arguments bundle, since the sheet takes no parameters.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val ANDROID = "android"
    private val IOS = "ios"
    /**
     * Any value other than ANDROID or IOS ends the flow; DONE is the one the button writes.
     */
    private val DONE = "DONE"

    /**
     * Held by the fragment rather than remembered in composition, so the dialog's back handler,
     * which runs outside Compose, can write it and trigger recomposition.
     */
    private val currentSheetName = mutableStateOf(ANDROID)

    /**
     * An anonymous BottomSheetDialog subclass is used so that back presses can be intercepted.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            // Back on the iOS page returns to the Android page instead of closing the sheet
            override fun onBackPressed() {
                if (currentSheetName.value == ANDROID) {
                    super.onBackPressed()
                } else {
                    // Setting ANDROID makes the LaunchedEffect below pop the navigation stack back
                    // to the Android route.
                    currentSheetName.value = ANDROID
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetImageActionLayoutBinding.inflate(inflater, container, false)
        binding.bottomSheetUi.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the Compose
            // content is torn down with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@NfcLearnHowItWorkBottomSheet.viewLifecycleOwner)
            )
            setContent {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val navController = rememberNavController()
                    // Restarts every time the state value changes. Example: on the Android page
                    // the button sets IOS; the route "android" differs from "ios", so it navigates
                    // to "ios". Back then sets ANDROID; the route "ios" differs, so it pops to the
                    // Android page. The route check stops a second navigation when the page
                    // already matches.
                    LaunchedEffect(currentSheetName.value) {
                        if (currentSheetName.value != ANDROID && currentSheetName.value != IOS) {
                            onContinueButtonClicked.invoke()
                        } else if (navController.currentDestination?.route != currentSheetName.value) {
                            if (currentSheetName.value == ANDROID) {
                                // inclusive is false, so the Android destination stays on the
                                // stack and becomes current.
                                navController.popBackStack(ANDROID, false)
                            } else {
                                navController.navigate(currentSheetName.value)
                            }
                        }
                    }

                    // The start destination equals the initial state value, so the shown page and
                    // the state agree from the start.
                    NavHost(
                        navController = navController,
                        startDestination = ANDROID
                    ) {
                        // Only an exit transition is set, so the Android page slides out to the
                        // left when iOS opens.
                        composable(
                            ANDROID,
                            exitTransition = {
                                slideOutOfContainer(
                                    AnimatedContentTransitionScope.SlideDirection.Left,
                                    animationSpec = tween(400)
                                )
                            }
                        ) {
                            LottieImageActionBottomSheet(
                                R.raw.android_nfc_explanation,
                                getString(R.string.nfc_explain_android_title),
                                null,
                                getString(R.string.nfc_explain_android_description)
                            )

                            // The key is the state object, not its value, so it never changes; the
                            // event fires each time this destination enters composition, including
                            // on a return from iOS.
                            LaunchedEffect(key1 = currentSheetName) {
                                analyticsScreenHelper.sendAnalytics(
                                    AnalyticsScreenName.NFCPairing_androidinstruction,
                                    AnalyticsAreaName.nfc
                                )
                            }
                        }

                        // Slides in leftward when opened and slides out to the right when popped
                        // by back.
                        composable(
                            IOS,
                            enterTransition = {
                                slideIntoContainer(
                                    AnimatedContentTransitionScope.SlideDirection.Left,
                                    animationSpec = tween(400)
                                )
                            },
                            exitTransition = {
                                slideOutOfContainer(
                                    AnimatedContentTransitionScope.SlideDirection.Right,
                                    animationSpec = tween(400)
                                )
                            }
                        ) {
                            LottieImageActionBottomSheet(
                                R.raw.ios_nfc_explanation,
                                getString(R.string.nfc_explain_ios_title),
                                getString(R.string.nfc_explain_ios_note),
                                getString(R.string.nfc_explain_ios_description)
                            )

                            LaunchedEffect(key1 = currentSheetName) {
                                analyticsScreenHelper.sendAnalytics(
                                    AnalyticsScreenName.NFCPairing_iosinstruction,
                                    AnalyticsAreaName.nfc
                                )
                            }
                        }
                    }


                    // The label follows the state, but onClick checks the navigation route, so a
                    // tap during a transition acts on the route currently recorded.
                    PrimaryButton(
                        text = if (currentSheetName.value == ANDROID) getString(R.string.btn_continue) else getString(
                            R.string.Done
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        onClick = {
                            if (navController.currentDestination?.route == ANDROID) {
                                // Opens the iOS page indirectly, through the LaunchedEffect.
                                currentSheetName.value = IOS
                            } else {
                                // The effect then sees neither page name and calls the continue
                                // callback; nothing here dismisses the sheet.
                                currentSheetName.value = DONE
                            }
                        }
                    )

                    Spacer(Modifier.height(32.dp))
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // Opens fully expanded instead of at the peek height.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        (view.parent as View).apply {
            // Clears the default sheet background and tint on the parent, so only the content's
            // own white background is drawn.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(android.graphics.Color.TRANSPARENT)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }
}
