/*
 * Contract for a source that emits the current user as a Flow of nullable UserModel.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.domain.exception.AuthenticationException
import kotlinx.coroutines.flow.Flow

interface UserDataSource {
    @Throws(AuthenticationException::class)
    fun observeUser(): Flow<UserModel?>
}
