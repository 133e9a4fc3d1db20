/*
 * Exposes the signed-in user as a flow, and each non-null user it emits first triggers an org
 * lookup whose result is stored in a state flow. getUserType and getUserOrgList read that state
 * flow, so they only see orgs once getUser has been collected and emitted a user. Asset-creation
 * permission is served from local storage first, then remote values are saved locally and emitted.
 */
package com.calvomex.blinq.data.repo.user

import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler.Org
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource
import com.calvomex.blinq.data.remote.dataSource.UserDataSource
import com.calvomex.blinq.domain.exception.AuthenticationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UserRepoImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val userTagsHandler: UserTagsHandler,
    private val orgHandler: OrgHandler,
    private val assetCreationRemoteDataSource: AssetCreationRemoteDataSource,
    private val assetCreationLocalSource: AssetCreationLocalSource,
): UserRepo {

    /**
     * Starts empty, and each emit replaces the whole list.
     */
    private val _userOrgList= MutableStateFlow<List<Org>>(emptyList())

    @Throws(AuthenticationException::class)
    override fun getUser(): Flow<UserModel> {
        return userDataSource.observeUser()
            .filterNotNull()
            .map {
                // Runs before the user is passed on, so downstream code already sees the updated
                // org list.
                handleB4bUsers(it)
                it
            }
    }

    // Resolves the user's org ids (including the B4B org) and publishes the resulting orgs.
    private suspend fun handleB4bUsers(user: UserModel) {
        val orgList = mutableListOf<String>()
        user.orgIds?.let { orgList += it }
        // Example: orgIds [a, b] plus bbOrgId b gives [a, b, b], which distinct reduces to [a, b].
        user.bbOrgId?.let { orgList += it }
        _userOrgList.emit(orgHandler.setUserOrg(orgList.toList().distinct()))
    }
    /**
     * flatMapLatest cancels the previous user's tag observation when a new user is emitted.
     */
    override fun getUserType(): Flow<UserType?> {
        return getUser()
            .filter { it.userId != null }
            .flatMapLatest { user ->
                userTagsHandler.getAndObserveUserTags(user.userId)
                    .map { tags ->
                        val userType = tags.convertToUserType()
                        // Org membership overrides whatever type the tags give.
                        when {
                            // Any org membership makes the user a B4B user.
                            _userOrgList.value.isNotEmpty() -> UserType.B4bUser
                            else -> userType
                        }
                    }
            }

    }

    override suspend fun getUserOrgList(): List<Org> {
        // A StateFlow always holds a value, so this returns the current list at once, which is
        // empty until a user has been processed.
        return _userOrgList.firstOrNull() ?: emptyList();

    }

    override fun getAssetCreationPermission(): Flow<Boolean> {
        return flow {
            val data = assetCreationLocalSource.getAssetCreationPermission()
            emit(data)
            // Each remote value is saved locally before it is emitted.
            emitAll(assetCreationRemoteDataSource.getAssetCreationPermission().map { permission ->
                assetCreationLocalSource.saveAssetCreationPermission(permission)
                permission
            })
        }
    }


}
