package com.calvomex.blinq.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.utilities.AuthorizationInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import graphql.com.calvomex.blinqserver.APOLLO_SERVER_URL
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Only the ApolloClient and the two OkHttp clients are singletons; the interceptor is made anew
 * for each injection.
 */
@Module
object NetworkingModule {

    /**
     * Queries and mutations go over HTTP, subscriptions over the WebSocket of the same URL, whose
     * connection carries the user's id token. The in-memory normalized cache backs watch(),
     * fetchPolicy and apolloStore; objects with an id and a __typename are stored under
     * "Typename:id", so a card that ObserveCard or writeFragment(CacheKey("Card", id)) writes reaches
     * the GetCard watchers.
     */
    @Singleton
    @Provides
    fun provideApolloClient(
        authUser: AuthUser,
        @AuthenticatedOkHttpClient okHttpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(APOLLO_SERVER_URL)
        .okHttpClient(okHttpClient)
        .wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = {
            mapOf("Authorization" to "Bearer ${authUser.getTokenResult()?.token.orEmpty()}")
        }))
        .normalizedCache(MemoryCacheFactory(), cacheKeyGenerator = object : CacheKeyGenerator {
            override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
                // Without a __typename there is no key, and the object is stored inside its
                // parent's record.
                val typename = obj["__typename"] as? String ?: return null
                // A missing or non-String id also gives no key; a numeric id is not turned into
                // one.
                return (obj["id"] as? String)?.let { CacheKey(typename, it) }
            }
        })
        .build()

    /**
     * Unscoped: every injection builds a new AuthorizationInterceptor.
     */
    @AuthInterceptor
    @Provides
    fun provideAuthInterceptor(): Interceptor = AuthorizationInterceptor()

    /**
     * Shared by every request made through it, the ApolloClient's included.
     */
    @Singleton
    @AuthenticatedOkHttpClient
    @Provides
    fun provideAuthenticatedHttpClient(@AuthInterceptor authInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).build()

    /**
     * A bare client with no interceptors; the qualifier keeps it apart from the authenticated one.
     */
    @Singleton
    @UnauthenticatedOkHttpClient
    @Provides
    fun provideUnauthenticatedHttpClient(): OkHttpClient = OkHttpClient()
}
