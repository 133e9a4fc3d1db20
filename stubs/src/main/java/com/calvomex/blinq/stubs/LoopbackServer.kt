/*
 * The loopback HTTP server under the app's backend stand-ins (GraphqlServer, AppConfigServer,
 * MessageServer): okhttp's MockWebServer on a free port of the loopback address, each request
 * answered by the stand-in's [handle].
 */
package com.calvomex.blinq.stubs

import java.io.Closeable
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

abstract class LoopbackServer(private val path: String) : Closeable {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }

    /** The URL to give the app (its setting). */
    val url: String get() = server.url(path).toString()

    protected fun listen() = server.start(InetAddress.getLoopbackAddress(), 0)

    override fun close() = server.shutdown()

    protected abstract fun handle(request: RecordedRequest): MockResponse
}
