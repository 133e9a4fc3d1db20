/*
 * Forwards each exposure the Amplitude Experiment SDK reports to the app's analytics as an event
 * named $exposure, with flag key, variant and experiment key as properties, any of which may be
 * null.
 */
package com.calvomex.blinq.utilities

import com.amplitude.experiment.Exposure
import com.amplitude.experiment.ExposureTrackingProvider
import com.calvomex.blinq.App

class AmplitudeExposureTracker: ExposureTrackingProvider {
    override fun track(exposure: Exposure) {
        val exposureProperties: Map<String, String?> =
            mapOf(
                "flag_key" to exposure.flagKey,
                "variant" to exposure.variant,
                "experiment_key" to exposure.experimentKey
            )
        App.analytics.track("\$exposure", exposureProperties)
    }
}
