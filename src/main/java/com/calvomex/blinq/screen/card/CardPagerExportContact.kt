/*
 * Exports a card and its optional bitmap to the device contacts, then stops the button's loading
 * state once that suspending call returns.
 */
package com.calvomex.blinq.screen.card

import android.graphics.Bitmap
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.saveToAndroidContacts

internal suspend fun CardPagerActivity.exportContactToAndroidContacts(card: Card, bitmap: Bitmap?) {
    saveToAndroidContacts(
        card,
        bitmap,
        null
    )
    cardPagerViewModel.setLoadingButton(false)
}
