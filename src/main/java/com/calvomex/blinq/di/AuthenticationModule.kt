/*
 * Dagger module that supplies the reauthentication use case as a session-continuity implementation
 * built on the injected Apollo client, and one shared AuthUser.
 */
package com.calvomex.blinq.di

import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.models.getAuthUser
import com.calvomex.blinq.domain.ReauthenticationUseCase
import com.calvomex.blinq.domain.SessionContinuityReauthenticationUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AuthenticationModule {

    /**
     * Unscoped, so each injection point gets its own new use case instance.
     */
    @Provides
    fun provideAuthentication(
        apolloClient: ApolloClient
    ): ReauthenticationUseCase = SessionContinuityReauthenticationUseCase(apolloClient)

    /**
     * Singleton scope makes getAuthUser run once, and every later injection reuses that first
     * result.
     */
    @Singleton
    @Provides
    fun provideAuthUser(): AuthUser = getAuthUser()
}
