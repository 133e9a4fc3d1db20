/*
 * Describes the Locked_single_fields fragment to the Apollo runtime and provides a builder for
 * fake test data. It supplies the response adapter that parses the data, and a root field on
 * CardProperties that carries the fragment's selection set.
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
import com.calvomex.blinq.fragment.selections.locked_single_fieldsSelections
import com.calvomex.blinq.type.CardProperties
import com.calvomex.blinq.type.CardPropertiesMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class Locked_single_fieldsImpl : Fragment<Locked_single_fields> {
  /**
   * The class holds no state, so any two instances of it are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Locked_single_fields> =
      Locked_single_fieldsImpl_ResponseAdapter.Locked_single_fields.obj()

  /**
   * The root field is named "data", typed as CardProperties, and carries the fragment's root
   * selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = CardProperties.type
    ).selections(locked_single_fieldsSelections.__root).build()
  }

  /**
   * The fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  companion object {
    /**
     * Builds fragment data without a server: values set in the optional block are used, and the
     * resolver fills the rest, by default one built from the full schema.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: (BuilderScope.() -> CardPropertiesMap)? = null): Locked_single_fields =
        buildFragmentData(Locked_single_fieldsImpl_ResponseAdapter.Locked_single_fields,
        locked_single_fieldsSelections.__root, "CardProperties", block, resolver,
        CardProperties.type, __CustomScalarAdapters)
  }
}
