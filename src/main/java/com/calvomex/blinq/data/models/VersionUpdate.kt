/*
 * Carries a version string, an update flag and a timestamp taken from the clock at construction.
 */
package com.calvomex.blinq.data.models

data class VersionUpdate(
    val version: String,

    val needsUpdate: Boolean,

    val updatedAt: Long? = System.currentTimeMillis()
)
