package com.calvomex.blinq.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeyHelper {
    val IS_PREVIOUS_ONBOARDING_EXIST = booleanPreferencesKey("IS_PREVIOUS_ONBOARDING_EXIST")
    val CURRENT_CARD_ID = stringPreferencesKey("CURRENT_CARD_ID")
    /**
     * Holds the flag list as a single string, separate from the per-flag boolean keys used by the
     * feature flag data source.
     */
    val FEATURE_FLAG_LIST_KEY = stringPreferencesKey("FEATURE_FLAG_LIST_KEY")
}
