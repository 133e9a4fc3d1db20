/*
 * Receiver for the card widget. On update it queues a two-step WorkManager chain that refreshes
 * the card data and then selects the current card. When the widget is resized, it sorts the new
 * dimensions into small, medium or large and stores that size name in Prefs.
 */
package com.calvomex.blinq.widgets.cards

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.type.AnalyticsWidgetSize
import com.calvomex.blinq.widgets.common.LARGE_CARD_SIZE
import com.calvomex.blinq.widgets.common.MEDIUM_QR_SIZE
import com.calvomex.blinq.workers.SwipeCardWidgetWorker
import com.calvomex.blinq.workers.UpdateCardWidgetWorker

class BlinqCardWidgetProvider : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = BlinqCardWidget()

    // The widget's update syncs the shareable cards into every card widget, then selects the current card.
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // REPLACE cancels any pending chain with the same unique name, so rapid updates collapse
        // into one run; the swipe step starts only after the update worker succeeds.
        WorkManager.getInstance(context)
            .beginUniqueWork(UpdateCardWidgetWorker.TAG, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(UpdateCardWidgetWorker::class.java))
            .then(OneTimeWorkRequest.from(SwipeCardWidgetWorker::class.java))
            .enqueue()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // The names are used as they stand: minHeight reads the max height option and maxWidth
        // reads the min width option, both in dp.
        val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

        // Example: minHeight 100 and maxWidth 250 give 1 - 0.4 = 0.6, above 0.2, so the height
        // branch decides.
        val adaptiveRatio = 1 - minHeight.toFloat() / maxWidth.toFloat()
        // A ratio above 0.2 means the height is under 80% of the width; the size is then chosen by
        // height alone, otherwise by width.
        val sizeType = if (adaptiveRatio > 0.2) {
            if (minHeight < LARGE_CARD_SIZE.height.value) Optional.present(AnalyticsWidgetSize.small)
            else Optional.present(AnalyticsWidgetSize.large)
        } else {
            if (maxWidth < MEDIUM_QR_SIZE.width.value) Optional.present(AnalyticsWidgetSize.small)
            else if (maxWidth >= LARGE_CARD_SIZE.width.value) Optional.present(AnalyticsWidgetSize.large)
            else Optional.present(AnalyticsWidgetSize.medium)
        }
        // Every branch yields a present value, so this stores the enum name and getOrNull does not
        // return null here.
        Prefs(context).setCardWidgetSize(sizeType.getOrNull()?.name)
    }

}
