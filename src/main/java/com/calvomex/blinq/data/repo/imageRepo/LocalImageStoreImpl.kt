package com.calvomex.blinq.data.repo.imageRepo

import android.content.Context
import android.graphics.Bitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.calvomex.blinq.utilities.ImageHelper
import javax.inject.Inject

class LocalImageStoreImpl @Inject constructor(
	val context: Context
) : LocalImageStore {

	/**
	 * The cache load runs even when bitmap is null; the file is written only when a bitmap is
	 * given.
	 */
	override suspend fun saveImage(fileLocation: String, bitmap: Bitmap?) {

		// firstly, let's save the image into coil cache
		val request = ImageRequest.Builder(context)
			.data(fileLocation)
			.diskCacheKey(fileLocation)
			.memoryCacheKey(fileLocation)
			.diskCachePolicy(CachePolicy.ENABLED)
			.memoryCachePolicy(CachePolicy.ENABLED)
			.build()

		// Request the image to be loaded and put in memory
		val imageLoader = Coil.imageLoader(context)
		// The image is fetched and cached under fileLocation as both memory and disk key, so later
		// loads by that location can hit the cache.
		imageLoader.execute(request)

		// now save the image in local cache
		bitmap?.let { bmp ->
			ImageHelper.saveImage(context, bmp, fileLocation)
		}

	}

	override suspend fun getImage(fileLocation: String): Bitmap? {
		return ImageHelper.getImage(context, fileLocation)
	}

	override suspend fun deleteImage(fileLocation: String) {
		ImageHelper.deleteImage(context, fileLocation)
	}
}
