/*
 * Saves a card, its optional bitmap and its note rows to Android contacts through
 * saveToAndroidContacts.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.graphics.Bitmap
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.saveToAndroidContacts

internal suspend fun ContactCardActivity.saveExportedContact(card: Card, bitmap: Bitmap?, noteList: List<ContactCardViewModel.NoteRow>) {
    saveToAndroidContacts(
        card,
        bitmap,
        noteList
    )
}
