/*
 * A FileProvider serving the paths declared in the file_paths XML resource. CameraManager passes
 * its authority constant to getUriForFile to build content URIs.
 */
package com.calvomex.blinq.utilities

import androidx.core.content.FileProvider
import com.calvomex.blinq.R

class BlinqFileProvider : FileProvider(R.xml.file_paths) {

    companion object {
        const val FILE_PROVIDER_AUTHORITY = "com.calvomex.blinq.fileprovider"
    }

}
