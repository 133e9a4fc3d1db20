/*
 * Background job that reads the current shareable cards once and syncs them into each widget id
 * returned by getCardWidgetId. Any exception while reading or syncing is logged and ends the work
 * as a failure.
 */
package com.calvomex.blinq.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase
import com.calvomex.blinq.widgets.cards.BlinqCardWidget
import com.calvomex.blinq.widgets.cards.getCardWidgetId
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltWorker
class UpdateCardWidgetWorker @AssistedInject constructor(
    val getShareableCardsUseCase: GetShareableCardsUseCase,
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // first() takes only the current emission and stops collecting, so the worker can
            // finish instead of observing the flow indefinitely.
            val allCards = getShareableCardsUseCase().first()

            val ids = context.getCardWidgetId()

            // A new BlinqCardWidget is created for each id, and an exception on one id skips the
            // remaining ids.
            ids.forEach { glanceId ->
                BlinqCardWidget().syncCardsWidget(context, glanceId, allCards)
            }
            return Result.success()

        } catch (e: Exception) {
            Timber.e(e, "Error syncing data to widgets")
            return Result.failure()
        }
    }

    companion object {
        const val TAG = "CardWidgetWorker"
    }
}
