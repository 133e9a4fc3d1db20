package com.calvomex.blinq.data.remote.dataSource

import kotlinx.coroutines.flow.Flow

/**
 * Declares a Flow that reports the asset-creation Boolean from the remote source.
 */
interface AssetCreationRemoteDataSource {
    fun getAssetCreationPermission(): Flow<Boolean>
}
