/*
 * Dagger qualifier distinguishing a GraphQL client binding, kept in bytecode by BINARY retention.
 */
package com.calvomex.blinq.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SubscriptionGraphqlClient
