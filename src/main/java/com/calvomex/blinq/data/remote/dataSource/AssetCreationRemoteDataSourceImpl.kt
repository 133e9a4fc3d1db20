package com.calvomex.blinq.data.remote.dataSource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.calvomex.blinq.AssetCreationPermissionQuery
import com.calvomex.blinq.type.WorkspaceRole
import com.calvomex.blinq.utilities.getTimezone

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits a single Boolean that is true when the current actor may not create assets. It gets this
 * from an Apollo query that carries the device timezone and uses the NetworkFirst fetch policy.
 * Two checks over the actor's workspaces and profiles are combined with OR.
 */
class AssetCreationRemoteDataSourceImpl @Inject constructor(val apolloClient: ApolloClient) : AssetCreationRemoteDataSource {
    override fun getAssetCreationPermission(): Flow<Boolean> = flow<Boolean> {
        // Any exception, including a NoSuchElementException when first{} finds no profile for a
        // flagged workspace, is caught and emits false.
        try {
            val timezone = getTimezone()
            val response = apolloClient.query(AssetCreationPermissionQuery(timezone))
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()
            val workspaces = response.data?.actor?.workspaces
            val profiles = response.data?.actor?.profiles

            // If workspaces is null, or no workspace has disable_card_creation set to true, this
            // check gives false.
            val assetCreationDisabledInWorkspace = workspaces?.any { it.tags?.disable_card_creation == true } ?: false
            // Members of workspaces that disable member card creation may not create assets
            val assetCreationDisabledForMember = workspaces?.filter { it.tags?.disable_member_card_creation == true }
                ?.map { disableMemeberCardWorkspace -> profiles?.first { it.workspace?.id == disableMemeberCardWorkspace.id } }
                ?.any { it?.role == WorkspaceRole.MEMBER }
                ?: false
            // For example, suppose no workspace disables card creation, but workspace A has
            // disable_member_card_creation set and the actor's profile for A has role MEMBER. The
            // second check is then true, so true is emitted.
            emit( assetCreationDisabledInWorkspace || assetCreationDisabledForMember )
        } catch (e: Exception) {
            emit(false)
        }
    }
}
