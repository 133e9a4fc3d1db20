/*
 * On a merge-user error, ignores the error details, clears the stored merge user ID and resumes
 * the waiting coroutine normally.
 */
package com.calvomex.blinq.screen.authenticationFlow

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.MergeUserHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MergeUserErrorCallback(
    private val cancelableContinuation: CancellableContinuation<Unit>,
    private val fragment: SigningInFragment
) : (MergeUserHandler.ErrorDetails) -> Unit {
    override fun invoke(p1: MergeUserHandler.ErrorDetails) {
        // Skips continuations already resumed or cancelled, because a second resume would throw.
        if (cancelableContinuation.isActive) {
            fragment.prefs.setMergeUserID("")
            cancelableContinuation.resume(Unit)
        }
    }
}
