/*
 * Publishes watch updates as data items on the Wearable Data Layer, always under one fixed path,
 * so each put replaces the payload the watch last received. syncData turns each card into a
 * DataMap, attaching its QR logo as a PNG asset, then wraps the list with a user map, an event
 * type and a timestamp. signOut writes the same path with only an event type and timestamp, so the
 * watch tells the two cases apart by event_type. Both share one lazily created DataClient.
 */
package com.calvomex.blinq.utilities.watchApp

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.calvomex.blinq.data.models.Card
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream

class WatchDataSyncerImpl(context: Context) : WatchDataSyncer {
    /**
     * Created on the first sync or sign-out, not when the syncer is constructed.
     */
    private val dataClient: DataClient by lazy { Wearable.getDataClient(context) }

    override suspend fun syncData(cards: List<Card>) {
        // An empty list returns without writing, so the watch keeps whatever was last put.
        val firstCard = cards.firstOrNull() ?: return
        // The user id comes from the first card only; if it is null the whole sync is skipped.
        val userId = firstCard.userId ?: return
        val cardsDataMap = cards.map { card ->
            val cardDataMap = DataMap()

            cardDataMap.putString("card_id", card.cardId)
            cardDataMap.putString("title", card.cardTitle)
            cardDataMap.putString("color", card.color)
            cardDataMap.putBoolean("display_logo_in_qr_code", card.logoIsInQr)

            // Cards without a logo bitmap simply have no logo_image key in their map.
            val logoImage = card.getLogoInQrBitmap(true)
            if (logoImage != null) {
                cardDataMap.putAsset("logo_image", createAssetFromBitmap(logoImage))
            }

            return@map cardDataMap
        }
        val userDataMap = DataMap()
        userDataMap.putString("user_id", userId)

        // The changing timestamp makes each payload differ from the last, even when the card list
        // is identical.
        val request =
            PutDataMapRequest.create(WEAR_APP_DATA_ITEM_PATH).apply {
                dataMap.putString(
                    "event_type",
                    "DATA_CHANGED"
                )
                dataMap.putLong(
                    "synced_at",
                    System.currentTimeMillis()
                )
                dataMap.putDataMap(
                    "user",
                    userDataMap
                )
                dataMap.putDataMapArrayList(
                    "cards",
                    ArrayList(cardsDataMap)
                )
            }.asPutDataRequest().setUrgent()

        // Suspends until the write finishes; a failed task surfaces as an exception thrown here to
        // the caller.
        dataClient.putDataItem(request).await()
    }

    override fun signOut() {
        val request =
            PutDataMapRequest.create(WEAR_APP_DATA_ITEM_PATH).apply {
                dataMap.putString(
                    "event_type",
                    "SIGNED_OUT"
                )
                dataMap.putLong(
                    "synced_at",
                    System.currentTimeMillis()
                )
            }.asPutDataRequest().setUrgent()

        // The task is not awaited, so signOut returns before the write completes and its outcome
        // is not reported to the caller.
        dataClient.putDataItem(request)
    }

    private fun createAssetFromBitmap(bitmap: Bitmap): Asset {
        val byteStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
        return Asset.createFromBytes(byteStream.toByteArray())
    }

    companion object {
        private const val WEAR_APP_DATA_ITEM_PATH = "/cards_and_user"
    }
}
