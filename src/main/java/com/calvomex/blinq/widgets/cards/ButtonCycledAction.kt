/*
 * Handles a widget click by saving the card index passed with the action into that widget's Glance
 * state. It then redraws the widget so the chosen card appears.
 */
package com.calvomex.blinq.widgets.cards

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState

class ButtonCycledAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Store the requested card index for the given glanceId
        parameters[updateCurrentCardKey]?.let {
            updateAppWidgetState(
                context,
                glanceId
            ) { prefs ->
                prefs[currentCardKey] = it
            }
        }
        // This runs even when no index was passed, so the widget is redrawn from its existing
        // state.
        BlinqCardWidget().update(context, glanceId)
    }
}
