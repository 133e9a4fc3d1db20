/*
 * Stand-in for the app's config service (not served), which the force-update check asks
 * (VersionUpdateRepoImpl, setting app.config.url): a loopback server (okhttp's MockWebServer) on a
 * free port. GET /app-config/android?version=X answers needs_upgrade by comparing X with the
 * minimum version it holds ([minimumVersion], dotted numbers), and names that minimum.
 */
package com.calvomex.blinq.stubs.appconfig

import com.calvomex.blinq.stubs.LoopbackServer
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AppConfigServer(@Volatile var minimumVersion: String = "1.0.0") : LoopbackServer("/app-config/android?version=") {
    fun start() = apply { listen() }

    override fun handle(request: RecordedRequest): MockResponse {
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
