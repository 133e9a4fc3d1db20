/*
 * Exposes the generated build's version name and debug flag, read again on each access.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.BuildConfig

object BlinqBuildConfig {
    val versionName get() = BuildConfig.VERSION_NAME
    val isDebug get() = BuildConfig.DEBUG
}
