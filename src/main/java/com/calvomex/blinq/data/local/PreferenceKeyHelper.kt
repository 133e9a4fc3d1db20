/*
 * Defines the DataStore preference keys used by the local layer. The extension below removes the
 * onboarding keys inside an edit transaction.
 */
package com.calvomex.blinq.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeyHelper {
    val IS_PREVIOUS_ONBOARDING_EXIST = booleanPreferencesKey("IS_PREVIOUS_ONBOARDING_EXIST")
    val CURRENT_CARD_ID = stringPreferencesKey("CURRENT_CARD_ID")
    /**
     * clearOnboardingPrefs does not remove this key, so the stored list survives it.
     */
    val FEATURE_FLAG_LIST_KEY = stringPreferencesKey("FEATURE_FLAG_LIST_KEY")
}

/** Drops what the previous account's onboarding left in the DataStore. */
fun MutablePreferences.clearOnboardingPrefs() {
    remove(PreferenceKeyHelper.IS_PREVIOUS_ONBOARDING_EXIST)
    remove(PreferenceKeyHelper.CURRENT_CARD_ID)
}
