/*
 * Binds WalletPassUseCase to one WalletPassUseCaseImpl per component, built from the Application
 * and whatever OkHttpClient the graph binds.
 */
package com.calvomex.blinq.di

import android.app.Application

import com.calvomex.blinq.domain.WalletPassUseCase
import com.calvomex.blinq.domain.WalletPassUseCaseImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
object WalletPassModule {

    @Singleton
    @Provides
    fun provideWalletPassUseCase(context: Application, httpClient: OkHttpClient): WalletPassUseCase {
        return WalletPassUseCaseImpl(context, httpClient)
    }
}
