/*
 * Decides whether a feature flag is on. A non-null local override wins; otherwise the flag is on
 * if its Amplitude Experiment variant or its Firebase Remote Config JSON enables it. Remote Config
 * gets default values and a one-hour minimum fetch interval. Both remote paths can gate a flag by
 * app version, and compareVersionNames does that by comparing dotted numeric version strings part
 * by part.
 */
@file:JvmName("FeatureFlagRepoKt")

package com.calvomex.blinq.domain

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.calvomex.blinq.App
import com.calvomex.blinq.utilities.BlinqBuildConfig
import timber.log.Timber

/**
 * Each call reapplies the settings and FeatureFlagDefaults.FLAGS. Neither async call is awaited
 * before the instance is returned.
 */
fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 3600L
    }
    remoteConfig.setConfigSettingsAsync(configSettings)
    remoteConfig.setDefaultsAsync(FeatureFlagDefaults.FLAGS)
    return remoteConfig
}

fun remoteConfigFetchAndActivate(): Task<Boolean> {
    return getFirebaseRemoteConfig().fetchAndActivate()
}

fun withFeatureFlag(featureFlag: FeatureFlag): Boolean {
    val enabledInLocalConfig = isEnabledInLocalConfig(featureFlag)
    // An override of false disables the flag even when a remote source would enable it.
    return if (enabledInLocalConfig != null) {
        enabledInLocalConfig
    } else {
        // Remote Config is only consulted when Amplitude gives false, because of the short-circuit
        // or.
        isEnabledInAmplitudeExperiment(featureFlag)
                || isEnabledinFireBaseRemoteConfig(featureFlag)
    }
}
fun withFeatureFlag(
    featureFlag: FeatureFlag,
    enabled: () -> Unit,
    disabled: (() -> Unit)? = null
) {
    val isEnabled = withFeatureFlag(featureFlag)
    if (isEnabled) {
        enabled()
    } else {
        disabled?.invoke()
    }
}

/**
 * True only when the variant value for the experiment name equals experiment.variantValue exactly.
 */
fun withExperiment(experiment: Experiment): Boolean {
    return App.amplitudeExperimentClient
        .variant(experiment.name)
        .value == experiment.variantValue
}

private fun isEnabledInLocalConfig(featureFlag: FeatureFlag): Boolean? {
    return FeatureFlagRepo.LOCAL_OVERRIDES[featureFlag.name]
}

private fun isEnabledinFireBaseRemoteConfig(featureFlag: FeatureFlag): Boolean {
    try {
        val config = Gson().fromJson(
            getFirebaseRemoteConfig().getString(featureFlag.name),
            FeatureConfig::class.java
        )
        // A parse failure or a null config ends in the catch, so the flag reads as off.
        return isFeatureEnabled(config!!)
    } catch (e: Exception) {
        return false
    }
}

fun isEnabledInAmplitudeExperiment(featureFlag: FeatureFlag): Boolean {
    var isEnabled = false
    try {
        val variant = App.amplitudeExperimentClient.variant(featureFlag.name)
        // An empty or null variant value means off; a non-empty value with no payload means on.
        if (!variant.value.isNullOrEmpty()) {
            val compare = variant.payload?.let { Gson().fromJson(it.toString(), CompareVersion::class.java) }
            isEnabled = compare?.compareWithAppVersion() ?: true
        }
    } catch (e: Exception) {
        // Any error is logged and the flag stays false.
        Timber.e(e, "Error in getting variant for $featureFlag")
    }
    return isEnabled
}

fun isFeatureEnabled(featureConfig: FeatureConfig): Boolean {
    // A null isEnabled counts as disabled. Both bounds are inclusive: with app 2.5, min 2.4 and
    // max 2.5, the checks give 1 and 0, so the result is true.
    if (featureConfig.isEnabled == true) {
        featureConfig.minVersion?.let {
            if (compareVersionNames(it) < 0) {
                return false
            }
        }
        featureConfig.maxVersion?.let {
            if (compareVersionNames(it) > 0) {
                return false
            }
        }
        return true
    } else {
        return false
    }
}

// Returns 1 if the app version is newer than the given one, -1 if older, 0 if equal.
fun compareVersionNames(versionNameToCompare: String): Int {
    val oldVersionParts = BlinqBuildConfig.versionName.split(".")
    val newVersionParts = versionNameToCompare.split(".")
    val maxLength = oldVersionParts.size.coerceAtLeast(newVersionParts.size)
    // Missing parts count as 0, so "1.2" equals "1.2.0". Parts compare as integers: app "1.10"
    // against "1.9" returns 1. A non-numeric part makes toInt throw.
    for (i in 0 until maxLength) {
        val oldPart = oldVersionParts.getOrElse(i) { "0" }.toInt()
        val newPart = newVersionParts.getOrElse(i) { "0" }.toInt()
        if (oldPart > newPart) {
            return 1
        } else if (oldPart < newPart) {
            return -1
        }
    }
    return 0
}
