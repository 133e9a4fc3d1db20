/*
 * Sets this file's JVM class name and declares private fragment argument keys.
 */
@file:JvmName("CancelSubscriptionFragmentKt")

package com.calvomex.blinq.blinqpremium

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
