/*
 * Supplies the built-in enabled state for each feature flag and answers lookups by flag name. Each
 * flag's boolean from the private isEnabled extension is wrapped in FeatureConfig, turned into
 * JSON text by toJsonString and stored in FLAGS under the flag's name. getDefaultValue then parses
 * that text back with Gson and reads isEnabled. Both lists are built once, when the object is
 * first accessed.
 */
package com.calvomex.blinq.domain

import com.google.gson.Gson
import com.calvomex.blinq.utilities.toJsonString

object FeatureFlagDefaults {
    /**
     * Holds the same eleven flags as the sealed class. Nothing forces a new flag to be added here
     * or to FLAGS, unlike the when in isEnabled.
     */
    val entries =
        listOf(
            FeatureFlag.android_enterprise_sso,
            FeatureFlag.android_graphql_migration,
            FeatureFlag.android_threads_field,
            FeatureFlag.android_message_tracking,
            FeatureFlag.android_sms_send_via_blinq,
            FeatureFlag.android_email_send_via_blinq,
            FeatureFlag.android_contact_auto_sync,
            FeatureFlag.android_x_toggle,
            FeatureFlag.android_sprig,
            FeatureFlag.android_card_home_refactoring,
            FeatureFlag.android_experiment_feature_flag,
        )

    /**
     * Maps each flag name to JSON text of its FeatureConfig. A flag missing from this map gets
     * false from getDefaultValue, whatever isEnabled says.
     */
    val FLAGS =
        mapOf(
            FeatureFlag.android_enterprise_sso.name to FeatureConfig(FeatureFlag.android_enterprise_sso.isEnabled).toJsonString(),
            FeatureFlag.android_graphql_migration.name to FeatureConfig(FeatureFlag.android_graphql_migration.isEnabled).toJsonString(),
            FeatureFlag.android_threads_field.name to FeatureConfig(FeatureFlag.android_threads_field.isEnabled).toJsonString(),
            FeatureFlag.android_message_tracking.name to FeatureConfig(FeatureFlag.android_message_tracking.isEnabled).toJsonString(),
            FeatureFlag.android_sms_send_via_blinq.name to FeatureConfig(FeatureFlag.android_sms_send_via_blinq.isEnabled).toJsonString(),
            FeatureFlag.android_email_send_via_blinq.name to FeatureConfig(FeatureFlag.android_email_send_via_blinq.isEnabled).toJsonString(),
            FeatureFlag.android_contact_auto_sync.name to FeatureConfig(FeatureFlag.android_contact_auto_sync.isEnabled).toJsonString(),
            FeatureFlag.android_x_toggle.name to FeatureConfig(FeatureFlag.android_x_toggle.isEnabled).toJsonString(),
            FeatureFlag.android_sprig.name to FeatureConfig(FeatureFlag.android_sprig.isEnabled).toJsonString(),
            FeatureFlag.android_card_home_refactoring.name to FeatureConfig(FeatureFlag.android_card_home_refactoring.isEnabled).toJsonString(),
            FeatureFlag.android_experiment_feature_flag.name to FeatureConfig(FeatureFlag.android_experiment_feature_flag.isEnabled).toJsonString(),
        )

    /**
     * For example, "android_sprig" finds its stored JSON, which parses to a config with isEnabled
     * true, so the result is true. An unknown name such as "missing" finds no entry, and the elvis
     * operator returns false. Each call creates a new Gson instance.
     */
    fun getDefaultValue(name: String): Boolean =
        FLAGS[name]?.let { Gson().fromJson(it, FeatureConfig::class.java) }?.isEnabled ?: false
}

// Built-in default enabled state for each flag.
private val FeatureFlag.isEnabled: Boolean
    get() {
        // This when has no else branch, so it must name every object of the sealed class. A new
        // flag without a branch here stops compilation.
        return when (this) {
            FeatureFlag.android_card_home_refactoring -> true
            FeatureFlag.android_contact_auto_sync -> false
            FeatureFlag.android_email_send_via_blinq -> true
            FeatureFlag.android_enterprise_sso -> true
            FeatureFlag.android_graphql_migration -> false
            FeatureFlag.android_message_tracking -> true
            FeatureFlag.android_sms_send_via_blinq -> true
            FeatureFlag.android_sprig -> true
            FeatureFlag.android_threads_field -> false
            FeatureFlag.android_x_toggle -> false
            FeatureFlag.android_experiment_feature_flag -> false
        }
    }
