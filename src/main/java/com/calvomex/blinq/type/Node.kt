/*
 * Declares the Node interface type and a helper that builds a map for a Node whose concrete
 * typename the caller supplies.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope
import com.apollographql.apollo3.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}

public fun BuilderScope.buildOtherNode(__typename: String, block: OtherNodeBuilder.() -> Unit):
    OtherNodeMap {
  val builder = OtherNodeBuilder(this.customScalarAdapters)
  // Taken from the caller, since an interface has no single typename.
  builder.__typename = __typename
  block(builder)
  return builder.build()
}
