/*
 * Receives the system's widget broadcasts and hands them to one BlinqQrWidget instance.
 */
package com.calvomex.blinq.widgets.qrcode

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class QrWidgetProvider : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BlinqQrWidget()
}
