/*
 * Declares a suspend check for whether to show the force-update screen.
 */
package com.calvomex.blinq.domain

interface NeedToForceUpdateUseCase {
    suspend fun needsToRedirectToForceUpdateScreen(): Boolean
}
