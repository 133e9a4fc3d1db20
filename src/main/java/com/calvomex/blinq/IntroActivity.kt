package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.analytics.ReferralAnalyticsWorker
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo
import com.calvomex.blinq.databinding.ActivityIntroBinding
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.WelcomeActivity
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.home.ScreenSlideActivity0
import com.calvomex.blinq.utilities.referral.ReferralHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher: shows the intro animation, hands the opening link to the referral trackers, and
 * goes on to where IntroActivityViewModel routes, unless an update is required: to the update
 * screen when the answer cached before this start says so, and nowhere when the foreground's check
 * (AppLifecycleObserver, which opens that screen for an answer the cache did not hold) found one.
 */
@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
    @Inject lateinit var versionUpdateRepo: VersionUpdateRepo
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var referralHelper: ReferralHelper
    @Inject lateinit var referralAnalyticsWorker: ReferralAnalyticsWorker

    private val viewModel by viewModels<IntroActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityIntroBinding.inflate(layoutInflater).root)
        // intent.data is null for a plain launch, so referral details are tracked only when the
        // activity is opened through a link.
        referralHelper.sendReferralData(this)
        intent.data?.let { referralAnalyticsWorker.trackReferralDetails(it, this) }
        lifecycleScope.launch {
            // Read before routing. A missing cached answer counts as no update needed.
            val updateRequired = versionUpdateRepo.getCachedVersionUpdateAsync()?.needsUpdate == true
            val destination = viewModel.route(intent.data) { authUser.isSignedIn() }
            when {
                // A required update overrides any route and opens the update screen.
                updateRequired -> startActivity(Intent(this@IntroActivity, ForceUpdateActivity::class.java))
                // The cache is read again here. If it now says an update is needed, nothing is
                // started and the activity only finishes.
                versionUpdateRepo.getCachedVersionUpdateAsync()?.needsUpdate != true -> startActivity(intentFor(destination))
            }
            // Reached on every branch, so this launcher never stays on the back stack.
            finish()
        }
    }

    /**
     * Order matters: WELCOME and ONBOARDING take precedence, and the feature flag only chooses
     * between the two home screens.
     */
    private fun intentFor(destination: Destination): Intent = when {
        // A signed-out session is kept anonymous, as the sign-up links its account to that user.
        destination is Destination.WELCOME -> Intent(this, WelcomeActivity::class.java)
            .also { if (authUser.currentUser == null) authUser.signInUserAnonymously {} }
            .putExtra(WelcomeActivity.ARGS_DO_NOT_RESET_ACTO_CARD, viewModel.keepsActoCard)
            .putExtra("isAccountDeleted", intent.getBooleanExtra("isAccountDeleted", false))
        destination is Destination.ONBOARDING -> Intent(this, OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, destination.flow)
        withFeatureFlag(FeatureFlag.android_card_home_refactoring) -> Intent(this, ScreenSlideActivity::class.java)
        else -> Intent(this, ScreenSlideActivity0::class.java)
    }
}
