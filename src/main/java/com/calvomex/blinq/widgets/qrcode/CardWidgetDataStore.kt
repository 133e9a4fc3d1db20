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

    /**
     * Each collection reads Prefs again, so the value reflects the current card at that moment.
     */
    override val data: Flow<QrCardData?>
        get() = flow {
            val prefs = Prefs(context)
            val currentCard = prefs.currentCard

            // An empty current card yields null, which the widget renders as its empty state.
            if (currentCard.isEmpty()) {
                emit(null)
                return@flow
            }

            val qrCardData = QrCardData(
                cardId = currentCard.cardId,
                showLogo = currentCard.logoIsInQr,
                color = currentCard.color,
                svgLogo = if (currentCard.logoInQrUrl.isNotEmpty()) currentCard.logoInQrUrl else null,
                cardLink = currentCard.getShareableLink(
                    isDirectScan = true,
                    source = AnalyticsTrackPropertiesSource.aw
                ),
                firstName = currentCard.firstName,
                lastName = currentCard.lastName,
                jobTitle = currentCard.jobTitle,
                orgName = currentCard.orgName,
                cardTitle = currentCard.cardTitle.uppercase(),
                profileImageUrl = currentCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Profile),
                logoImageUrl = currentCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Logo)
            )

            emit(qrCardData)
        }

    override suspend fun updateData(transform: suspend (t: QrCardData?) -> QrCardData?): QrCardData? {
        TODO("Not yet implemented")
    }
}
