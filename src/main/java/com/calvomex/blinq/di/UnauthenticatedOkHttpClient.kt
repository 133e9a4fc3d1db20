/*
 * Dagger qualifier marking a separate OkHttpClient binding; unqualified OkHttpClient requests
 * never receive it.
 */
package com.calvomex.blinq.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnauthenticatedOkHttpClient
