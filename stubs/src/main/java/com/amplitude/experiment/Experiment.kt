// Stand-in for Amplitude Experiment (not served): a client with no experiment server. fetch() completes at
// once and variant() answers an empty Variant for every flag, so no exposure is ever tracked.
package com.amplitude.experiment

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ExperimentClient(exposureTrackingProvider: ExposureTrackingProvider?) {
    fun fetch(): Future<ExperimentClient> = CompletableFuture.completedFuture(this)

    fun variant(key: String): Variant = Variant()
}

class Variant(val value: String? = null, val payload: Any? = null)

class Exposure(val flagKey: String, val variant: String?, val experimentKey: String?)

interface ExposureTrackingProvider {
    fun track(exposure: Exposure)
}

interface ExperimentUserProvider {
    fun getUser(): ExperimentUser
}

class ExperimentUser {
    class Builder {
        /**
         * These setters ignore their arguments, unlike Amplitude's builder, which keeps them.
         */
        fun userId(userId: String?) = this
        fun deviceId(deviceId: String?) = this
        fun version(version: String?) = this
        fun platform(platform: String?) = this
        fun userProperty(property: String, value: Any?) = this
        fun build() = ExperimentUser()
    }

    companion object {
        fun builder() = Builder()
    }
}
