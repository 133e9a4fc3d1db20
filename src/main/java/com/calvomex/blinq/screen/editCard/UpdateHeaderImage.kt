/*
 * Replaces the card held in the view model's card state with a copy that carries new header image
 * data for the cover, profile or logo slot.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun EditCardViewModel.updateHeaderImage(
    headerImageType: HeaderLayoutModels.HeaderImageType,
    imageData: HashMap<String, Any?>
) {
    // The new Card gets a copy of the current data map through toMap, so the card already in state
    // is not changed in place.
    val editedCard = Card()
    editedCard.data = _cardState.value.card.data.toMap()
    
    when (headerImageType) {
        HeaderLayoutModels.HeaderImageType.Cover ->
            editedCard.coverPictureImg = imageData
        
        HeaderLayoutModels.HeaderImageType.Profile -> {
            editedCard.profilePictureImg = imageData
            // Profile and logo also store a URL read back from the new image data, and an empty
            // string is stored when none is found.
            editedCard.profilePictureUrl =
                editedCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Profile)
                    ?: ""
        }
        
        HeaderLayoutModels.HeaderImageType.Logo -> {
            editedCard.companyLogoImg = imageData
            editedCard.companyLogoUrl =
                editedCard.getImageUrl(HeaderLayoutModels.HeaderImageType.Logo) ?: ""
        }
    }
    
    _cardState.emit(_cardState.updateAndGet { it.copy(card = editedCard) })
}
