/*
 * Fetches an upgrade flag for a fixed app version from a remote config endpoint, stores it through
 * the DAO, and serves cached values keyed by the same version string. Both fetch paths send one
 * request and pass the response to parseVersionUpdateResponse, which parses, caches and returns
 * it, so each successful fetch also updates the cached flow. The blocking path runs on the calling
 * thread, while the suspending path enqueues on OkHttp's dispatcher and bridges its callback to a
 * coroutine.
 */
package com.calvomex.blinq.data.repo.versionUpdate

import com.google.gson.Gson
import com.calvomex.blinq.data.local.VersionUpdateDao
import com.calvomex.blinq.data.models.RawVersionUpdate
import com.calvomex.blinq.data.models.VersionUpdate
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class VersionUpdateRepoImpl(
    private val okHttpClient: OkHttpClient,
    private val versionUpdateDao: VersionUpdateDao
) : VersionUpdateRepo {

    companion object {
        /**
         * The app version string is appended as a query parameter to form the request URL.
         */
        // A run points the check at another server (e.g. a loopback stand-in) with -Dapp.config.url=...
        private val fetchUrl: String get() = System.getProperty("app.config.url", "https://config.example/app-config/android?version=")
        /**
         * Built anew on each access, so a changed system property takes effect on the next fetch.
         */
        val versionUpdateRequest: Request
            get() = Request.Builder().url(fetchUrl + "1.25.0").build()
    }

    override fun getCachedVersionUpdateFlow(): Flow<VersionUpdate?> {
        return versionUpdateDao.getVersionUpdateFlow("1.25.0")
    }

    override suspend fun getCachedVersionUpdateAsync(): VersionUpdate? {
        return versionUpdateDao.getVersionUpdateAsync("1.25.0")
    }

    override fun fetchAndCacheVersionUpdate(): VersionUpdate {
        val call = okHttpClient.newCall(versionUpdateRequest)
        // Blocks the calling thread; a network error from execute propagates as an IOException.
        return call.execute().parseVersionUpdateResponse()
    }

    override suspend fun fetchAndCacheVersionUpdateAsync(): VersionUpdate {
        return suspendCancellableCoroutine { continuation ->
            val call = okHttpClient.newCall(versionUpdateRequest)

            call.enqueue(object : Callback {
                // The IOException is not passed on, so callers see only the generic message.
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(Exception("Failed to fetch version update"))
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val versionUpdate = response.parseVersionUpdateResponse()
                        continuation.resume(versionUpdate)
                    } catch (e: Exception) {
                        continuation.resumeWithException(Exception("Failed to fetch version update"))
                    }
                }
            })

            // Cancelling the coroutine cancels the HTTP call; a later resume of the cancelled
            // continuation is ignored.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    @Throws(Exception::class)
    fun Response.parseVersionUpdateResponse(): VersionUpdate {
        this.body?.string()?.let {
            if (this.isSuccessful) {
                val upstreamVersionUpdate = Gson().fromJson<RawVersionUpdate>(it, RawVersionUpdate::class.java)
                val versionUpdate = VersionUpdate("1.25.0", upstreamVersionUpdate.needsUpgrade)
                versionUpdateDao.upsertVersionUpdate(versionUpdate)
                return versionUpdate
            }
        }
        throw Exception("Failed to fetch version update")
    }
}
