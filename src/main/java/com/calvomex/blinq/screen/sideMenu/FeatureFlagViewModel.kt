/*
 * Exposes the repo's feature-flag map as a StateFlow of resolved values and sends override writes
 * and clears to the repo on viewModelScope. Reads and writes meet only through the repo.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.domain.FeatureFlagDefaults
import com.calvomex.blinq.domain.FeatureFlagRepo
import com.calvomex.blinq.domain.withFeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FeatureFlagViewModel @Inject constructor(
    private val featureFlagRepo: FeatureFlagRepo,
) : ViewModel() {

    // Flags without a local override fall back to their default value.
    val featureFlags = featureFlagRepo.getAllLocalOverridesFeatureFlags()
        .map {
            // Each key must equal the name of a FeatureFlagDefaults entry, because first throws
            // NoSuchElementException when no name matches.
            it.mapValues { entry ->
                entry.value ?: withFeatureFlag(FeatureFlagDefaults.entries.first { f -> f.name == entry.key })
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), emptyMap())

    fun overrideFeatureFlag(name: String, enabled: Boolean) {
        viewModelScope.launch { featureFlagRepo.putFeatureFlag(name, enabled) }
    }

    fun clearAllOverrides() {
        viewModelScope.launch {
            featureFlagRepo.clearAllOverrides()
        }
    }
}
