/*
 * This screen blocks the user while an app update is required. It collects the cached
 * version-update state from its view model. Once that state is null or no longer needs an update,
 * it starts IntroActivity in a fresh task and finishes this activity and the others in its
 * affinity. The button logs an analytics event and opens the app's store listing through a market
 * link. A screen analytics event is sent in every onStart, so coming back to this screen logs it
 * again.
 */
package com.calvomex.blinq.screen.forceUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.databinding.ActivityForceUpdateBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForceUpdateActivity: Hilt_ForceUpdateActivity() {

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    private lateinit var viewBinding: ActivityForceUpdateBinding


    private val forceUpdateViewModel: ForceUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        lifecycleScope.launch {
            // Collection runs only while the activity is STARTED. It is cancelled on stop and
            // begins again on the next start, and the shared flow's replay of 1 delivers the
            // latest cached state right away.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Leave this screen as soon as no update is required anymore
                forceUpdateViewModel.cachedVersionUpdateFlow.collect {
                    if (it == null || it.needsUpdate == false) {
                        val intent = Intent(this@ForceUpdateActivity, IntroActivity::class.java)
                        // Using NEW_TASK with CLEAR_TASK wipes the existing task before
                        // IntroActivity starts, so the user cannot navigate back here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }
        }

        viewBinding.btnUpdateNow.setOnClickListener {
            analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.forceupdate_updatebutton_clicked)
            val goToMarket = Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse("market://details?id=com.calvomex.blinq"))
            startActivity(goToMarket)
        }
    }

    override fun onStart() {
        super.onStart()
        sendAnalytics()
    }

    private fun sendAnalytics() {
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Forceupdate_explainer, AnalyticsAreaName.UNKNOWN__)
    }
}
