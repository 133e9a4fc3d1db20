/*
 * Wraps whatever fields the builder has collected in an OtherNodeMap; it declares no typed
 * properties of its own.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class OtherNodeBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  public fun build(): OtherNodeMap = OtherNodeMap(
      __fields = __fields
  )
}
