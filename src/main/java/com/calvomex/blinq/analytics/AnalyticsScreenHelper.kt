/*
 * Sends a screen-view event to `App.analytics`, tagged with the current auth user's id. Each call
 * re-reads the user, builds an `AnalyticsScreenEvent` and merges it into one map with any optional
 * screen properties. The two id fields live as long as the helper instance and are shared across
 * calls.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsPlatforms
import com.calvomex.blinq.type.AnalyticsScreenEvent
import com.calvomex.blinq.type.AnalyticsScreenEventType
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput
import java.util.UUID

class AnalyticsScreenHelper(
    val context: Context
) {
    // trackables
    private var anonymousUserId: String? = null
    private var userId: String? = null

    private val analyticsHelper = SegmentAnalyticsHelper()
    private val analytics = App.analytics
    fun sendAnalytics(
        screenName: AnalyticsScreenName,
        area: AnalyticsAreaName,
        analyticsScreenPropertiesInput: AnalyticsScreenPropertiesInput? = null
    ) {
        // Must run before the event is built, because `userId` gates whether an event object
        // exists at all.
        getUserId()
        // no screen event is built until a non-anonymous user id is known
        val analyticsScreenEvent = (userId)?.let {
            AnalyticsScreenEvent(
                type = AnalyticsScreenEventType.screen,
                anonymous_id = Optional.presentIfNotNull(anonymousUserId),
                area = Optional.presentIfNotNull(area),
                message_id = UUID.randomUUID().toString(),
                platform = AnalyticsPlatforms.android,
                user_id = it,
                cpid = ""
            )
        }
        val eventJson = analyticsHelper.convertDataClassToMap(analyticsScreenEvent)
        val propertyJson = analyticsHelper.convertDataClassToMap(analyticsScreenPropertiesInput)
        // Map `+` lets the right side win, so a property key that matches an event key replaces
        // the event's value.
        val finalJson = eventJson + propertyJson
        analytics.screen(
            screenName.name,
            finalJson
        )
    }

    private fun getUserId() {
        // With no signed-in user, both ids keep whatever values earlier calls stored.
        val user = authUser.currentUser ?: return
        if (user.isAnonymous) {
            anonymousUserId = user.uid
        } else {
            userId = user.uid
        }
    }
}
