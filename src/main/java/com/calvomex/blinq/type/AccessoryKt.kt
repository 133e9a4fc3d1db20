/*
 * Builds an AccessoryMap with __typename preset to Accessory before block runs, so block may still
 * override it.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildAccessory(block: AccessoryBuilder.() -> Unit): AccessoryMap {
  val builder = AccessoryBuilder(customScalarAdapters = customScalarAdapters)
  builder.__typename = "Accessory"
  block(builder)
  return builder.build()
}
