/*
 * Bundles a BlinqContact with display-ready text, an initial letter and its background colour, a
 * profile colour, image URLs and an ImageView scale type.
 */
package com.calvomex.blinq.data.models

import android.widget.ImageView

data class ContactDataSource(
    var contact: BlinqContact,
    var fullName: String,
    var orgJobTitle: String,
    var dateMet: String?,
    var firstLetterInImage: String,
    var letterInImageBackgroundColor: Int,
    var profileBackgroundColor: Int,
    var imageUrl: String?,
    var otherImageUrl: String?,
    var scaleType: ImageView.ScaleType
)
