/*
 * Draws and refreshes the home-screen widget that shows the current card's QR code, and steps
 * through the saved cards when its right button is pressed. Each update reads the widget's size
 * options into shared fields (minWidth, maxWidth, maxHeight, scaleImage) and then renders it, so
 * those fields must be set before any rendering call. Rendering takes the current card from prefs
 * and picks the full layout or an empty layout. The right button sends a broadcast back to this
 * provider. onReceive then moves to the next card id and re-runs onUpdate for every widget of this
 * provider.
 */
package com.calvomex.blinq

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.models.fbHelper
import com.calvomex.blinq.utilities.generateSquareCanvas
import com.calvomex.blinq.utilities.generateQrCode

class BlinqWidgetProvider : AppWidgetProvider() {
    val TAG = "BlinqWidgetProvider"
    /**
     * These size fields are overwritten for each widget before it is drawn; displayQrCode reads
     * maxWidth and scaleImage rather than taking them as arguments.
     */
    private var minWidth = 80
    private var maxWidth = 0
    private var maxHeight = 80
    private var scaleImage = 10

    /**
     * Custom action string carried by the right button's broadcast and matched in onReceive.
     */
    val WIDGET_RIGHT_BUTTON = "android.appwidget.action.APPWIDGET_RIGHT"
    val WIDGET_LEFT_BUTTON = "android.appwidget.action.APPWIDGET_LEFT"

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        val N = appWidgetIds.size

        // Perform this loop procedure for each App Widget that belongs to this provider
        for (i in 0 until N) {
            val appWidgetId = appWidgetIds[i]


            // The options must be read per widget, because several widgets of this provider can
            // have different sizes.
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            // scaleImage is the smaller of the two max dimensions, e.g. maxWidth 300 and maxHeight
            // 200 give 200, so the square logo canvas fits both ways.
            scaleImage = if (maxWidth > maxHeight) maxHeight else maxWidth
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // A short view is first pushed with only the lower section hidden, then the size fields
        // are re-read from the manager and the full view is drawn.
        resizeWidget(newOptions, context, appWidgetManager, appWidgetId)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        scaleImage = if (maxWidth > maxHeight) maxHeight else maxWidth
        updateWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the standard widget actions (update, options changed and so on) to the
        // callbacks above; only the custom right-button action is handled here.
        super.onReceive(context, intent)
        if (WIDGET_RIGHT_BUTTON == intent?.action && context != null) {
            onUpdaterRight(context)
        }
    }

    /**
     * Advances prefs.currentCardId to the next id in prefs.cardIds, wrapping round, and mirrors it
     * to the signed-in user's record before redrawing.
     */
    private fun onUpdaterRight(context: Context) {

        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_blinq
        )
        val cardIds = prefs.cardIds
        val currentCardId = prefs.currentCardId
        if (cardIds.contains(currentCardId)) {
            // With ids [a, b, c] and current c, the index is 2 + 1 = 3, which is not below size 3,
            // so the choice wraps to a. If the current id is not in the list, nothing changes but
            // the widgets are still redrawn.
            val currentCardIndex = cardIds.indexOf(currentCardId) + 1
            val newCardId: String
            newCardId = if (currentCardIndex >= cardIds.size) {
                cardIds[0]
            } else {
                cardIds[currentCardIndex]
            }
            prefs.currentCardId = newCardId
            val card = prefs.currentCard
            displayQrCode(card, remoteViews, context)
            // If nobody is signed in, the remote update is skipped. The new card
            // is still saved locally.
            authUser.id?.let { authId ->
                fbHelper.set("users", authId, hashMapOf("current_card_id" to newCardId))
            }
        }
        // All widget ids of this provider are looked up by component name so that every placed
        // widget shows the new card, not just the tapped one.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidgetComponentName = ComponentName(context.packageName, javaClass.name)
        val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(thisWidgetComponentName)
        onUpdate(context, appWidgetManager, appWidgetIds)

    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val card = prefs.currentCard
        // An empty card selects the empty layout, which only offers to open the app.
        if (!card.isEmpty()) {
            displayWhenCardNotNull(context, appWidgetManager, appWidgetId, card)

        } else {
            displayWhenCardNull(context, appWidgetManager, appWidgetId)
        }
    }

    private fun displayWhenCardNotNull(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        card: Card
    ) {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_blinq
        )
        displayQrCode(card, remoteViews, context)

        // determine what to display for buttons based on number of cards
        val cardIds = prefs.cardIds
        val size = cardIds.size
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val widgetWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val widgetHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        // The right button, title and lower section only make sense with two or more cards. Even
        // then the lower section stays hidden when the widget's max height is under 400.
        if (size > 1) {
            remoteViews.setViewVisibility(R.id.btnWidgetRight, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.cardTitleWidget, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.rlLowerWidget, View.VISIBLE)
            if (widgetHeight < 400) {
                remoteViews.setViewVisibility(R.id.rlLowerWidget, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.rlLowerWidget, View.VISIBLE)
            }
        } else {
            remoteViews.setViewVisibility(
                R.id.btnWidgetRight,
                View.GONE
            )

            remoteViews.setViewVisibility(
                R.id.cardTitleWidget,
                View.GONE
            )
            remoteViews.setViewVisibility(
                R.id.rlLowerWidget,
                View.GONE
            )
        }


        // The explicit intent targets this provider class, so the tap comes back through onReceive
        // with WIDGET_RIGHT_BUTTON.
        val intentR = Intent(context, javaClass)
        intentR.action = WIDGET_RIGHT_BUTTON
        // Request code 1 keeps this PendingIntent apart from the request-code-0 activity intent
        // set up below.
        val pendingIntentBtnR = PendingIntent.getBroadcast(context, 1, intentR, 0)


        remoteViews.setOnClickPendingIntent(
            R.id.rightWidgetButtonBackground,
            pendingIntentBtnR
        )
        // Tapping the QR image opens IntroActivity.
        val intentCard = Intent(context, IntroActivity::class.java)
        val pendingIntentBtnCard =
            PendingIntent.getActivity(context, 0, intentCard, 0)
        remoteViews.setOnClickPendingIntent(
            R.id.qrCodeWidget,
            pendingIntentBtnCard
        )


        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    private fun displayWhenCardNull(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_blinq_empty
        )
        // The whole empty layout is one tap target that opens IntroActivity.
        val intentOpenApp =
            Intent(context, IntroActivity::class.java)
        val pendingIntentOpenApp =
            PendingIntent.getActivity(context, 0, intentOpenApp, 0)
        remoteViews.setOnClickPendingIntent(
            R.id.rlEmptyWidget,
            pendingIntentOpenApp
        )
        remoteViews.setInt(
            R.id.relativeLayoutWidget,
            "setColorFilter",
            Color.parseColor("#FFFFFF")
        )
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    private fun displayQrCode(
        card: Card,
        remoteViews: RemoteViews,
        context: Context
    ) {

        // Fills the shared view parts from the card: logo, title, colour tints and the QR image.
        // It changes only the passed RemoteViews; the caller must push them to the manager.
        val cardTitle: String = card.cardTitle
        val cardColor: Int = card.getCardPrimaryColor()
        card.getBlackWhiteColor()

        // An empty card title is shown as "Work".
        val coloring = if ((cardTitle.isEmpty())) "Work" else cardTitle
        val logoInQrBitmap = card.getLogoInQrBitmap(true)
        if (logoInQrBitmap != null) {
            // The logo is drawn into a square canvas of scaleImage size, so it follows the smaller
            // widget dimension.
            val squareCanvasWidget =
                generateSquareCanvas(
                    logoInQrBitmap,
                    scaleImage
                )
            remoteViews.setViewVisibility(R.id.ivCompanyLogoWidget, View.VISIBLE)
            remoteViews.setImageViewBitmap(
                R.id.ivCompanyLogoWidget,
                squareCanvasWidget
            )
        } else {
            // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift
            // between cards with and without a logo.
            remoteViews.setViewVisibility(R.id.ivCompanyLogoWidget, View.INVISIBLE)
        }
        // The card's primary colour is applied as a colour filter on the button background, frame
        // and main layout.
        remoteViews.setInt(
            R.id.rightWidgetButtonBackground,
            "setColorFilter",
            cardColor
        )
        remoteViews.setInt(
            R.id.frameLayoutWidget,
            "setColorFilter",
            cardColor
        )
        remoteViews.setTextViewText(
            R.id.cardTitleWidget,
            coloring
        )
        remoteViews.setInt(
            R.id.relativeLayoutWidget,
            "setColorFilter",
            cardColor
        )
        // The QR code encodes the card's shareable link and is generated at maxWidth.
        val bitmap = generateQrCode(
            card.getShareableLink(true),
            maxWidth
        )
        remoteViews.setImageViewBitmap(
            R.id.qrCodeWidget,
            bitmap
        )
    }

    private fun resizeWidget(
        newOptions: Bundle,
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val options = newOptions
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_blinq)
        // Reads the new max height from the options passed in, not from the manager.
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        if (minHeight < 400) {
            remoteViews.setViewVisibility(R.id.rlLowerWidget, View.GONE)
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
