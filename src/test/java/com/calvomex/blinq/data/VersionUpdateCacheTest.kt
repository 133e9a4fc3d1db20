package com.calvomex.blinq.data

import androidx.room.Room
import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.models.VersionUpdate
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepoImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VersionUpdateCacheTest {
    // The force-update check reads the cached answer for this version; a newer answer replaces it.
    @Test
    fun cachedVersionUpdateIsStoredAndReplacedInRoom() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.versionUpdateDao()
        val repo = VersionUpdateRepoImpl(OkHttpClient(), dao)
        assertNull(repo.getCachedVersionUpdateAsync())

        dao.upsertVersionUpdate(VersionUpdate("1.25.0", true, 1000L))
        assertEquals(VersionUpdate("1.25.0", true, 1000L), repo.getCachedVersionUpdateAsync())

        dao.upsertVersionUpdateAsync(VersionUpdate("1.25.0", false, null))
        assertEquals(VersionUpdate("1.25.0", false, null), repo.getCachedVersionUpdateFlow().first())
        assertNull(dao.getVersionUpdate("1.24.0"))
        db.close()
    }
}
