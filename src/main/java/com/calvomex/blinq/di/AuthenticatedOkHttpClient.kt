/*
 * Declares a Dagger qualifier annotation with binary retention, for telling apart same-typed
 * OkHttp client bindings.
 */
package com.calvomex.blinq.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthenticatedOkHttpClient
