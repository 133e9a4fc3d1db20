/*
 * Timber tree that forwards each log call to Crashlytics as custom keys, log lines or recorded
 * exceptions.
 */
package com.calvomex.blinq.utilities.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends log events to Crashlytics
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(CrashlyticsLogKey.Priority.name, priority)

        // A tagged message is stored under its tag, so a later message with that tag overwrites
        // it.
        if (tag != null) {
            crashlytics.setCustomKey(tag, message)
        } else {
            crashlytics.log(message)
        }

        if (t != null) {
            crashlytics.recordException(t)
        }
    }

}
