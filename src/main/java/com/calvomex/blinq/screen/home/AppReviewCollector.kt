/*
 * Reacts to each Boolean the collected flow emits: true asks the activity to show the app review
 * dialog, and false does nothing.
 */
package com.calvomex.blinq.screen.home

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Component responsible for collecting updates related to requests for app review
class AppReviewCollector(private val activity: ScreenSlideActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // A thrown exception is logged and not rethrown, so emit still returns normally.
            try {
                Timber.tag("AppReview").d("Activity: request to show app review Dialog ")
                activity.showAppReview()
            } catch (e: Exception) {
                Timber.e(e, "App review failed to initialize")
            }
        }
    }
}
