/*
 * Runs the authentication flow: it reads the starting point and email from the launching intent,
 * hands them to the view model, and turns each page the view model publishes into a fragment
 * change or into finishing with a result. Each back stack entry is named after its fragment's
 * class, and the duplicate checks compare against that name. Both the toolbar back button and the
 * system back press go through routeBack, which either pops a page or asks the view model for
 * Restart or Canceled.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ActivityLoginFlowBinding
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.signOutFromGoogleSignIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFlowActivity : Hilt_AuthFlowActivity() {

    private val loginOptionViewModel: LoginOptionViewModel by viewModels()

    private val binding: ActivityLoginFlowBinding by lazy { ActivityLoginFlowBinding.inflate(layoutInflater) }

    private val fragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        signOutFromGoogleSignIn()

        // Falls back to SignIn when the extra is missing or is not a StartingPoint.
        val startingPoint = (intent.getSerializableExtra("startingPoint") as? StartingPoint) ?: StartingPoint.SignIn
        val email = intent.getStringExtra("LOGIN_EMAIL")

        loginOptionViewModel.onCreate(email,startingPoint)

        binding.customToolbar.btnBack.setOnClickListener {
            hapticFeedbackDefault()
            routeBack()
        }

        loginOptionViewModel.currentPage.observe(this) {
            it?.let {  page ->
                navigate(page)
                // Reports the page as handled, and only after navigate has acted on it.
                loginOptionViewModel.didNavigate()
            }
        }
        // Visibility is decided once here and is not updated from later pages.
        binding.customToolbar.root.visibility = if (loginOptionViewModel.willDisplayToolbar()) View.VISIBLE else View.GONE

        onBackPressedDispatcher.addCallback(this) {
            routeBack()
        }
    }

    private fun exitFlow(didLoginSuccessfully: Boolean) {
        if (didLoginSuccessfully) {
            // The flag is put on the intent that launched this activity, and that same intent is
            // returned as the result.
            intent.putExtra("isNewUser", loginOptionViewModel.isNewUser)
            setResult(OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, intent)
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        } else {
            setResult(OnBoardingActivity.AUTH_FLOW_RESULT_CANCELED, intent)
            finish()
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        }
    }

    private fun navigate(state: AuthPage) {
        when (state) {
            AuthPage.Successful -> exitFlow(true)
            AuthPage.Canceled -> exitFlow(false)
            else -> state.fragment?.let { goNextToFragment(it) }
        }
    }

    private fun goNextToFragment(fragment: Fragment) {
        val fragmentManager = fragmentManager
        // Ignores a page whose class is already the top entry. With a single entry this check is
        // skipped, so the first fragment can still be replaced.
        if (fragmentManager.backStackEntryCount > 1 && fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount-1).name == fragment::class.java.name) {
            return
        }
        // If the class sits lower in the stack, only the top entry is popped instead of adding a
        // duplicate.
        if (checkBackStack(fragment)) {
            fragmentManager.popBackStack()
            return
        }
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_out_fragment,R.anim.animation_enter_fragments,R.anim.animation_leave_fragments)
            replace(R.id.fcvOnBoarding, fragment)
            // This entry name is what checkBackStack and the top-entry check compare.
            addToBackStack(fragment::class.java.name)
        }.commit()
    }

    // True if the fragment's class is already on the back stack below the top entry.
    private fun checkBackStack(fragment: Fragment): Boolean {
        // The range stops before the top index, so with zero or one entries it is empty and the
        // method returns false.
        for (i in 0 until (fragmentManager.backStackEntryCount - 1)) {
            if (fragmentManager.getBackStackEntryAt(i).name == fragment::class.java.name) {
                return true
            }
        }
        return false
    }

    private fun routeBack() {
        // Example: 1 entry gives Canceled, 2 entries give Restart, and 3 or more pop one page.
        if (fragmentManager.backStackEntryCount < 2) {
            loginOptionViewModel.setAuthState(AuthState.Canceled)
        } else if (fragmentManager.backStackEntryCount == 2) {
            loginOptionViewModel.setAuthState(AuthState.Restart)
        } else {
            fragmentManager.popBackStack()
        }
    }
}
