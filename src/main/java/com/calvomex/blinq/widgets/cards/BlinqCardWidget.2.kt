/*
 * Drives a Glance home-screen widget that shows the user's QR cards from a JSON list kept in the
 * widget's own Preferences state. provideGlance fills that state through syncCardsWidget when it
 * is missing or empty. syncCardsWidget reads the cards and user tags from Prefs, maps each Card to
 * QrCardData, caps the count, stores the list as JSON and requests a redraw. The composed content
 * decodes the JSON with Gson and picks a card using the stored currentCardKey index. It then shows
 * an empty-state widget, a detail row at the large size, or a single QR code at any other size.
 */
package com.calvomex.blinq.widgets.cards

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvomex.blinq.R
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.widgets.common.DisplayEmptyWidget
import com.calvomex.blinq.widgets.common.DisplayQRCode
import com.calvomex.blinq.widgets.common.LARGE_CARD_SIZE
import com.calvomex.blinq.widgets.common.SingleQrWidget
import com.calvomex.blinq.widgets.common.responsiveRectangleSizes
import java.lang.reflect.Type

class BlinqCardWidget : GlanceAppWidget() {

    /**
     * Responsive mode composes the content once for each size in responsiveRectangleSizes, so
     * LocalSize.current is exactly one of those sizes; that is why the size check below can use
     * equality.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Responsive(responsiveRectangleSizes)

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        // If no cards are stored in the widget state, sync cards widget
        val prefs = getAppWidgetState<Preferences>(context, id)[cardArrayListKey]
        // Syncing runs before provideContent so the first composition already finds card JSON in
        // state; syncCardsWidget also calls update itself.
        if (prefs.isNullOrEmpty()) {
            syncCardsWidget(context, id)
        }

        provideContent {
            val prefs = currentState<Preferences>()
            val currentCardIndex: Int = prefs[currentCardKey] ?: 0
            val cards: List<QrCardData> = decodeQrCardDataFromState()
            val prefCards: String? = prefs[cardArrayListKey]

            // The empty check covers both the raw stored string and the decoded list, so the
            // empty widget shows when nothing was written or no cards are stored.
            if (prefCards.isNullOrEmpty() || cards.isEmpty()) {
                val title = LocalContext.current.getString(R.string.empty_widget_title)
                val buttonText = LocalContext.current.getString(R.string.widget_create_card_btn)
                DisplayEmptyWidget(titleText = title, buttonText = buttonText)
            } else {
                // currentCardKey defaults to 0 and is clamped to the decoded list, since syncing
                // can shrink the list to two cards while the stored index remains.
                val cardIndex = currentCardIndex.coerceIn(0, cards.lastIndex)
                val currentCard = cards[cardIndex]
                // Only an exact match with LARGE_CARD_SIZE gets the QR-plus-details row; every
                // other responsive size shows just the QR code.
                if(LocalSize.current == LARGE_CARD_SIZE) {
                    ResponsiveCardDetailWidget(cardIndex, currentCard, cards.size)
                } else {
                    SingleQrWidget(currentCard, maxCardWidgetHeight)
                }
            }
        }
    }

    /**
     * Loads up QR card state and parses to [QrCardData]
     */
    @Composable
    private fun decodeQrCardDataFromState(): List<QrCardData> {
        val gson = Gson()
        // When nothing is stored, json is null; Gson returns null for a null string, and the elvis
        // operator turns that into an empty list, which selects the empty widget.
        val json = currentState<Preferences>()[cardArrayListKey]
        // The parameterized type keeps the element class at runtime so Gson builds QrCardData
        // objects rather than generic maps.
        val type: Type = TypeToken.getParameterized(
            MutableList::class.java,
            QrCardData::class.java
        ).type
        return gson.fromJson<MutableList<QrCardData>>(json, type) ?: emptyList()
    }

    /**
     * Synchronize shared state
     */
    suspend fun syncCardsWidget(
        context: Context,
        id: GlanceId,
        cards: List<Card>? = null,
    ) {
        val prefs = Prefs(context)
        val userTags = prefs.getUserTags()
        // Cards passed in by the caller take priority; with null, the stored card array from Prefs
        // is used.
        val cards = cards ?: prefs.getCardsArray()

        // Find out maximum card count to display
        val maxNumberOfCards: Int = if (userTags.canCreateMultipleCards != true && cards.size >= 2) 2 else cards.size

        // Create card collection of front-end models
        val canAddLogoInQR = userTags.canAddLogoInQR ?: false
        // Every card is mapped, and take then keeps the first maxNumberOfCards. For example, with
        // canCreateMultipleCards false or null and five cards, the limit is 2; with one card it
        // stays 1; with the tag true all five are kept.
        val cardCollection = cards.map { card ->

            // Get image urls used by the header layout
            val headerLayout = HeaderLayoutModels().getHeaderLayoutFromName(card.headerLayouts)
            // An unknown layout name yields no header layout and an empty set, so both
            // profileImage and logoImage end up null.
            val imageTypes = headerLayout?.getImageTypeBasedOnLayout() ?: emptySet()

            val logoImage: String? = if (imageTypes.contains(HeaderImageType.Logo))
                card.getImageUrl(HeaderImageType.Logo)
            else
                null

            val profileImage: String? = if (imageTypes.contains(HeaderLayoutModels.HeaderImageType.Profile))
                card.getImageUrl(HeaderImageType.Profile)
            else
                null

            // A non-empty logoInQrUrl is used as is; otherwise the Logo image URL is tried, and an
            // empty result from it becomes null. For example, "" and "" give null, while "" and
            // "a" give "a".
            val qrLogo: String? = card.logoInQrUrl.ifEmpty {
                card.getImageUrl(HeaderImageType.Logo)
            }?.ifEmpty {
                null
            }

            // Parse [Card] into [QrCardData] front-end model
            QrCardData(
                cardId = card.cardId,
                shouldShowQRLogo = (card.logoIsInQr && canAddLogoInQR),
                logoInQrCode = qrLogo,
                cardColor = card.color,
                sharableLink = card.getShareableLink(
                    includeParams = true,
                    displaySource = AnalyticsTrackPropertiesSource.aw
                ),
                firstName = card.firstName,
                lastName = card.lastName,
                jobTitle = card.jobTitle,
                companyName = card.orgName,
                cardTitle = card.cardTitle.uppercase(),
                profileImage = profileImage,
                logoImage = logoImage,
            )
        }.take(maxNumberOfCards)

        // Update shared state
        updateAppWidgetState(context, id) { prefs ->
            val gson = Gson()
            // The whole stored list is replaced on each sync, so any index kept under
            // currentCardKey may now point past the end; the composable clamps it.
            prefs[cardArrayListKey] = gson.toJson(cardCollection)
        }

        // Update UI
        update(context, id)
    }

    /**
     * The row has a fixed 160dp height: the QR code is on the left, followed by a 16dp gap and
     * then the details, which get the index and the total count.
     */
    @Composable
    fun ResponsiveCardDetailWidget(
        currentCardIndex: Int,
        currentCard: QrCardData,
        numberOfCards: Int
    ) {
        Row(modifier = GlanceModifier
            .height(160.dp)
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .background(R.color.widgetBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DisplayQRCode(currentCard, maxCardWidgetHeight)
            Spacer(modifier = GlanceModifier.width(16.dp))
            DisplayUserDetails(currentCardIndex, currentCard, numberOfCards)
        }
    }
}
