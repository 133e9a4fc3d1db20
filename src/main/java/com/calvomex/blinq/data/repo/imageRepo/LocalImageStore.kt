/*
 * Defines suspend operations that save, load and delete bitmaps keyed by a file location.
 */
package com.calvomex.blinq.data.repo.imageRepo

import android.graphics.Bitmap

interface LocalImageStore {
	suspend fun saveImage(fileLocation: String, bitmap: Bitmap?=null)
	suspend fun getImage(fileLocation: String): Bitmap?
	suspend fun deleteImage(fileLocation: String)
}
