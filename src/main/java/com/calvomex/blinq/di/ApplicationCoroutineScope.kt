/*
 * Declares a Dagger qualifier annotation, kept in class files, for telling apart same-typed
 * coroutine scope bindings.
 */
package com.calvomex.blinq.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope
