/*
 * Keeps home-screen widgets in step with the selected card. It reads one snapshot of the shareable
 * cards and the current card id, and works out the current card's position in that list. It stores
 * that position in each card widget's Glance state and redraws only the widgets whose stored value
 * changed. It then redraws every QR widget. Any exception is logged and ends the work as a failure
 * with no output data.
 */
package com.calvomex.blinq.workers

import android.content.Context
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase
import com.calvomex.blinq.widgets.cards.BlinqCardWidget
import com.calvomex.blinq.widgets.cards.currentCardKey
import com.calvomex.blinq.widgets.cards.getCardWidgetId
import com.calvomex.blinq.widgets.qrcode.BlinqQrWidget
import com.calvomex.blinq.widgets.qrcode.getQrWidgetIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltWorker
class SwipeCardWidgetWorker @AssistedInject constructor(
    val getShareableCardsUseCase: GetShareableCardsUseCase,
    val cardRepo: CardRepo,
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters

) : CoroutineWorker(context, workerParams) {
    companion object {
        const val TAG = "CardWidgetWorker"
    }

    override suspend fun doWork(): Result {
        return try {

            // first() takes only the current value of each flow, so the worker ends instead of
            // collecting forever.
            val cards = getShareableCardsUseCase().first()
            val currentId = cardRepo.getCurrentCardId().first()
            // Gives -1 when the list is empty or no card matches; for ids [a, b, c] with current b
            // it gives 1.
            val currentIndex = cards.indexOfFirst { it.cardId == currentId }
            syncCardWidget(currentIndex)
            updateQrWidget()
            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "Error syncing data to widgets")
            Result.failure()
        }
    }

    private suspend fun updateQrWidget() {
        context.getQrWidgetIds().forEach { id ->
            BlinqQrWidget().update(context, id)
        }
    }

    private suspend fun syncCardWidget(positionInPrefs: Int) {
        context.getCardWidgetId().forEach { id ->
            val prefs = getAppWidgetState(context, PreferencesGlanceStateDefinition, id)
            // A missing key counts as -1, so the first valid position always differs and gets
            // written.
            val currentType = prefs[currentCardKey] ?: -1
            // A stored 0 with position 2 writes 2 and redraws; a stored 2 is left alone, which
            // skips a needless redraw.
            if (positionInPrefs >= 0 && currentType != positionInPrefs) {
                updateAppWidgetState(context, id) { p ->
                    p[currentCardKey] = positionInPrefs
                }
                // Redraws after the state write so the widget renders the new position.
                BlinqCardWidget().update(context, id)
            }
        }
    }
}
