/*
 * Keeps a shared map of local feature-flag overrides in step with the local data source. When an
 * instance is built, it combines one enabled-state flow per FeatureFlagDefaults entry into a
 * name-to-value map. Each emission then replaces the companion's LOCAL_OVERRIDES within the
 * injected scope. Reads and writes pass straight to the data source.
 */
package com.calvomex.blinq.domain

import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FeatureFlagRepo @Inject constructor(
    private val featureFlagLocalDataSource: FeatureFlagLocalDataSource,
    private val scope: CoroutineScope
) {
    /**
     * Collects for as long as the injected scope lives; every new instance launches another
     * collector over the same shared map.
     */
    init {
        getAllLocalOverridesFeatureFlags()
            .onEach {
                // Clearing before putAll makes each emission a full replacement rather than a
                // merge.
                LOCAL_OVERRIDES.clear()
                LOCAL_OVERRIDES.putAll(it)
            }.launchIn(scope)
    }

    fun getFeatureFlagEnabled(name: String): Flow<Boolean?> {
        return featureFlagLocalDataSource.getFeatureFlagEnabled(name)
    }

    fun getAllLocalOverridesFeatureFlags(): Flow<Map<String, Boolean?>> {
        val flows = FeatureFlagDefaults.entries.map { flag ->
            featureFlagLocalDataSource.getFeatureFlagEnabled(flag.name).map { isEnabled ->
                flag.name to isEnabled
            }
        }.toTypedArray()
        // combine waits until every per-flag flow has emitted once. After that, each change yields
        // a whole map, e.g. {A=true, B=null}.
        return combine(*flows) { it.toMap() }
    }

    suspend fun putFeatureFlag(featureName: String, isEnabled: Boolean) {
        featureFlagLocalDataSource.putFeatureFlag(featureName, isEnabled)
    }

    suspend fun clearAllOverrides() {
        // The map is cleared at once, but the init collector may refill it when the data source
        // emits again.
        LOCAL_OVERRIDES.clear()
        featureFlagLocalDataSource.clearAll()
    }

    companion object {
        /**
         * Shared by all instances and read by isEnabledInLocalConfig; a null value means no
         * override.
         */
        val LOCAL_OVERRIDES = mutableMapOf<String, Boolean?>()
    }
}
