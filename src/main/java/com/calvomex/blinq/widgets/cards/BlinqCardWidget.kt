/*
 * Shared keys and helpers for the card widget: per-widget state keys for the selected card index
 * and the stored card list, plus the click parameter carrying a new index.
 */
package com.calvomex.blinq.widgets.cards

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager

val currentCardKey = intPreferencesKey("currentCard")
val updateCurrentCardKey = ActionParameters.Key<Int>("UpdateCurrentCard")
val cardArrayListKey = stringPreferencesKey("cardArrayList")

val maxCardWidgetHeight = 156.dp

/**
 * Returns the ids of every placed card widget, or an empty list when none is on the home screen.
 */
suspend fun Context.getCardWidgetId(): List<GlanceId> {
    return GlanceAppWidgetManager(this).getGlanceIds(BlinqCardWidget::class.java)
}
