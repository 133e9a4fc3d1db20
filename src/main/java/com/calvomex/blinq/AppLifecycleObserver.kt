/*
 * Sends analytics events as the lifecycle owner is created, resumed and paused, and on each resume
 * checks whether the app must be sent to a forced-update screen. The update check runs off the
 * main thread on the IO dispatcher, is handed to controlledTaskManager, and waits for the RESUMED
 * state before it acts. A failed check is logged and shows no screen. On pause, the contacts
 * widget refresh is scheduled for the current auth user.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.domain.NeedToForceUpdateUseCase
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.async.ControlledTaskManager
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AppLifecycleObserver(
    val context: Context,
    private val controlledTaskManager: ControlledTaskManager,
    val needToForceUpdateUseCase: NeedToForceUpdateUseCase,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Track app_installed when no user is logged in
        val user = authUser
        // A null or empty id both count as no logged-in user.
        if (user.id.isNullOrEmpty()) {
            AnalyticsTrackHelper(context).sendAnalytics(AnalyticsTrackEventName.app_installed, null)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Track app_opened event when app comes to foreground
        AnalyticsTrackHelper(context).sendAnalytics(AnalyticsTrackEventName.app_opened, null)

        owner.lifecycleScope.launch(Dispatchers.IO) {
            controlledTaskManager.cancelPreviousThenRun {
                try {
                    val shouldRedirect = needToForceUpdateUseCase.needsToRedirectToForceUpdateScreen()
                    // Suspends until the owner is at least RESUMED, so the screen is never
                    // launched while it is paused; the check result was computed before this wait.
                    owner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                        if (shouldRedirect) {
                            val intent = Intent(context, ForceUpdateActivity::class.java).apply {
                                // NEW_TASK is needed to start an activity from a context that may
                                // not be an Activity, and CLEAR_TASK with it drops the existing
                                // task, so back navigation cannot return to the app.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Swallowing the error leaves the user on the current screen.
                    e.printStackTrace()
                    Timber.d(e, "Fetching force version update failed")
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Track app_backgrounded event when app goes to background
        AnalyticsTrackHelper(context).sendAnalytics(AnalyticsTrackEventName.app_backgrounded, null)

        // Runs only when the id is non-null; an empty id is still passed on.
        authUser.id?.let { BlinqContactsWidget.schedulePeriodicUpdate(context, it) }
    }
}
