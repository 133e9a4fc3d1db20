/*
 * Connects system widget broadcasts to BlinqContactsWidget, which renders and updates each placed
 * instance.
 */
package com.calvomex.blinq.widgets.contacts

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class BlinqContactsWidgetProvider : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = BlinqContactsWidget()
}
