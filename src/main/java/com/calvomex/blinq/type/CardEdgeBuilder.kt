/*
 * Fills the edge's single node field with a built CardMap and wraps the inherited __fields map as
 * a CardEdgeMap. The node key comes from delegatedProperties[0].name, which gives "node".
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import kotlin.reflect.KProperty

class CardEdgeBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder(customScalarAdapters) {
  private val nodeDelegate: MutableMap<String, Any?> = this.__fields

  /**
   * The node at the edge
   */
  var node: CardMap?
    get() = this.nodeDelegate.getValue(delegatedProperties[0].name) as CardMap?

    set(value) {
      // Setting node to null still stores the key, with a null value.
      this.nodeDelegate.put(delegatedProperties[0].name, value) }

  fun build(): CardEdgeMap = CardEdgeMap(__fields = __fields)

  companion object {
    private val delegatedProperties: Array<KProperty<*>> = arrayOf(
        CardEdgeBuilder::node
    )
  }
}
