/*
 * Reports card-header editing actions for one card. `trackCardHeader` maps the event name to a
 * module and the header image kind to a picture type. It then builds track properties from the
 * card's ids and passes them to a fresh `AnalyticsTrackHelper`. Events outside the two known
 * modules are dropped and never sent.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.type.card_picture_type
import com.calvomex.blinq.type.module_name
import com.calvomex.blinq.type.picture_select_method
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

class CardHeaderAnalytics(
    val card: Card
) {

    fun trackCardHeader(
        eventName: AnalyticsTrackEventName,
        headerImageType: HeaderLayoutModels.HeaderImageType?,
        imageSelectMethod: picture_select_method?,
        context: Context
    ) {

        // For example, `editor_zoomed` gives `image_editor` and `addpicture_clicked` gives
        // `card_designer`. An event in neither group, such as
        // `onboarding_previewcard_done_clicked`, gives null, and the method returns without
        // sending anything.
        val moduleType: module_name = getModuleType(eventName) ?: return
        val cardId: String = card.cardId
        // This is the card's owner from the card record, not the auth user that the screen helper
        // reads.
        val userId: String = card.userId
        // A null header type gives a null picture type, and `presentIfNotNull` then leaves that
        // property absent. The same happens with a null select method.
        val pictureType = getPictureType(headerImageType)
        AnalyticsTrackHelper(context = context).sendAnalytics(
            eventName = eventName, analyticsTrackPropertiesInput = AnalyticsTrackPropertiesInput(
                module = Optional.presentIfNotNull(moduleType),
                card_id = Optional.presentIfNotNull(cardId),
                card_user_id = Optional.presentIfNotNull(userId),
                card_picture_type = Optional.presentIfNotNull(pictureType),
                picture_select_method = Optional.presentIfNotNull(imageSelectMethod)
            )
        )
    }

    /**
     * One-to-one mapping from the three header image kinds to the API enum. The `when` lists every
     * case, so adding a new header kind will not compile until it is mapped here.
     */
    private fun getPictureType(headerImageType: HeaderLayoutModels.HeaderImageType?): card_picture_type? {
        return when (headerImageType) {
            HeaderLayoutModels.HeaderImageType.Profile -> {
                card_picture_type.profile
            }
            HeaderLayoutModels.HeaderImageType.Logo -> card_picture_type.logo
            HeaderLayoutModels.HeaderImageType.Cover -> card_picture_type.cover
            null -> null
        }
    }

    /**
     * Groups the designer-flow events under `card_designer` and the image editor's events under
     * `image_editor`. Every other event maps to null, and the caller treats null as "do not
     * track".
     */
    private fun getModuleType(
        eventName: AnalyticsTrackEventName,
    ): module_name? {
        return when (eventName) {
            AnalyticsTrackEventName.addpicture_clicked,
            AnalyticsTrackEventName.addpicture_selected,
            AnalyticsTrackEventName.changelayout_clicked,
            AnalyticsTrackEventName.changelayout_selected,
            AnalyticsTrackEventName.changelayout_confirmed,
            AnalyticsTrackEventName.removepicture_clicked,
            AnalyticsTrackEventName.removepicture_confirmed,
            AnalyticsTrackEventName.editpicture_clicked,
            AnalyticsTrackEventName.replacepicture_clicked
            -> module_name.card_designer
            AnalyticsTrackEventName.editor_zoomed,
            AnalyticsTrackEventName.editor_initialized,
            AnalyticsTrackEventName.suggestedbackgroundcolor_selected,
            AnalyticsTrackEventName.custombackgroundcolor_selected,
            AnalyticsTrackEventName.imagesaved,
            AnalyticsTrackEventName.canceled
            -> module_name.image_editor
            else -> null
        }
    }
}
