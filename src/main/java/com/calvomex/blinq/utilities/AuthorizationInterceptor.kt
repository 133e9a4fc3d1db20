/*
 * Adds a bearer token header to each request passing through this OkHttp interceptor. The token
 * comes from a suspend call, so runBlocking holds the calling thread until it returns, and a null
 * result sends "Bearer " with an empty token.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.data.models.authUser
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = null
        runBlocking {
            request = chain.request().newBuilder()
                .addHeader("Authorization","Bearer ${authUser.getTokenResult()?.token.orEmpty()}")
                .build()
        }
        return chain.proceed(request!!)
    }
}
