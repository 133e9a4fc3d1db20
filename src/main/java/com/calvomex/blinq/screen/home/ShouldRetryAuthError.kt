/*
 * Retry predicate for a UserModel flow that allows retrying only an AuthenticationException, and
 * only while the attempt count is below three.
 */
package com.calvomex.blinq.screen.home

import com.google.firebase.firestore.FirebaseFirestoreException
import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.domain.exception.AuthenticationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal object ShouldRetryAuthError {
    suspend operator fun invoke(
        collector: FlowCollector<UserModel>,
        e: Throwable,
        retryCount: Long
    ): Boolean {
        val shouldRetry = (e is FirebaseFirestoreException)
        Timber.e("retry...")
        // For example, counts 0, 1 and 2 retry, while count 3 stops.
        return (e is AuthenticationException) && retryCount < 3
    }
}
