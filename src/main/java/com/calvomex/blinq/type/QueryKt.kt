/*
 * Provides the Query builder entry point, which sets __typename to "Query" before running the
 * caller's block and then builds.
 */
@file:JvmName("QueryKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildQuery(block: QueryBuilder.() -> Unit): QueryMap {
  val builder = QueryBuilder(customScalarAdapters)
  builder.__typename = "Query"
  builder.block()
  return builder.build()
}
