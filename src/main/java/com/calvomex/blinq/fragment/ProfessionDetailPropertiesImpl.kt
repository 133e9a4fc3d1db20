/*
 * Gives the Apollo runtime what it needs to handle this fragment. adapter() supplies the response
 * adapter that reads JSON into ProfessionDetailProperties. rootField() binds the generated
 * selections to the CardProperties type. The companion Data builder makes instances without a
 * server response. Nothing is written for variables, and every instance counts as equal.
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
import com.calvomex.blinq.fragment.selections.ProfessionDetailPropertiesSelections
import com.calvomex.blinq.type.CardProperties
import com.calvomex.blinq.type.CardPropertiesMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class ProfessionDetailPropertiesImpl : Fragment<ProfessionDetailProperties> {
  override fun adapter(): Adapter<ProfessionDetailProperties> =
      ProfessionDetailPropertiesImpl_ResponseAdapter.ProfessionDetailProperties.obj()

  /**
   * The root field is named data and typed CardProperties, so the selections are resolved against
   * that type.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
			CardProperties.type
    ).selections(ProfessionDetailPropertiesSelections.__root)
  	.build()
  }

  /**
   * Writes nothing, so no variable values are sent for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Equality rests only on the class, since instances hold no state, so any two instances are
   * equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    // Uses the same adapter and selections as parsing; fields the block leaves unset are filled by
    // the resolver, which by default draws on the whole schema.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (BuilderScope.() -> CardPropertiesMap)? = null
    ): ProfessionDetailProperties =         buildFragmentData(
          ProfessionDetailPropertiesImpl_ResponseAdapter.ProfessionDetailProperties,
          ProfessionDetailPropertiesSelections.__root,
          "CardProperties",
          block,
          resolver,
          CardProperties.type,
          __CustomScalarAdapters
      )
  }
}
