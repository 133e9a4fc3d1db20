/*
 * Holds a custom scalar adapter set built with no adapters registered.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters

val __CustomScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Builder()
    .build()
