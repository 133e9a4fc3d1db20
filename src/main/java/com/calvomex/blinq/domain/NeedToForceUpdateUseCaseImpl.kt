package com.calvomex.blinq.domain

import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo

class NeedToForceUpdateUseCaseImpl(
    private val versionUpdateRepo: VersionUpdateRepo
) : NeedToForceUpdateUseCase {
    override suspend fun needsToRedirectToForceUpdateScreen(): Boolean {
        // The cached result is read before the fetch, because the fetch overwrites the cache.
        val cachedVersionUpdateAsyncResult = versionUpdateRepo.getCachedVersionUpdateAsync()
        val fetchVersionUpdateAsyncResult = versionUpdateRepo.fetchAndCacheVersionUpdateAsync()
        val needNewUpdate = fetchVersionUpdateAsyncResult.needsUpdate
        // A null cache means no earlier check stored a result, so it counts as not yet in the
        // update screen.
        val isAlreadyInUpdateScreen =
            cachedVersionUpdateAsyncResult != null && cachedVersionUpdateAsyncResult.needsUpdate

        // Redirect only when a new update is required that the cached state did not already require
        return needNewUpdate && !isAlreadyInUpdateScreen
    }
}
