/*
 * Holds two file-private string constants naming bundle argument keys.
 */
@file:JvmName("AddTitleToEncodedNFCKt")

package com.calvomex.blinq.Accessory

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
