/*
 * Holds a version number as major, minor and batch integer parts.
 */
package com.calvomex.blinq.data.models

data class MinVersionUpdate(
    val major: Int,
    val minor: Int,
    val batch: Int,
)
