/*
 * Private argument-key constants, compiled into the named JVM facade class.
 */
@file:JvmName("ReConfigureFragmentKt")

package com.calvomex.blinq.Accessory

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
