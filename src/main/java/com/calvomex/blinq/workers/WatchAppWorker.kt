/*
 * Background job that reads the current shareable cards once and hands them to WatchDataSyncer,
 * returning success only if that sync returns without throwing.
 */
package com.calvomex.blinq.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.common.api.ApiException
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltWorker
class WatchAppWorker @AssistedInject constructor(
    private val watchDataSyncer: WatchDataSyncer,

    val getCards: GetShareableCardsUseCase,

    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // first() takes the current card list and stops collecting so the work can complete.
            val cards = getCards().first()
            watchDataSyncer.syncData(cards)
            return Result.success()

        } catch (e: ApiException) {
            // ApiException is caught before the general handler and fails without logging, while
            // other exceptions are logged at debug level before failing.
            return Result.failure()
        } catch (e: Exception) {
            Timber.d(e, "Error syncing data to watch")
            return Result.failure()
        }
    }

    companion object {
        const val TAG = "WatchAppWorker"
    }
}
