package com.calvomex.blinq.data.models

/**
 * Converts ImageUploadingTaskStatus to and from its String name
 */
class ImageUploadingTaskStatusConverter {

    /**
     * Stores the enum constant name, so renaming a constant breaks values already stored.
     */
    fun fromImageUploadingTaskStatus(status: ImageUploadingTaskStatus): String {
        return status.name
    }

    /**
     * valueOf throws IllegalArgumentException for any string that is not an exact constant name.
     */
    fun toImageUploadingTaskStatus(status: String): ImageUploadingTaskStatus {
        return ImageUploadingTaskStatus.valueOf(status)
    }
}
