/*
 * Timber tree mirroring each log call into New Relic events, attributes, breadcrumbs and handled
 * exceptions.
 */
package com.calvomex.blinq.utilities.log

import com.newrelic.agent.android.NewRelic
import timber.log.Timber

class NewRelicTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // An Exception from any New Relic call is caught and dropped, so it does not reach the
        // caller.
        try {
            if (tag != null) {
                NewRelic.recordCustomEvent(tag, tag, mapOf(
                    "message" to message
                ))
                NewRelic.setAttribute(tag, message)
            } else {
                NewRelic.recordBreadcrumb(message)
            }

            if (t != null) {
                NewRelic.recordHandledException(t)
            }
        } catch (_: Exception) {
        }
    }
}
