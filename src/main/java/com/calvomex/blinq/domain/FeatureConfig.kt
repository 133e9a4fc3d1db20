/*
 * Holds a nullable enabled flag, defaulting to false, plus optional minimum and maximum version
 * strings.
 */
package com.calvomex.blinq.domain

data class FeatureConfig(
    val isEnabled: Boolean? = false,
    val minVersion: String? = null,
    val maxVersion: String? = null
)
