package com.calvomex.blinq.domain

import androidx.room.Room
import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepoImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NeedToForceUpdateUseCaseTest {
    // The app-config answer, served by an interceptor in place of the config server.
    private var needsUpgrade = true
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val body = """{"min_version":{},"reason":"","needs_upgrade":$needsUpgrade}"""
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    @Test
    fun redirectsOnceWhenTheServerAsksForAnUpgrade() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val useCase = NeedToForceUpdateUseCaseImpl(VersionUpdateRepoImpl(client, db.versionUpdateDao()))

        assertTrue(useCase.needsToRedirectToForceUpdateScreen())
        // the cached answer already asked for the update: no second redirect
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        needsUpgrade = false
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        assertEquals(false, db.versionUpdateDao().getVersionUpdate("1.25.0")?.needsUpdate)
        db.close()
    }
}
