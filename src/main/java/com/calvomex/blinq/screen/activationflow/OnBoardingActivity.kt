/*
 * Runs the activation/onboarding flow as a single activity driven by OnBoardingViewModel. The Flow
 * passed in the intent initializes the view model. Each progression it emits is first written to
 * prefs, then shown: as a fragment in the container, as a jump to the welcome or home screen, or
 * as a launch of the auth or paywall activity. Results from those launched activities, and back
 * presses, go back into the view model as next/previous/didUserLogin calls, and the view model
 * then emits the next progression.
 */
package com.calvomex.blinq.screen.activationflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.databinding.ActivityOnBoardingBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.ActivationStep
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Direction.Backward
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Direction.Forward
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Flow
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.OnBoardingProgression
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    /**
     * PARAM_FLOW is the extra key for the Flow; the two result codes are what
     * StartAuthFlowContract checks to tell a completed auth flow from a canceled one.
     */
    companion object {
        val PARAM_FLOW = "state"
        val PARAM_NFC_DETECTED = "param_nfc_detected"
        val AUTH_FLOW_RESULT_COMPLETE = 71114
        val AUTH_FLOW_RESULT_CANCELED = 31074
    }

    private val onBoardingViewModel by viewModels<OnBoardingViewModel>()
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Created once and reused for every ToolbarFragment page, so those pages share one fragment
     * instance; FullscreenFragment pages get a new fragment each time.
     */
    private val toolbarFragment by lazy { ActivationPage.ToolbarFragment.create() }


    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnBoardingBinding.inflate(layoutInflater)
    }

    /**
     * Any paywall result, including a cancel, advances the flow.
     */
    private var startBlinqPremiumForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBoardingViewModel.next()
        }

    /**
     * A cancel steps back a page; any other result code, known or not, is reported as a login.
     */
    private val startAuthFlowForResult =
        registerForActivityResult(StartAuthFlowContract()) { result ->
            if (result.canceled)
                onBoardingViewModel.previous()
            else
                onBoardingViewModel.didUserLogin(result.isNewUser)
        }

    /**
     * Replacing the intent lets setInitialState read the new Flow, and lets startLoginFlow read
     * the new LOGIN_EMAIL.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        setInitialState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Initialization runs before observing, so the first observed progression already reflects
        // the Flow from the intent.
        setInitialState()
        observeProgression()
    }

    private fun setInitialState() {

        // as? yields null when the extra is missing or not a Flow; the view model is then left as
        // it was.
        val flow = intent.getSerializableExtra(PARAM_FLOW) as? Flow
        flow?.let {
            onBoardingViewModel.onCreate(flow)
        }
    }

    private fun observeProgression() {
        onBoardingViewModel.progression.observe(this) { progression ->

            cache(progression)
            // Caching runs before display, so prefs are updated even when display finishes the
            // activity.
            display(progression)
        }
    }

    /**
     * Pages flagged cache store their name in actoStage; the two exit pages clear actoStage,
     * verificationPage and the B4b flag; all other pages leave prefs untouched.
     */
    private fun cache(progression: OnBoardingProgression) {
        val step = progression.currentStep()

        when {
            step.page.cache -> {
                prefs.actoStage = step.page.name
            }
            step.page == ActivationPage.ExitEnd || step.page == ActivationPage.ExitStart -> {
                prefs.userIsB4bLogin = false
                prefs.verificationPage = null
                prefs.actoStage = null
            }
            else -> {}
        }
    }

    private fun display(progression: OnBoardingProgression) {
        val step = progression.currentStep()

        // Used as an expression through .let {}, this when must cover every ActivationPage case or
        // it will not compile.
        when (step.page) {
            is ActivationPage.ToolbarFragment -> goToFragment(step, toolbarFragment)
            is ActivationPage.FullscreenFragment -> goToFragment(
                step,
                step.page.createFragment()
            )
            ActivationPage.ExitStart -> goToWelcomeScreen()
            ActivationPage.ExitEnd   -> goToHomeScreen()
            ActivationPage.LoginFlow -> startLoginFlow()
            ActivationPage.BlinqPremium -> goToBlinqPremium()
        }.let {}
    }

    private fun goToBlinqPremium() {
        val intent = Intent(this, PaywallV2Activity::class.java)
        // Tells the paywall it was opened from onboarding.
        intent.putExtra("open_source", PaywallOpenSource.Onboarding.openSourceValue)
        startBlinqPremiumForResult.launch(intent)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )

    }

    private fun startLoginFlow() {
        // Read from the activity's own intent before the local intent below shadows that name.
        val email = intent.getStringExtra("LOGIN_EMAIL")
        val intent = Intent(this, AuthFlowActivity::class.java)
        intent.putExtra("startingPoint", onBoardingViewModel.flow.authStartingPoint)
        intent.putExtra("LOGIN_EMAIL", email)
        startAuthFlowForResult.launch(intent)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }


    /**
     * Direction chooses the animation set; both paths replace the container's fragment without
     * adding to the back stack.
     */
    private fun goToFragment(step: ActivationStep, fragment: Fragment, animated: Boolean = true) {
        when (step.direction) {
            Forward -> {
                goNextToFragment(fragment, animated)
            }
            Backward -> {
                goBackToFragment(fragment, animated)
            }
        }.let { }
    }

    /**
     * super is not called; back always asks the view model for the previous step, which then
     * decides the page to show.
     */
    override fun onBackPressed() {
        removeFragmentFromView()
    }

    private fun removeFragmentFromView() {
        onBoardingViewModel.previous()
    }

    private fun goToHomeScreen() {
        startActivity(Intent(this, ScreenSlideActivity::class.java))
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    /**
     * Backward moves set only enter/exit animations and do not enable reordering.
     */
    private fun goBackToFragment(fragment: Fragment, animated: Boolean) {
        val transaction = fragmentManager.beginTransaction() // begin the transaction
        if (animated) {


            transaction.setCustomAnimations(
                R.anim.animation_enter_fragments,
                R.anim.animation_leave_fragments
            )
        }


        transaction.replace(binding.fcvOnBoarding.id, fragment) // add the fragment to the layout
        transaction.commit() // commit the transaction
    }

    private fun goNextToFragment(fragment: Fragment, animated: Boolean = true) {
        val transaction = fragmentManager.beginTransaction() // begin the transaction
        transaction.setReorderingAllowed(true)

        if (animated) {
            // The preview card fades in; every other forward page slides in and also sets pop
            // animations.
            if (fragment is PreviewCardFragment) {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            } else {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right_fragment, R.anim.slide_out_fragment,
                    R.anim.animation_enter_fragments, R.anim.animation_leave_fragments
                )
            }
        }


        transaction.replace(binding.fcvOnBoarding.id, fragment) // add the fragment to the layout
        transaction.commit() // commit the transaction
    }

    /**
     * Signs out before opening the welcome screen, and finishes only after the transition is
     * overridden.
     */
    private fun goToWelcomeScreen() {
        signUserOut()
        val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        overridePendingTransition(
            R.anim.animation_enter, R.anim.animation_leave
        )
        finish()
    }

    private fun signUserOut() {
        // Also true when there is no current user, because null is not true; only an existing
        // anonymous user is left signed in.
        if (authUser.getCurrentUser()?.isAnonymous != true) {
            (application as App).signOutUser()
            authUser.signInUserAnonymously {

            }
        }
    }

    class StartAuthFlowContract : ActivityResultContract<Intent, StartAuthFlowResult>() {

        /**
         * The caller builds the full intent, so it is passed through unchanged.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): StartAuthFlowResult {
            return if (resultCode == AUTH_FLOW_RESULT_COMPLETE) {
                // isNewUser defaults to true when the extra or the whole intent is missing.
                val isNewUser = intent?.getBooleanExtra("isNewUser", true) ?: true
                StartAuthFlowResult(false, isNewUser)
            } else if (resultCode == AUTH_FLOW_RESULT_CANCELED) {
                StartAuthFlowResult(true, false)
            } else {
                // Unknown codes, such as a plain back-out with RESULT_CANCELED, become a
                // non-canceled, existing-user login.
                StartAuthFlowResult(false, false)
            }
        }
    }

    data class StartAuthFlowResult(val canceled: Boolean, val isNewUser: Boolean)
}
