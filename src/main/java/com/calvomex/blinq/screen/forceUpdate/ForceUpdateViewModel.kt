/*
 * Exposes the repository's cached version-update flow to the force-update screen as a single
 * shared flow.
 */
package com.calvomex.blinq.screen.forceUpdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvomex.blinq.data.models.VersionUpdate
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class ForceUpdateViewModel @Inject constructor(
    versionUpdateRepo: VersionUpdateRepo
    ): ViewModel() {

    private val _cachedVersionUpdateFlow: Flow<VersionUpdate?> = versionUpdateRepo.getCachedVersionUpdateFlow()

    /**
     * All collectors share one upstream collection, and the latest value is replayed to new
     * collectors. The upstream stays active for 5 seconds after the last collector leaves, so a
     * quick stop and start does not re-subscribe to the repository.
     */
    val cachedVersionUpdateFlow: SharedFlow<VersionUpdate?> = _cachedVersionUpdateFlow
        .shareIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            replay = 1
        )

}
