/*
 * Bundles a contact with its display text and avatar settings; date met and both image URLs may be
 * null.
 */
package com.calvomex.blinq.models

import android.widget.ImageView

class ContactDataSource(
    var contact: BlinqContact, var fullName: String, var orgJobTitle: String, var dateMet: String?,
    var firstLetterInImage: String, var imageBackgroundColor: Int, var imageUrl: String?,
    var otherImageUrl: String?, var scaleType: ImageView.ScaleType
)
