package com.calvomex.blinq

/**
 * The first read throws if App.prefs is still null; after that, lazy keeps returning the same
 * instance.
 */
@Deprecated("Use Hilt")
val prefs by lazy { App.prefs!! }
