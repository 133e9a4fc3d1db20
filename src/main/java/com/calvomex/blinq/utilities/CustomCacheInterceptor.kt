/*
 * A Coil interceptor that tries to serve an image from local storage before the normal pipeline
 * runs. It decodes the disk cache snapshot keyed by the request data string, and any bitmap
 * ImageHelper.getImage returns for the same key takes precedence. Either hit is returned straight
 * away as a SuccessResult marked DISK. On a miss the request proceeds with its memory and disk
 * cache keys both set to that data string, so later lookups here use the same key.
 */
package com.calvomex.blinq.utilities

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.disk.DiskCache
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class CustomCacheInterceptor(
    private val context: Context,
    private val diskCache: DiskCache
):Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val snapshot = diskCache.openSnapshot(chain.request.data.toString())
        // use closes the snapshot once decoding finishes, whether or not it produced a bitmap.
        var bitmap = snapshot.use { BitmapFactoryInstrumentation.decodeFile(it?.data.toString()) }
        val imageFromCache = ImageHelper.getImage(context, chain.request.data.toString())
        if(imageFromCache != null) {
            bitmap = imageFromCache
        }
        return if(bitmap != null) {
            SuccessResult(
                drawable = BitmapDrawable(context.resources, bitmap),
                request = chain.request,
                dataSource = DataSource.DISK
            )
        }else {
            chain.proceed(
                request = chain.request
                    .newBuilder()
                    .diskCacheKey(chain.request.data.toString())
                    .memoryCacheKey(chain.request.data.toString())
                    .build()
            )
        }
    }
}
