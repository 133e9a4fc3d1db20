package com.calvomex.blinq.data

import com.calvomex.blinq.data.models.AppReviewData
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog
import com.calvomex.blinq.data.repo.appReview.AppReviewRepoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppReviewRepoTest {
    // Prefs hold 0 for a time never recorded: the review check must see "never", and the first
    // activation time must not be overwritten on every start of the home screen.
    @Test
    fun unrecordedTimesAreNullAndActivationIsRecordedOnce() {
        var stored = AppReviewData(null, 0L, 0L, 0)
        var activations = 0
        val dataSource = object : AppReviewDataSource {
            override fun getAppReviewRequestData() = stored
            override fun setAppReviewRequested() {}
            override fun setUserActivationTime() { activations++; stored = stored.copy(userActivationTime = 42L) }
        }
        val logged = mutableListOf<Long?>()
        val repo = AppReviewRepoImpl(dataSource, object : AppReviewRequestLog {
            override fun setReviewRequestLog(lastRequestTime: Long?) { logged += lastRequestTime }
        })

        assertNull(repo.getAppReviewData().lastReviewRequestTime)
        assertNull(repo.getAppReviewData().userActivationTime)
        repo.setUserActivationTime()
        repo.setUserActivationTime()
        assertEquals(1, activations)
        assertEquals(42L, repo.getAppReviewData().userActivationTime)
        repo.setReviewRequestLog()
        assertEquals(listOf<Long?>(null), logged)
    }
}
