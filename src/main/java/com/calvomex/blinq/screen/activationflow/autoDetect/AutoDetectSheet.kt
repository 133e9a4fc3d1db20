/*
 * Contract for sheet callbacks: choosing from the library, or tapping a bitmap item.
 */
package com.calvomex.blinq.screen.activationflow.autoDetect

import android.graphics.Bitmap

interface AutoDetectSheet {

    fun onSelectFromLibraryClicked()
    fun onItemClicked(bitmap: Bitmap)
}
