/*
 * Keeps a bitmap obtained from a URL in LiveData. fetchLogo records the URL and launches the
 * lookup in viewModelScope. Observers of getBitmap receive the result, or null if the lookup runs
 * past the timeout.
 */
package com.calvomex.blinq.screen.activationflow

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.utilities.getClearBitLogoURL
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class UserCompanyPhotoViewModel : ViewModel(){
    private val _bitmap  = MutableLiveData<Bitmap?>()
    fun getBitmap():LiveData<Bitmap?>{
        return _bitmap
    }
    private var url: String?=null
    /**
     * Milliseconds, so each lookup gets seven seconds before the bitmap is set to null.
     */
    private val MAXTIMEOUT: Long = 7000
    private fun setBitmap(bitmap: Bitmap?){
        _bitmap.value = bitmap
    }
    fun getUrlToFetch():String?{
        return url
    }
    fun fetchLogo(url:String){
        // Set before launching, so getUrlToFetch reports the latest requested URL even while its
        // lookup is pending.
        this.url=url
        viewModelScope.launch {
            // Falls back to a null bitmap when the logo lookup takes too long
            val bitmap = withTimeoutOrNull(MAXTIMEOUT){
                getClearBitLogoURL(url)
            }
            // With repeated fetchLogo calls, each coroutine runs on its own, so whichever lookup
            // finishes last decides the value.
            setBitmap(bitmap)
        }
    }

}
