/*
 * Turns the current card saved in Prefs into read-only widget state. Each collection of data reads
 * Prefs afresh and emits exactly one value: null for an empty card, otherwise a QrCardData built
 * from the card's fields.
 */
package com.calvomex.blinq.widgets.qrcode

import android.content.Context
import androidx.datastore.core.DataStore
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.widgets.cards.QrCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardWidgetDataStore(private val context: Context) : DataStore<QrCardData?> {

    override val data: Flow<QrCardData?>
        get() = flow {
            val prefs = Prefs(context)
            val currentCard = prefs.getCurrentCard()

            // The null makes BlinqQrWidget show its empty prompt, and the return ends the flow
            // after that single emission.
            if (currentCard.isEmpty()) {
                emit(null)
                return@flow
            }

            val qrCardData = QrCardData(
                cardId = currentCard.cardId,
                shouldShowQRLogo = currentCard.logoIsInQr,
                cardColor = currentCard.color,
                logoInQrCode = if (currentCard.logoInQrUrl.isNotEmpty()) currentCard.logoInQrUrl else null,
                sharableLink = currentCard.getShareableLink(
                    includeParams = true,
                    displaySource = AnalyticsTrackPropertiesSource.aw
                ),
                firstName = currentCard.firstName,
                lastName = currentCard.lastName,
                jobTitle = currentCard.jobTitle,
                companyName = currentCard.orgName,
                cardTitle = currentCard.cardTitle.uppercase(),
                profileImage = currentCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Profile),
                logoImage = currentCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Logo)
            )

            // Nothing more is emitted, so later Prefs changes reach the widget only when data is
            // collected again.
            emit(qrCardData)
        }

    override suspend fun updateData(transform: suspend (t: QrCardData?) -> QrCardData?): QrCardData? {
        TODO("Not yet implemented")
    }
}
