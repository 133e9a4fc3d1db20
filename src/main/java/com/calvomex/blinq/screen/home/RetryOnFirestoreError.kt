/*
 * Retry predicate that allows a retry only for FirebaseFirestoreException, logging at error level
 * on every call.
 */
package com.calvomex.blinq.screen.home

import com.google.firebase.firestore.FirebaseFirestoreException

import timber.log.Timber

internal object RetryOnFirestoreError {

    operator fun invoke(e: Throwable): Boolean {
        val shouldRetry = e is FirebaseFirestoreException
        Timber.e("retry...")
        return shouldRetry
    }
}
