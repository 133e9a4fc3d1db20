/*
 * Holds the shared address line set by GetLocationHandler, null until a lookup succeeds.
 */
@file:JvmName("GetLocationHandlerKt")

package com.calvomex.blinq.models

var whereWeMetString: String? = null
