/*
 * Contract for restoring the signed-in session; callers suspend until it finishes.
 */
package com.calvomex.blinq.domain

interface ReauthenticationUseCase {
    suspend fun reauthenticate()
}
