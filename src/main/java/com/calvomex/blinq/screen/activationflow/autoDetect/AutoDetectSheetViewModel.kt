/*
 * Holds a sheet's result in LiveData: the chosen bitmap, or a flag that the library was requested.
 */
package com.calvomex.blinq.screen.activationflow.autoDetect

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AutoDetectSheetViewModel : ViewModel() {

    var bitmap = MutableLiveData<Bitmap>()
    var clickedSelectFromLibrary = MutableLiveData(false)
}
