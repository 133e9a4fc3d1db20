/*
 * Sends tap and interaction events to `App.analytics` and writes the event name to the debug log.
 * `sendAnalytics` builds a typed `AnalyticsTrackEvent`, turns it and the optional properties into
 * maps, and merges them before sending. `sendCustomAnalytics` sends a free-form name and string
 * map as given, with no typed event.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.App
import com.calvomex.blinq.type.AnalyticsPlatforms
import com.calvomex.blinq.type.AnalyticsTrackEvent
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackEventType
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import java.util.UUID
import timber.log.Timber

/*
* Track helper is used for tracking user interactions
* */
class AnalyticsTrackHelper(
    val context: Context
) {
    private val analyticsHelper = SegmentAnalyticsHelper()
    fun sendAnalytics(
        eventName: AnalyticsTrackEventName,
        analyticsTrackPropertiesInput: AnalyticsTrackPropertiesInput? = null
    ) {
        // Unlike the screen helper, the user and anonymous ids are constants here. They are not
        // read from the signed-in user.
        val analyticsTrackEvent = AnalyticsTrackEvent(
            name = eventName,
            type = AnalyticsTrackEventType.track,
            message_id = UUID.randomUUID().toString(),
            platform = AnalyticsPlatforms.android,
            anonymous_id = Optional.present(""),
            user_id = "",
            cpid = ""
        )

        // tracks userId+ anonymousid + eventName
        val eventJson = analyticsHelper.convertDataClassToMap(analyticsTrackEvent)
        // tracks property data object
        val propertyJson = analyticsHelper.convertDataClassToMap(analyticsTrackPropertiesInput)
        // combine both json data
        val finalJson = eventJson + propertyJson

        // send analytics
        App.analytics.track(eventName.name, finalJson)
        // Only the name is logged, after the send call returns.
        Timber.d(eventName.name)
    }

    /**
     * The name does not have to be an `AnalyticsTrackEventName`. By default an empty property map
     * is sent.
     */
    fun sendCustomAnalytics(
        eventName: String,
        properties: Map<String,String> = emptyMap()
    ) {
        App.analytics.track(eventName, properties)
        Timber.d(eventName)
    }

}
