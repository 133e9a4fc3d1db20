/*
 * Contract for loading a card's default share message and submitting an edited one.
 */
package com.calvomex.blinq.domain

import com.calvomex.blinq.data.models.ShareMessage
import kotlinx.coroutines.flow.Flow

interface FetchDefaultMessageUseCase {
    suspend operator fun invoke(cardId: String): Flow<ShareMessage?>

    suspend fun submitEditedMessage(
        cardId: String,
        message: String
    ): Flow<ShareMessage?>
}
