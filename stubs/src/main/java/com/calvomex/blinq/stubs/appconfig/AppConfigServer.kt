/*
 * Stand-in for the app's config service (not served), which the force-update check asks
 * (VersionUpdateRepoImpl, setting app.config.url): a loopback server (okhttp's MockWebServer) on a
 * free port. GET /app-config/android?version=X answers needs_upgrade by comparing X with the
 * minimum version it holds ([minimumVersion], dotted numbers), and names that minimum.
 */
package com.calvomex.blinq.stubs.appconfig

import com.google.gson.Gson
import java.io.Closeable
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class AppConfigServer(@Volatile var minimumVersion: String = "1.0.0") : Closeable {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }

    /** The URL to give the app (its setting): the app appends its version. */
    val url: String get() = server.url("/app-config/android?version=").toString()

    fun start(): AppConfigServer {
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    override fun close() = server.shutdown()

    private fun handle(request: RecordedRequest): MockResponse {
        val version = request.requestUrl?.queryParameter("version")?.let(::parse)
        if (request.requestUrl?.encodedPath != "/app-config/android" || version == null) return MockResponse().setResponseCode(400)
        val minimum = parse(minimumVersion)!!
        val below = version.zip(minimum).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a < b } ?: false
        val body = mapOf(
            "min_version" to mapOf("major" to minimum.getOrElse(0) { 0 }, "minor" to minimum.getOrElse(1) { 0 }, "batch" to minimum.getOrElse(2) { 0 }),
            "reason" to "",
            "needs_upgrade" to below,
        )
        return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
    }

    /** "1.25.0" as [1, 25, 0]; null if it isn't dotted numbers. */
    private fun parse(version: String): List<Int>? = version.split('.').map { it.toIntOrNull() ?: return null }
}
