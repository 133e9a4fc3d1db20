/*
 * Implemented by the host activity; child screens cast the activity to it to report header layout
 * and image changes.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

interface CardHeaderCommunicator {
    var selectedColor : String
    fun cardHeaderLayoutChange(layout : HeaderLayoutModels.HeaderLayout)
    fun cardHeaderImageChange(changedType : HeaderLayoutModels.ImageChangedType)
}
