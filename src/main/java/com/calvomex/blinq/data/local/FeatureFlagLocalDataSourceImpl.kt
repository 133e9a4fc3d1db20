/*
 * Stores feature flag values in a Preferences DataStore, with one boolean key per flag name. Reads
 * are Flows that emit again on every DataStore change, and writes and clearing each run as a
 * single atomic edit.
 */
package com.calvomex.blinq.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.calvomex.blinq.domain.FeatureFlagDefaults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureFlagLocalDataSourceImpl @Inject constructor(
    private val datastore: DataStore<Preferences>
) : FeatureFlagLocalDataSource {

    /**
     * Emits null while no value has been written for this name, so callers can tell an unset flag
     * from one stored as false.
     */
    override fun getFeatureFlagEnabled(name: String): Flow<Boolean?> {
        return datastore.data.map { prefs ->
            prefs[booleanPreferencesKey(name)]
        }
    }

    override suspend fun putFeatureFlag(featureName: String, isEnabled: Boolean) {
        datastore.edit { prefs ->
            prefs[booleanPreferencesKey(featureName)] = isEnabled
        }
    }

    /**
     * Only the names listed in FeatureFlagDefaults.FLAGS are removed; flags written under any
     * other name stay stored.
     */
    override suspend fun clearAll() {
        datastore.edit { prefs ->
            FeatureFlagDefaults.FLAGS.keys.forEach { key ->
                prefs.remove(booleanPreferencesKey(key))
            }
        }
    }
}
