/*
 * Collects fields for an EmptyMap: date and note are read and written in the inherited field map
 * under the keys "date" and "note", and build wraps that map in an EmptyMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * Builds [EmptyMap]
 */
public class EmptyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var date: Any? by __fields

  public var note: String? by __fields

  public fun build(): EmptyMap = EmptyMap(__fields)
}
