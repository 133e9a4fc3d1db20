/*
 * Maps each header image type to its upload-folder constant, and maps a folder name back to its
 * type by checking every type in turn.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType

// The upload folder of each header image, and back.

fun HeaderImageType.toImageFolderName(): String = when (this) {
    HeaderImageType.Profile -> ImageRepo.PROFILE_PICTURE_FOLDER_NAME
    HeaderImageType.Logo -> ImageRepo.LOGO_IMAGE_FOLDER_NAME
    HeaderImageType.Cover -> ImageRepo.COVER_PHOTO_FOLDER_NAME
}

@JvmName("toImageFolderNameOf") fun toImageFolderName(headerImageType: HeaderImageType): String = headerImageType.toImageFolderName()

/**
 * An unknown folder name throws IllegalArgumentException instead of returning null. If two types
 * shared a folder, the first entry would win.
 */
fun String.toHeaderImageType(): HeaderImageType =
    HeaderImageType.entries.firstOrNull { it.toImageFolderName() == this } ?: throw IllegalArgumentException("No header image folder $this")
