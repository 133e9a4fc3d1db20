/*
 * Runs the onboarding step that previews the user's card, offers to edit it or skip, and then
 * reveals its QR code with a tooltip before moving on. PreviewCardViewModel supplies a card flow
 * and a stream of navigation events. The fragment renders the card from the flow. It turns the
 * events into opening EditCardActivity, advancing the activity-wide OnBoardingViewModel, or
 * running the QR reveal. The view animations share one pending TransitionSet: addTransition fills
 * it and startTransition hands it to TransitionManager and clears it, so each animation calls them
 * in that order. The QR reveal ends by calling routerViewModel.next(), either when the tooltip is
 * dismissed or when showing it throws.
 */
package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.PostSignUpAnalytics
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.databinding.FragmentPostEditCardBinding
import com.calvomex.blinq.databinding.LayoutTooltipOnboardingBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardView
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.editCard.EditCardActivity
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PreviewCardFragment : Hilt_PreviewCardFragment() {
    /**
     * The code here reads it in one place only, to record that the edit-card screen was opened
     * from onboarding.
     */
    @Inject
    lateinit var prefs: Prefs
    /**
     * Created in onViewCreated, so the safe calls below silently skip tracking if a handler fires
     * earlier.
     */
    private var postSignUpAnalytics: PostSignUpAnalytics? = null
    /**
     * Scoped to the activity, so it is shared with the other onboarding steps; next() advances the
     * flow.
     */
    internal val routerViewModel: OnBoardingViewModel by activityViewModels()
    private val viewModel: PreviewCardViewModel by viewModels()
    /**
     * Binds to the root inflated in onCreateView and is usable only while that view exists.
     */
    private val binding: FragmentPostEditCardBinding by viewBinding(FragmentPostEditCardBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPostEditCardBinding.inflate(inflater, container, false).root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        postSignUpAnalytics = PostSignUpAnalytics(requireContext())
        postSignUpAnalytics?.trackCardPreviewScreen()
        // The loading toast's title is set up front, so it is ready when the QR reveal makes the
        // toast visible.
        binding.customLoadingToast.tvTitle.setText(getString(R.string.generating_qr_code))
        observeViewModelState()
        setOnclickListeners()
    }

    private fun observeViewModelState() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED. Null cards
            // are ignored, and every non-null emission re-prepares the layout and reconfigures the
            // card view.
            viewModel.card.flowWithLifecycle(lifecycle).collect {
                if (it != null) {
                    preparePreviewCard()
                    configureCardView()
                }
            }
        }
        lifecycleScope.launch {
            // This collection is not lifecycle-gated. It stays active until the fragment's
            // lifecycleScope is cancelled on destroy, so events arriving while another activity is
            // on top are handled straight away.
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is Event.EditCard -> {
                        val intent = Intent(requireContext(), EditCardActivity::class.java)
                        // The card goes under the key "EDIT_CARD" as a Serializable; the cast
                        // throws if the card's runtime type does not implement Serializable.
                        intent.putExtra("EDIT_CARD", event.card as Serializable)
                        startActivity(intent)
                        prefs.updateCardOpenedFrom("Onboarding")
                        // The custom enter and exit animations apply to the activity launch that
                        // was just started, so this call has to come after startActivity.
                        requireActivity().overridePendingTransition(R.anim.slide_in_bottom_spring, R.anim.slide_out_botom)
                    }
                    is Event.ContinueOnboarding -> {
                        routerViewModel.next()
                    }
                    is Event.ShowQrAnimationEvent -> {
                        animateQrCodeView()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from EditCardActivity, so the edit sheet
        // slides back in after "Not now" has hidden it.
        animatePrimaryBottomSheet(true)
    }

    /**
     * Encodes the card's shareable link, tagged with the analytics source, into a 200-pixel QR
     * bitmap. It draws at once if the image view already has a settled layout; otherwise it waits
     * for the next layout pass.
     */
    private fun prepareQrCodeView() {
        val card = viewModel.card.value ?: return
        val shareableLink = card.getShareableLink(true, AnalyticsTrackPropertiesSource.ao)
        with(binding.ivQRCode) {
            if (isLaidOut && !isLayoutRequested) {
                binding.ivQRCode.setImageBitmap(generateQrCode(shareableLink, 200))
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener detaches itself first, so the bitmap is generated once
                            // rather than on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            binding.ivQRCode.setImageBitmap(generateQrCode(shareableLink, 200))
                        }
                    },
                )
            }
        }
    }

    internal fun preparePreviewCard() {
        viewModel.prepareLayout()
    }

    internal fun configureCardView() {
        val card = viewModel.card.value ?: return
        // Skips configuration when the fragment is detached, because the card view needs a
        // context.
        if (context == null) return
        binding.cardView.configure(
            CardPagerViewModel.CardViewData(
                card = card,
                cardViewType = CardViewType.PreviewCard,
            ),
        )
    }

    private fun setOnclickListeners() {
        // Editing is decided by the view model, which answers through the navigation events
        // collected above.
        binding.bottomSheetEditCard.btnEditDesign.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            viewModel.onEditTapped()
        }
        binding.bottomSheetEditCard.btnNotNow.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            postSignUpAnalytics?.trackPreviewCardNotNowButtonClicked()
            // The sheet is hidden before the view model is told, so its slide-out starts
            // regardless of what the view model emits next.
            animatePrimaryBottomSheet(false)
            viewModel.onNotNowClicked()
        }
    }

    /**
     * Order matters: the QR bitmap is queued first, the loading toast is made visible and slid in
     * from the top, and only then does showQrCode start its delayed reveal.
     */
    internal fun animateQrCodeView() {
        prepareQrCodeView()
        binding.customLoadingToast.root.visibility = View.VISIBLE
        addTransition(Gravity.TOP, binding.customLoadingToast.root)
        startTransition()
        showQrCode()
        postSignUpAnalytics?.trackPreviewCardDoneButtonClicked()
    }

    private fun animatePrimaryBottomSheet(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the sheet's space in the layout while it is hidden.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        lifecycleScope.launch {
            // After a 100 ms pause the slide is started and then the visibility is flipped.
            // beginDelayedTransition captures the old state, so the flip is what gets animated.
            delay(100)
            addTransition(Gravity.BOTTOM, binding.bottomSheetEditCard.root)
            startTransition()
            binding.bottomSheetEditCard.root.visibility = visibility
        }
    }

    private fun showQrCode() {
        lifecycleScope.launch {
            // Waits 2 × 500 = 1000 ms, twice the duration of the toast's slide, before running the
            // MotionLayout transition.
            delay(transitionDuration * 2)
            with(binding.clQrCodeView) {
                // Same layout check as prepareQrCodeView: run now if the QR container has a
                // settled layout, otherwise wait for one layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    // Moves the root MotionLayout to its end constraint set; the listener
                    // registered right after reacts when that transition completes.
                    binding.root.transitionToEnd()
                    binding.root.addTransitionListener(
                        object : MotionLayout.TransitionListener {
                            override fun onTransitionStarted(
                                motionLayout: MotionLayout?,
                                startId: Int,
                                endId: Int,
                            ) {
                            }

                            override fun onTransitionChange(
                                motionLayout: MotionLayout?,
                                startId: Int,
                                endId: Int,
                                progress: Float,
                            ) {
                            }

                            override fun onTransitionCompleted(
                                motionLayout: MotionLayout?,
                                currentId: Int,
                            ) {
                                // The listener removes itself, so later MotionLayout transitions
                                // do not show the tooltip again.
                                binding.root.removeTransitionListener(this)
                                try {
                                    showQrCodeToolTip()
                                } catch (e: Exception) {
                                    // If the tooltip cannot be shown, the error is logged and
                                    // onboarding advances anyway instead of leaving the user on
                                    // this screen.
                                    Timber.e(e)
                                    routerViewModel.next()
                                }
                            }

                            override fun onTransitionTrigger(
                                motionLayout: MotionLayout?,
                                triggerId: Int,
                                positive: Boolean,
                                progress: Float,
                            ) {
                            }
                        },
                    )
                } else {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // Runs once on the first layout, then repeats the same
                                // transition-and-tooltip sequence as the branch above.
                                v.removeOnLayoutChangeListener(this)
                                binding.root.transitionToEnd()
                                binding.root.addTransitionListener(
                                    object : MotionLayout.TransitionListener {
                                        override fun onTransitionStarted(
                                            motionLayout: MotionLayout?,
                                            startId: Int,
                                            endId: Int,
                                        ) {
                                        }

                                        override fun onTransitionChange(
                                            motionLayout: MotionLayout?,
                                            startId: Int,
                                            endId: Int,
                                            progress: Float,
                                        ) {
                                        }

                                        override fun onTransitionCompleted(
                                            motionLayout: MotionLayout?,
                                            currentId: Int,
                                        ) {
                                            binding.root.removeTransitionListener(this)
                                            try {
                                                showQrCodeToolTip()
                                            } catch (e: Exception) {
                                                Timber.e(e)
                                                routerViewModel.next()
                                            }
                                        }

                                        override fun onTransitionTrigger(
                                            motionLayout: MotionLayout?,
                                            triggerId: Int,
                                            positive: Boolean,
                                            progress: Float,
                                        ) {
                                        }
                                    },
                                )
                            }
                        },
                    )
                }
            }
            // These run right after the transition is scheduled, not when it finishes, so the QR
            // container appears and the toast disappears while the motion plays.
            binding.clQrCodeView.visibility = View.VISIBLE
            binding.customLoadingToast.root.visibility = View.GONE
        }
    }

    /**
     * The tooltip uses the onboarding tooltip layout, is 64% of the screen width wide, and has its
     * arrow centred on the anchor above a dimmed rounded overlay. Because of the dismiss listener,
     * any dismissal, whether from "Got it" or otherwise, advances onboarding. The view's lifecycle
     * owner ties the balloon to the fragment's view.
     */
    internal fun showQrCodeToolTip() {
        val toolTipView = LayoutTooltipOnboardingBinding.inflate(layoutInflater)
        val balloon =
            Balloon
                .Builder(requireContext())
                .setWidthRatio(0.64f)
                .setLayout(toolTipView.root)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(R.string.qr_code_tool_tip_share))
                .setOnBalloonDismissListener { routerViewModel.next() }
                .setCornerRadius(8f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(12)
                .setArrowPosition(0.5f)
                .setIsVisibleOverlay(true)
                .setOverlayColor(resources.getColor(R.color.lockedCardOverlayBackground))
                .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
                .setBackgroundColorResource(R.color.black)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        lifecycleScope.launch {
            // Suspends until the balloon is shown below the QR container.
            balloon.awaitAlignBottom(binding.clQrCodeView)
        }
        toolTipView.btnGotit.setOnClickListener {
            // Dismissing here fires the dismiss listener set above, which calls
            // routerViewModel.next().
            balloon.dismiss()
        }
    }

    override fun onDestroy() {
        // Puts the status bar back to transparent while the activity may still be showing.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        super.onDestroy()
    }

    /**
     * Holds the transitions queued by addTransition until startTransition runs; null means nothing
     * is pending.
     */
    private var transitionSet: TransitionSet? = null
    /**
     * Used both as each slide's duration and as the base of the delay in showQrCode.
     */
    private val transitionDuration = 500L

    private fun startTransition() {
        // lifecycleScope runs on the main immediate dispatcher, so from the main thread this body
        // runs at once, before the set is cleared on the next line.
        lifecycleScope.launch {
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        }
        transitionSet = null
    }

    private fun addTransition(gravity: Int, targetView: View) {
        val transition =
            Slide(gravity).apply {
                setDuration(transitionDuration)
                addTarget(targetView)
            }

        // Starts a new set when none is pending. This lets several slides, such as the loading
        // toast's, be batched into one transition.
        transitionSet = (transitionSet ?: TransitionSet()).apply {
            addTransition(transition)
        }
    }
}
