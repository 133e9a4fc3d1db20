/*
 * Decides whether the current user may not create assets by running one Apollo query with the
 * device timezone and reducing its workspaces and profiles to one flag. The liveData block emits
 * that flag once it runs, and any exception during the check yields false.
 */
package com.calvomex.blinq.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.AssetCreationPermissionQuery
import com.calvomex.blinq.type.WorkspaceRole
import com.calvomex.blinq.utilities.getTimezone
import javax.inject.Inject

/**
 * Checks if asset creation is disabled for any workspace of the current user.
 */
class AssetCreationPermissionViewModel @Inject constructor(
    private val apolloClient: ApolloClient
) : ViewModel() {
    val disableAssetsCreation = liveData<Boolean> {
        emit(getDisableAssetsCreation())
    }

    suspend fun getDisableAssetsCreation(): Boolean {
        return try {
            val response = apolloClient.query(
                AssetCreationPermissionQuery(getTimezone())
            ).execute()
            val actor = response.data?.actor
            val workspaces = actor?.workspaces
            val profiles = actor?.profiles
            val disableAssetsCreationTag = workspaces?.any { workspace ->
                workspace.tags?.disable_card_creation == true
            } ?: false
            // For each workspace tagged to limit members, the first profile whose workspace id
            // matches is taken. No match throws, and the catch returns false. A MEMBER role in any
            // tagged workspace gives true.
            val disableAssetCreationForMemberTag = workspaces?.filter {
                it.tags?.disable_member_card_creation == true
            }?.map { workspace ->
                profiles?.first { profile -> profile.workspace?.id == workspace.id }
            }?.any { profile ->
                profile?.role == WorkspaceRole.MEMBER
            } ?: false
            // Either tag condition alone disables creation.
            disableAssetsCreationTag || disableAssetCreationForMemberTag
        } catch (e: Exception) {
            false
        }
    }
}
