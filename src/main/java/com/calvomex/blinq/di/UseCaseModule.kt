/*
 * Provides the domain use cases to Dagger, and every provider here is @Singleton, so each use case
 * is built once per scoped component. Inputs come from the graph: the VersionUpdateRepo, CardRepo
 * and NfcRepo that RepositoryModule also provides, plus OkHttpClient, Prefs, AuthUser,
 * ApolloClient and the application context. Being a class rather than an object, its providers are
 * instance methods, so Dagger needs a module instance, which it can create through the default
 * constructor.
 */
package com.calvomex.blinq.di

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo
import com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase
import com.calvomex.blinq.domain.FetchDefaultMessageUseCase
import com.calvomex.blinq.domain.FetchDefaultMessageUseCaseImpl
import com.calvomex.blinq.domain.NeedToForceUpdateUseCase
import com.calvomex.blinq.domain.NeedToForceUpdateUseCaseImpl
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase
import com.calvomex.blinq.domain.UpdateCardUseCase
import com.calvomex.blinq.domain.WriteNfcMessageUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class UseCaseModule {

    @Provides
    @Singleton
    fun provideNeedToForceUpdateUseCase(versionUpdateRepo: VersionUpdateRepo): NeedToForceUpdateUseCase {
        return NeedToForceUpdateUseCaseImpl(versionUpdateRepo)
    }

    @Provides
    @Singleton
    fun provideFetchDefaultSmsMessageUseCase(
        okHttpClient: OkHttpClient,
        prefs: Prefs,
    ): FetchDefaultMessageUseCase {
        return FetchDefaultMessageUseCaseImpl(okHttpClient, prefs)
    }

    @Provides
    @Singleton
    fun provideUpdateCardUseCase(
        authUser: AuthUser,
        apolloClient: ApolloClient,
        cardRepo: CardRepo,
    ): UpdateCardUseCase {
        return UpdateCardUseCase(authUser, apolloClient, cardRepo)
    }

    @Provides
    @Singleton
    fun provideWriteNfcMessageUseCase(): WriteNfcMessageUseCase {
        return WriteNfcMessageUseCase()
    }

    @Provides
    @Singleton
    fun provideReadNfcFromAccessoryUseCase(nfcRepo: NfcRepo): ReadNfcDataFromAccessoryStateUseCase {
        return ReadNfcDataFromAccessoryStateUseCase(nfcRepo)
    }

    @Provides
    @Singleton
    fun provideCheckNfcAvailable(@ApplicationContext context: Context): CheckDeviceHaveNfcCapabilityUseCase {
        return CheckDeviceHaveNfcCapabilityUseCase(context)
    }
}
