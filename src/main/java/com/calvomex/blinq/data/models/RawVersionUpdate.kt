/*
 * Holds a version-check response parsed by Gson, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.calvomex.blinq.data.models

import com.google.gson.annotations.SerializedName

data class RawVersionUpdate(
    @SerializedName("min_version") val minVersion: MinVersionUpdate,
    val reason: String,
    @SerializedName("needs_upgrade") val needsUpgrade: Boolean
)
