/*
 * A top-level constant names the deep link query parameter, and Java sees it on DeepLinksKt.
 */
@file:JvmName("DeepLinksKt")

package com.calvomex.blinq.data.remote.cloudfunctionhandlers

const val deepLinkQueryParameter = "_dl"
