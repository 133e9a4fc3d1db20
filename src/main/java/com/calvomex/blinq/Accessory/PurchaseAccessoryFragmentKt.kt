/*
 * Declares private parameter-key constants under a fixed JVM facade class name.
 */
@file:JvmName("PurchaseAccessoryFragmentKt")

package com.calvomex.blinq.Accessory

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
