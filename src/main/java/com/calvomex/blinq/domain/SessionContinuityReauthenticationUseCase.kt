/*
 * Restores a non-anonymous Firebase session by exchanging a one-time login token through a GraphQL
 * mutation. It then signs in with the custom token that comes back, and does nothing when no real
 * user is signed in.
 */
package com.calvomex.blinq.domain

import com.apollographql.apollo3.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.calvomex.blinq.ExchangeTokenMutation
import com.calvomex.blinq.data.models.getAuthUser
import kotlinx.coroutines.tasks.await

class SessionContinuityReauthenticationUseCase(
    private val apolloClient: ApolloClient
): ReauthenticationUseCase {

    override suspend fun reauthenticate() {
        // Absent and anonymous users return early, so no network request is made for them.
        val user = getAuthUser().currentUser?.takeIf { !it.isAnonymous }
        if (user == null) {
            return
        }

        val result = apolloClient.mutation(
            ExchangeTokenMutation("")
        ).execute()

        // A missing result field throws instead of returning, and sign-in failures propagate from
        // await, so callers must handle both.
        val data = result.data?.exchangeOneTimeLoginToken
            ?: throw Exception("Could not exchange token")

        FirebaseAuth.getInstance()
            .signInWithCustomToken(data)
            .await()
    }
}
