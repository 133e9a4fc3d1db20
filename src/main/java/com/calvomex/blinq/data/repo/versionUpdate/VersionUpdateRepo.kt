/*
 * Version-update contract: read the cached result as a stream or once, or fetch and cache it
 * either blocking or suspending.
 */
package com.calvomex.blinq.data.repo.versionUpdate

import com.calvomex.blinq.data.models.VersionUpdate
import kotlinx.coroutines.flow.Flow

interface VersionUpdateRepo {
    fun getCachedVersionUpdateFlow(): Flow<VersionUpdate?>

    suspend fun getCachedVersionUpdateAsync(): VersionUpdate?

    fun fetchAndCacheVersionUpdate(): VersionUpdate

    suspend fun fetchAndCacheVersionUpdateAsync(): VersionUpdate
}
