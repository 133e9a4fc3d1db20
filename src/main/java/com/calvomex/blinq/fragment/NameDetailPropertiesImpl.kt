/*
 * Tells Apollo how to read the name-details fragment: the root field and its selections define
 * what is fetched, and the response adapter turns JSON into NameDetailProperties. Having no
 * variables or state, any two instances are equal.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BuilderScope
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Fragment
import com.apollographql.apollo3.api.buildFragmentData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.fragment.selections.NameDetailPropertiesSelections
import com.calvomex.blinq.type.CardProperties
import com.calvomex.blinq.type.CardPropertiesMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class NameDetailPropertiesImpl : Fragment<NameDetailProperties> {
  /**
   * The root is a field named data of type CardProperties, and the shared selections decide which
   * sub-fields the adapter expects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = CardProperties.type
  ).
      selections(NameDetailPropertiesSelections.__root).
      build()

  override fun adapter(): Adapter<NameDetailProperties> =
      NameDetailPropertiesImpl_ResponseAdapter.NameDetailProperties.obj()

  /**
   * Left empty because the fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  companion object {
    /**
     * Builds test data: fields set in block are used, and the others are filled by the resolver,
     * which defaults to fake values from the schema.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: ((BuilderScope) -> CardPropertiesMap)? = null
    ): NameDetailProperties = buildFragmentData(
        NameDetailPropertiesImpl_ResponseAdapter.NameDetailProperties,
        NameDetailPropertiesSelections.__root,
        "CardProperties",
        block,
        resolver,
        CardProperties.type,
        __CustomScalarAdapters)
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
