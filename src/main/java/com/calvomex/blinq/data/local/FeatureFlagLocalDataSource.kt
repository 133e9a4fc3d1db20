/*
 * Stores feature flags by name; reads are flows of nullable booleans, and clearAll wipes every
 * flag.
 */
package com.calvomex.blinq.data.local

import kotlinx.coroutines.flow.Flow

interface FeatureFlagLocalDataSource {
    fun getFeatureFlagEnabled(name: String): Flow<Boolean?>
    suspend fun putFeatureFlag(featureName: String, isEnabled: Boolean)
    suspend fun clearAll()
}
