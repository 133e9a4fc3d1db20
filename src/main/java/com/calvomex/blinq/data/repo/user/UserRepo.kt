/*
 * Declares the user data contract: the profile and tier as observable streams, organisations as a
 * one-shot suspend call, and asset-creation permission as a stream.
 */
package com.calvomex.blinq.data.repo.user

import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler
import com.calvomex.blinq.domain.exception.AuthenticationException
import kotlinx.coroutines.flow.Flow

interface UserRepo {
    @Throws(AuthenticationException::class)
    fun getUser(): Flow<UserModel?>

    fun getUserType(): Flow<UserType?>

    suspend fun getUserOrgList(): List<OrgHandler.Org?>

    fun getAssetCreationPermission(): Flow<Boolean>
}
