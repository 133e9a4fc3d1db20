/*
 * Shows the welcome screen of the activation flow and hands the user on to OnBoardingActivity.
 * onCreate sets the content view, then starts two coroutines on lifecycleScope: one swaps in the
 * welcome fragment named by welcomePageType, the other waits on navigationState for a sign-up,
 * sign-in or NFC sign-up choice. On a choice, stored login values in prefs are cleared and
 * OnBoardingActivity is started with a Flow value under "state". This activity then finishes
 * itself. The doNotResetActoCard extra, read once in onCreate, decides whether the stored ACTO
 * card is kept through that hand-off.
 */
package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ActivityWelcomeBinding
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentGotItAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    companion object {
        /**
         * Intent extra key. When true, the ACTO card kept in prefs is not reset on entering
         * sign-up or sign-in.
         */
        const val ARGS_DO_NOT_RESET_ACTO_CARD = "doNotResetActoCard"
    }

    /**
     * Unsynchronized lazy. It is first touched by setContentView in onCreate on the main thread,
     * before either coroutine reads it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private val welcomeActivityVM by viewModels<WelcomeActivityVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAccountWasDeleted()
        setStatusBarColor()

        val doNotResetActoCard = intent.getBooleanExtra(ARGS_DO_NOT_RESET_ACTO_CARD, false)
        // Clears the stored ACTO stage each time this screen is created, whatever the extra says.
        prefs.setActoStage(null)

        lifecycleScope.launch {
            // Each emitted page starts OnBoardingActivity and finishes this activity. The flag
            // captured above is passed through so clearSharedPreference can honour it.
            welcomeActivityVM.navigationState.collect { navigationPage ->
                when (navigationPage) {
                    WelcomePageNavigation.SignUp -> {
                        enterSignUpFlow(doNotResetActoCard)
                    }
                    WelcomePageNavigation.SignIn -> {
                        enterLoginFlow(doNotResetActoCard)
                    }
                    // NFC sign-up goes down the same path as sign-up; only the Flow value put
                    // under "state" differs.
                    WelcomePageNavigation.NFCSignUp -> {
                        enterSignUpFlow(
                            doNotResetActoCard,
                            OnBoardingViewModel.Flow.NFCOnboardingSignUp
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // With collectLatest, each new page type replaces whatever fragment is in the
            // container, so only the most recent type is shown.
            welcomeActivityVM.welcomePageType.collectLatest {
                supportFragmentManager.beginTransaction().replace(
                    binding.clWelcomePageContainer.id, when (it) {
                        DataPageType.DefaultWelcomePage -> DefaultWelcomeFragment()
                        DataPageType.NfcWelcomePage -> NfcWelcomeFragment()
                    }
                ).commit()

            }
        }

    }

    // Lets the content draw behind a transparent status bar
    private fun setStatusBarColor() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * Both entry paths call this before starting OnBoardingActivity. Only the ACTO card reset
     * depends on the flag; the B4B values, login email and SSO provider are always cleared.
     */
    private fun clearSharedPreference(doNotResetActoCard: Boolean) {
        if (!doNotResetActoCard) {
            prefs.resetActoCard()
        }
        prefs.userIsB4bLogin = false
        prefs.b4BCardId = null
        prefs.loginEmail = ""
        prefs.setSSOProvider(null)
    }

    private fun checkIfAccountWasDeleted() {
        val isAccountDeleted = intent.getBooleanExtra("isAccountDeleted", false)
        val emailAddr = resources.getString(R.string.blinqSupport)
        if (isAccountDeleted) {
            val alertMessage = "If you believe this is an error please email us at $emailAddr."
            presentGotItAlert(
                this,
                "Your Blinq account no longer exists.",
                alertMessage
            )
        }
    }

    /**
     * signUpState defaults to SignUp. The NFC path passes NFCOnboardingSignUp. Unlike login, this
     * marks the user as in the activation flow.
     */
    private fun enterSignUpFlow(
        doNotResetActoCard: Boolean,
        signUpState: OnBoardingViewModel.Flow = OnBoardingViewModel.Flow.SignUp
    ) {
        hapticFeedbackDefault(this)
        prefs.isInActivationFlow = true
        clearSharedPreference(doNotResetActoCard)
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.putExtra(
            "state",
            signUpState
        )
        startActivity(intent)
        finish()
        // Called after startActivity and finish so the slide-in animation applies to this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Also sends LoginOptionsView as "activationPage", so onboarding opens on the login options,
     * and marks the user as not in the activation flow.
     */
    private fun enterLoginFlow(doNotResetActoCard: Boolean) {
        hapticFeedbackDefault(this)
        prefs.isInActivationFlow = false
        clearSharedPreference(doNotResetActoCard)
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.putExtra(
            "activationPage",
            ActivationModel.ActivationPages.LoginOptionsView
        )
        intent.putExtra(
            "state",
            OnBoardingViewModel.Flow.SignIn
        )
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        finish()
    }
}
