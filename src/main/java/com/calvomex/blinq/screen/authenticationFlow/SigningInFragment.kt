/*
 * Runs the signing-in screen. It completes the sign-in, prepares the user's cards based on how the
 * user arrived, and then hands control back to the onboarding flow. onViewCreated launches one
 * coroutine that calls signInUser, setUpCardsAndContinue and goToNextPage in that order. If any of
 * them throws an exception, the catch block signs the user out, shows a toast and restarts at
 * IntroActivity. The branch that runs is chosen from values in Prefs, chiefly the signing-in page
 * and the B4b login flag. Results reach the rest of the flow through activity-scoped view models:
 * card ids go to SigningInFragmentViewModel.setCardsFromDB, and OnBoardingViewModel.next moves the
 * flow on.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.App
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ClaimCardHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.MergeUserHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.SetUserDocHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.sendSignInLinkToEmailAsync
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.databinding.ActivitySigningInBinding
import com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.buildVersionName
import com.calvomex.blinq.utilities.currentTimestampToDouble
import com.calvomex.blinq.utilities.currentTimezone
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Hilt injects the three repos, but analyticsTrackHelper is built by hand in onViewCreated, so it
 * must not be touched before that call.
 */
@AndroidEntryPoint
class SigningInFragment : Hilt_SigningInFragment() {

    @Inject
    lateinit var cardRepo: CardRepo

    @Inject
    lateinit var marketingConsentRepo: MarketingConsentRepo

    @Inject
    lateinit var prefs: Prefs

    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    /**
     * Set by updateCardInDBAndSD to the id of the onboarding card that was written, whether it
     * already existed or was newly generated.
     */
    var cardId: String? = null
    /**
     * Position in messages of the text shown on the next tick; it wraps modulo messages.size.
     */
    private var messageIndex = 0
    val db = Firebase.firestore

    val TAG = "SigningInFragment"

    private val onBoardingViewModel : OnBoardingViewModel by activityViewModels()
    private val onBoardingUploadingResultViewModel : OnboardingUploadingResultViewModel by activityViewModels()
    private val assetCreationPermissionViewModel : AssetCreationPermissionViewModel by activityViewModels()

    private val binding by viewBinding(ActivitySigningInBinding::bind)
    private val signingInFragmentViewModel: SigningInFragmentViewModel by activityViewModels()

    /**
     * Cycled in this order by the ticks observer: with three entries, messageIndex goes 0, 1, 2, 0
     * and so on.
     */
    private val messages = listOf(
        R.string.signing_you_in,
        R.string.polishing_your_card,
        R.string.assembling_your_qr
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ActivitySigningInBinding.inflate(inflater, container, false).root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the coroutine starts, so trackSignUpCompleted finds it initialised.
        analyticsTrackHelper = AnalyticsTrackHelper(requireContext())
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides any keyboard still open from the previous input screen.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        showAnimationBasedOnLoginType()

        lifecycleScope.launch {

            // The order matters: cards are prepared only after the user document call has
            // finished, and the flow advances only after the cards are set.
            try {
                signInUser()
                setUpCardsAndContinue()
                goToNextPage()
            } catch (e: Exception) {
                Timber.e(e, "Error signing in")
                presentErrorToast()
                (activity?.application as? App)?.signOutUser()
                // The stored activation stage is kept only when an acto card is stored; with an
                // empty card it is reset to null before returning to the intro.
                if(prefs.actoCard.isEmpty()) {
                    prefs.actoStage = null
                }
                goToIntroActivity()
            }
        }

        // Ticks are started by showSigningInAnimation through startTickers; each tick swaps in the
        // next message.
        signingInFragmentViewModel.ticks.observe(viewLifecycleOwner) {
            val message = messages[messageIndex]

            val fadeOut = AlphaAnimation(1f, 0f).apply {
                duration = 750
            }
            binding.signingInDescription.startAnimation(fadeOut)

            val fadeIn = AlphaAnimation(0f, 1f).apply {
                duration = 750
            }
            binding.signingInDescription.startAnimation(fadeIn)
            // The text changes at the moment the fade-in starts, so the new message fades in from
            // transparent over 750 ms.
            binding.signingInDescription.text = getString(message)
            messageIndex = (messageIndex + 1) % messages.size
        }
    }

    private fun showAnimationBasedOnLoginType() {
        // A null starting point, or any value other than CreateMyCard, falls through to the
        // signing-in animation. The CreateMyCard branch returns early, so the tickers are never
        // started on that path.
        onBoardingViewModel.flow.authStartingPoint?.let { startingPoint ->
            when(startingPoint){
                StartingPoint.CreateMyCard -> {
                    lifecycleScope.launch {
                        // Waits 200 ms before the toast slides in; this runs inside
                        // lifecycleScope, so it is dropped if the fragment is destroyed first.
                        delay(200)
                        showCardBuildingToast()
                        showCardBuildingAnimation()
                    }
                    return
                }
                else -> {}
            }
        }
        showSigningInAnimation()
    }


    private fun showCardBuildingAnimation(){
        //show animation card building
        binding.lavCardBuilding.visibility = View.VISIBLE
        binding.customLoadingToast.root.visibility = View.VISIBLE

        // The first run stops at frame 290. Each time a run ends, the listener narrows the range
        // and plays again. continueActivationFlowOrGoToHomePage calls cancelAnimation on this
        // view.
        binding.lavCardBuilding.setMaxFrame(290)
        binding.lavCardBuilding.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // keep looping the final part of the animation
                binding.lavCardBuilding.setMinAndMaxFrame(197, 290)
                binding.lavCardBuilding.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
    private fun showCardBuildingToast(){

        //show card building toast
        val transition: Transition = Slide(Gravity.TOP)
        binding.customLoadingToast.tvTitle.text = context?.getString(R.string.building_card)
        transition.duration = 500
        transition.addTarget(binding.customLoadingToast.root)
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.customLoadingToast.root.visibility = View.VISIBLE
    }

    private fun showSigningInAnimation(){
        binding.signingInDescription.visibility = View.VISIBLE
        binding.signingInTitle.visibility = View.VISIBLE
        binding.animationView.visibility = View.VISIBLE

        // Drives the ticks observer registered in onViewCreated, which rotates the description
        // text.
        signingInFragmentViewModel.startTickers(0, 3000)
    }

    private suspend fun goToNextPage() {
        // The callback is empty, so the email is only started here; the steps below run without
        // waiting for it to complete.
        sendVerificationEmail {

        }
        // Suspends until the merge handler calls back; its result is ignored, so a failed merge
        // does not stop the flow.
        mergeUserFromAccessoryFlowIfAppropriate()
            marketingConsentRepo.fetchMarketingConsent()
        continueActivationFlowOrGoToHomePage()
    }

    /**
     * Resumes from the handler's callback when a merge id is stored; with a null or empty id it
     * resumes at once.
     */
    private suspend fun mergeUserFromAccessoryFlowIfAppropriate() = suspendCancellableCoroutine<Unit> { continuation ->
        val id = prefs.getMergeUserID()
        if (!id.isNullOrEmpty()) {
            MergeUserHandler().mergeAccessoryWithUser(id) { _ ->
                continuation.resume(Unit)
            }
        } else {
            continuation.resume(Unit)
        }
    }

    private fun sendVerificationEmail(function: () -> Unit) {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // A verification email is sent only after a password sign-up (page "signuppassword"), with
        // a current Firebase user, that did not use SSO. In every other case the callback runs
        // immediately. addOnCompleteListener fires on both success and failure.
        if (prefs.signingInPage != null && prefs.signingInPage == "signuppassword" && firebaseUser != null && !authUser.isUserSignedInVialSSO()) {
            firebaseUser.sendEmailVerification().addOnCompleteListener {
                function()
            }
        } else function()
    }

    /**
     * The signup_completed event is sent only for new users. onBoardingViewModel.next() is the
     * single step that moves the flow on from this screen.
     */
    private fun continueActivationFlowOrGoToHomePage() {
        hapticFeedbackSuccess(requireContext())
        if (onBoardingViewModel.isNewUser){
            trackSignUpCompleted()
        }
        binding.lavCardBuilding.cancelAnimation()
        onBoardingViewModel.next()
    }


    private fun trackSignUpCompleted() {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.signup_completed,null)
    }

    private fun presentErrorToast() {
        val text =
            "Unfortunately, we couldn't sign you in. Apologies for the inconvenience. Try again later or contact us at ${
                App.appResources.getString(
                    R.string.blinqSupport
                )
            } so we can look into this error further."
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }


    private fun goToIntroActivity() {
        val intent = Intent(requireContext(), IntroActivity::class.java)
        // CLEAR_TOP together with finishing this activity restarts the app at the intro screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        requireActivity().finish()

    }

    private suspend fun signInUser() {
        // Email, SSO and email-link sessions record the Password method. Session continuity
        // records Link. Anything else must finish an email-link sign-in from the email and link
        // stored in prefs.
        if (authUser.isSignedInViaEmail() || authUser.isUserSignedInVialSSO() || authUser.isSignedInViaEmailLink()) {
            setUpUser(true)
        } else if (authUser.isSignedInViaSessionContinuity()) {
            setUpUser(false)
        } else {
            val email = prefs.getLoginEmail()
            val link = prefs.getUserSignInLink()

            // These throws, and a failing await below, are caught in onViewCreated and end in
            // sign-out and the intro screen.
            if (email.isNullOrEmpty()) {
                throw Exception("No valid sign in method found for login email")
            } else if (link.isNullOrEmpty()) {
                throw Exception("No valid sign in method found for email link")
            } else {
                FirebaseAuth.getInstance().signInWithEmailLink(email, link).await()
                setUpUser(false)
                // The stored password marker is cleared only after a successful link sign-in.
                prefs.setUserPassword(null)
            }
        }
    }

    private suspend fun setUpUser(hasPassword: Boolean) {
        // Suspends until the cloud function call returns; hasPassword only selects which sign-in
        // method is reported.
        SetUserDocHandler.setUserDocHandler.callAsync(
            if (hasPassword) SetUserDocHandler.SignInMethod.Password else SetUserDocHandler.SignInMethod.Link
        )
    }

    private suspend fun setUpCardsAndContinue() {
        // A missing signing-in page throws into the error path. The B4b login flag is checked
        // first and overrides the page value.
        val returningTo = prefs.getSigningInPage() ?: throw Exception("No signing in page")

        if (prefs.getUserIsB4bLogin() == true) {
            handleGettingCardForLoginB4b()
            return
        }

        // An unrecognised page prepares nothing, but goToNextPage still runs afterwards. Only
        // "sessionContinuityLink" keeps the activation-flow flag set.
        when (returningTo) {
            "loginLink", "loginpassword", "loginSSO" -> {
                fetchCardIdsThenFetchCards()
            }
            "changeEmailComplete" -> {
                presentSuccessfulEmailChange()
            }
            "changeEmailReauth" -> changeEmailForSignInLink()
            "signupLink", "signuppassword", "signUpSSO" -> uploadUserImagesAndUpdateCardInDB()
            "signUpExistingUser" -> checkAssetCreationPerimissionBeforeUpdatingStates()
            "sessionContinuityLink" -> fetchCardIdsThenFetchCards(false)
            else -> {}
        }
    }

    // Suspends until the alert is dismissed, so the flow goes on (and ends this screen) only after it was read.
    private suspend fun presentSuccessfulEmailChange() {
        val email = prefs.getLoginEmail()
        val supportEmail = resources.getString(R.string.blinqSupport)
        suspendCancellableCoroutine<Unit> { continuation ->
            presentGotItAlert(
                requireContext(),
                "Login email updated",
                "Your login email is now $email. If you didn't make this change, contact us at $supportEmail."
            ) { continuation.resume(Unit) }
        }
    }

    private suspend fun changeEmailForSignInLink() {
        val localNewEmail = prefs.getNewUserEmailViaChange()
        // A missing new email throws, which leads to sign-out and the intro screen.
        if (localNewEmail.isNullOrEmpty()) {
            throw Exception("No new email found")
        } else updateEmail(localNewEmail)
    }

    private suspend fun updateEmail(newEmail: String) {
        try {
            val user = authUser.getCurrentUser()
            // With no current user, an alert is shown and the method returns without throwing, so
            // the calling flow continues.
            if (user == null) {
                unKnownErrorEmailChange()
                return
            }
            user.updateEmail(newEmail).await()

            // The login email is stored only after Firebase has accepted the change.
            prefs.setLoginEmail(newEmail)

            sendSignInLinkToEmailAsync(
                newEmail,
                com.calvomex.blinq.data.remote.cloudfunctionhandlers.SignInLinkUrlState.ChangeEmailComplete
            )
            gotToVerifyPage()
        } catch (e: Exception) {
            unKnownErrorEmailChange()
        }
    }

    private fun unKnownErrorEmailChange() {
        val url = resources.getString(R.string.blinqSupport)
        presentGotItAlert(
            requireContext(),
            "An unknown error occurred",
            "Your login email could not be updated. Apologies for the inconvenience. Try again later or contact us at $url so we can look into this error further."
        )
    }

    private suspend fun checkAssetCreationPerimissionBeforeUpdatingStates(){
        // When asset creation is allowed, the onboarding card is uploaded and saved. When it is
        // disabled, only the user's existing card ids are loaded.
        if (!assetCreationPermissionViewModel.getDisableAssetsCreation()){
            uploadUserImagesAndUpdateCardInDB()
        }else{
            fetchCardIdsThenFetchCards()
        }
    }

    private suspend fun uploadUserImagesAndUpdateCardInDB(){
        // This suspends until the upload flow emits a successful result (no upload pending, or the
        // maximum waiting time passed); the pending results, which carry no card, are skipped.
        val result = onBoardingUploadingResultViewModel.subscribeToUploadingTaskResults().first { it.isSuccessful }
        // When the successful result has no card, nothing is written and setCardsFromDB is not
        // called.
        val returnedCard = result.onboardingCard
        returnedCard?.let {
            updateCardInDBAndSD(it)
        }
    }

    private suspend fun handleGettingCardForLoginB4b() {
        val b4BCardId = prefs.getB4BCardId()

        // Without a stored B4b card id, this falls back to the user's stored card ids.
        if (b4BCardId == null) {
            fetchCardIdsThenFetchCards()
        } else {
            val (error, response) = ClaimCardHandler.claimCardHandler.claimFromLinkAsync(b4BCardId)
            val cardIds = response?.cardIds

            // A claim error, or a response without card ids, also falls back to reading the ids
            // from the user document.
            when {
                error != null -> fetchCardIdsThenFetchCards()
                cardIds != null -> {
                    signingInFragmentViewModel.setCardsFromDB(cardIds)
                }
                else -> fetchCardIdsThenFetchCards()
            }
        }
    }


    private suspend fun updateCardInDBAndSD(card: Card) = coroutineScope {
        // When there is no signed-in user id, the method returns without writing anything.
        val id = authUser.getId() ?: return@coroutineScope
        // document().id generates a fresh id on the client without writing a document; the same is
        // done below for a card that has no id yet.
        val editId = db.collection("card_edits").document().id
        if (card.cardId.isEmpty()) {
            card.cardId = db.collection("cards").document().id
        }
        cardId = card.cardId
        card.userId = id
        card.cardEditId = editId
        card.lastUpdatedTimezone = currentTimezone()
        card.lastUpdatedTimestamp = currentTimestampToDouble()
        card.creationTimestamp = currentTimestampToDouble()
        card.releaseVersionNumber = buildVersionName()

        val userRef = db.collection(getString(R.string.usersCollection)).document(id)
        // The transaction reads the user document before it writes, as Firestore requires.
        // Firestore may run this block again on contention, and each run reads the current
        // card_ids. Both writes merge into their documents.
        val cardUpdateTransaction =
            db.runTransaction { transaction ->
                val oldData = transaction.get(userRef)
                val ids = getUpdatedCardIds(oldData, card)

                val dataToSave = mutableMapOf<String, Any?>()
                dataToSave["card_ids"] = ids
                dataToSave["current_card_id"] = card.cardId
                dataToSave["last_card_update_timestamp"] = card.lastUpdatedTimestamp
                dataToSave["last_card_update_timezone"] = card.lastUpdatedTimezone

                val cardRef = db.collection("cards").document(card.cardId)

                transaction.set(userRef, dataToSave, SetOptions.merge())
                transaction.set(cardRef, card.data, SetOptions.merge())

                return@runTransaction ids
            }

        val result = cardUpdateTransaction.await()
        // The transaction always returns the list built by getUpdatedCardIds, so the result here
        // is not null.
        signingInFragmentViewModel.setCardsFromDB(result!!)
    }

    // Existing card ids of the user with the onboarding card appended
    private fun getUpdatedCardIds(snapshot: DocumentSnapshot, onboardingCard: Card): ArrayList<String> {
        // For example, stored ["a","b"] with card "c" gives ["a","b","c"]. A missing or non-list
        // field gives ["c"]. An id that is already in the list is appended again.
        var ids = snapshot.data?.get("card_ids") as? ArrayList<String>
        if (ids == null) {
            ids = arrayListOf()
        }
        ids.add(onboardingCard.cardId)
        return ids
    }

    private fun gotToVerifyPage() {
        startActivity(Intent(requireContext(), ActoVerificationActivity::class.java).putExtra("signInLinkState", "changeEmailComplete"))
        onBoardingViewModel.progression.removeObservers(requireActivity()) // the sign-in ends here: the flow's next page is neither shown nor stored
        requireActivity().finish()
    }

    private suspend fun fetchCardIdsFromDB(): ArrayList<String> {
        // Without a signed-in user id, no read is made and the result is an empty list.
        val id = authUser.getId() ?: return arrayListOf()

        val snapshot = db.collection("users")
            .document(id)
            .get().await()

        // A missing or non-list card_ids field also yields an empty list.
        return snapshot["card_ids"] as? ArrayList<String> ?: arrayListOf()
    }

    /**
     * By default this also clears the in-activation-flow flag; session continuity passes false to
     * keep it.
     */
    private suspend fun fetchCardIdsThenFetchCards(shouldResetActivationFlow: Boolean = true) {
        if (shouldResetActivationFlow) {
            prefs.setInActivationFlow(false)
        }
        val ids = fetchCardIdsFromDB()
        signingInFragmentViewModel.setCardsFromDB(ids)
    }
}
