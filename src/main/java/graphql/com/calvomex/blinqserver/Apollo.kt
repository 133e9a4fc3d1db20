/*
 * Builds the GraphQL client: an OkHttp client with the authorization interceptor and a 9-second
 * connect timeout is wrapped by an Apollo client that targets the configured server URL and adds
 * client-awareness name and version headers to each request.
 */
package graphql.com.calvomex.blinqserver

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.ApolloClientAwarenessInterceptor
import com.apollographql.apollo3.network.okHttpClient
import com.calvomex.blinq.utilities.AuthorizationInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

// A run points the app at another server (e.g. the loopback stand-in) with -Dapp.graphql.url=...
val APOLLO_SERVER_URL: String get() = System.getProperty("app.graphql.url", "https://api.server.example/graphql")

/**
 * Each call builds fresh OkHttp and Apollo clients, and nothing is cached between calls.
 */
fun apolloClient(): ApolloClient {
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthorizationInterceptor())
        .connectTimeout(9000, TimeUnit.MILLISECONDS)
        .build()

    return ApolloClient.Builder()
        .serverUrl(APOLLO_SERVER_URL)
        .okHttpClient(okHttpClient = okHttpClient)
        .addHttpInterceptor(ApolloClientAwarenessInterceptor("release", "1.25.0"))
        .build()
}
