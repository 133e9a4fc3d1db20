package com.calvomex.blinq.data.remote.dataSource

/**
 * Declares suspend calls that save and read a cached asset-creation Boolean.
 */
interface AssetCreationLocalSource {
    suspend fun saveAssetCreationPermission(assetCreationState: Boolean)
    suspend fun getAssetCreationPermission(): Boolean
}
