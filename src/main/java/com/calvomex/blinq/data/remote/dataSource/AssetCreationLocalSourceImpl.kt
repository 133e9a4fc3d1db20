package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.local.Prefs

import javax.inject.Inject

/**
 * Stores and reads the flag in Prefs. The value given to save goes to cacheDisableAssetCreation,
 * and the getter returns the value of cachedDisableAssetCreation.
 */
class AssetCreationLocalSourceImpl @Inject constructor(val prefs: Prefs) : AssetCreationLocalSource{
    override suspend fun saveAssetCreationPermission(assetCreationState: Boolean){
        prefs.cacheDisableAssetCreation(assetCreationState)
    }
    override suspend fun getAssetCreationPermission() = prefs.cachedDisableAssetCreation
}
