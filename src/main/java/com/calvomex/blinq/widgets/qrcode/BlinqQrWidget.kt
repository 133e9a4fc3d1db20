/*
 * Shows a home-screen QR widget built with Glance. The custom state definition makes
 * CardWidgetDataStore its state source. provideGlance then reads that state and the signed-in user
 * and shows either the card's QR or an empty prompt. getQrWidgetIds lists the placed instances.
 */
package com.calvomex.blinq.widgets.qrcode

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.getAuthUser
import com.calvomex.blinq.widgets.cards.QrCardData
import com.calvomex.blinq.widgets.common.DisplayEmptyWidget
import com.calvomex.blinq.widgets.common.SingleQrWidget
import java.io.File

class BlinqQrWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*>
        get() = object : GlanceStateDefinition<QrCardData?> {
            override suspend fun getDataStore(
                context: Context,
                fileKey: String
            ): DataStore<QrCardData?> {
                // Each call returns a new store, and fileKey goes unused here, so the state always
                // comes from Prefs.
                return CardWidgetDataStore(context)
            }

            override fun getLocation(context: Context, fileKey: String): File {
                // CardWidgetDataStore never reads this file under filesDir.
                return File(context.filesDir, fileKey)
            }
        }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val authUser = getAuthUser()

            val userId = authUser.currentUser?.uid
            val cardData = currentState<QrCardData?>()

            // Both conditions are needed, so a card still saved in Prefs is hidden once no user is
            // signed in.
            if (userId.isNullOrEmpty() || cardData == null) {
                DisplayEmptyWidget(
                    titleText = LocalContext.current.getString(R.string.empty_widget_title),
                    buttonText = LocalContext.current.getString(R.string.widget_create_card_btn)
                )
            } else {
                SingleQrWidget(cardData)
            }
        }
    }

    /**
     * Exact mode builds content for each size the widget is shown at.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact
}

/**
 * Returns the GlanceIds of every placed BlinqQrWidget, which is empty when none are placed.
 */
suspend fun Context.getQrWidgetIds(): List<GlanceId> {
    return GlanceAppWidgetManager(this).getGlanceIds(BlinqQrWidget::class.java)
}
