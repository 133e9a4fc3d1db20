/*
 * Defines the closed set of feature flags as singleton objects, each carrying a string name that
 * FeatureFlagDefaults uses as its lookup key.
 */
package com.calvomex.blinq.domain

sealed class FeatureFlag {
    /**
     * The name is the object's simple class name, so android_sprig yields "android_sprig";
     * renaming an object changes its key.
     */
    open val name: String
        get() = this.javaClass.simpleName

    data object android_enterprise_sso : FeatureFlag()

    data object android_graphql_migration : FeatureFlag()

    data object android_threads_field : FeatureFlag()

    data object android_message_tracking : FeatureFlag()

    data object android_sms_send_via_blinq : FeatureFlag()

    data object android_email_send_via_blinq : FeatureFlag()

    data object android_contact_auto_sync : FeatureFlag()

    data object android_x_toggle : FeatureFlag()

    data object android_sprig : FeatureFlag()

    data object android_card_home_refactoring : FeatureFlag()
    data object android_experiment_feature_flag : FeatureFlag()
}
