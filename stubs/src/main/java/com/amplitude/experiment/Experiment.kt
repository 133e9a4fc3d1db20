// Stand-in for Amplitude Experiment (not served): a client with no experiment server. fetch() completes at
// once and keeps the variants the client was built with (none by default), variant() answers an empty
// Variant for any other flag and reports each exposure of a held variant to the tracking provider.
package com.amplitude.experiment

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ExperimentClient(
    private val exposureTrackingProvider: ExposureTrackingProvider? = null,
    private val variants: Map<String, Variant> = emptyMap()
) {
    fun fetch(): Future<ExperimentClient> = CompletableFuture.completedFuture(this)

    fun variant(key: String): Variant {
        val variant = variants[key] ?: return Variant()
        exposureTrackingProvider?.track(Exposure(key, variant.value, null))
        return variant
    }
}

class Variant(val value: String? = null, val payload: Any? = null)

class Exposure(val flagKey: String, val variant: String?, val experimentKey: String?)

interface ExposureTrackingProvider {
    fun track(exposure: Exposure)
}

interface ExperimentUserProvider {
    fun getUser(): ExperimentUser
}

data class ExperimentUser(
    val userId: String? = null,
    val deviceId: String? = null,
    val version: String? = null,
    val platform: String? = null,
    val userProperties: Map<String, Any?> = emptyMap()
) {
    class Builder {
        private var user = ExperimentUser()
        fun userId(userId: String?) = apply { user = user.copy(userId = userId) }
        fun deviceId(deviceId: String?) = apply { user = user.copy(deviceId = deviceId) }
        fun version(version: String?) = apply { user = user.copy(version = version) }
        fun platform(platform: String?) = apply { user = user.copy(platform = platform) }
        fun userProperty(property: String, value: Any?) = apply { user = user.copy(userProperties = user.userProperties + (property to value)) }
        fun build() = user
    }

    companion object {
        fun builder() = Builder()
    }
}
