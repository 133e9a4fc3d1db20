/*
 * Describes the CardHeaderImages GraphQL fragment on the CardImages type to the Apollo runtime.
 * Responses are parsed through the generated response adapter, and rootField pairs the fragment's
 * selection set with CardImages. The companion builds fake instances from the same adapter and
 * selections.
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
import com.calvomex.blinq.fragment.selections.CardHeaderImagesSelections
import com.calvomex.blinq.type.CardImages
import com.calvomex.blinq.type.CardImagesMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class CardHeaderImagesImpl: Fragment<com.calvomex.blinq.fragment.CardHeaderImages> {
  /**
   * Instances hold no state, so any two of this class compare equal, and hashCode hashes only the
   * class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = 
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() wraps the generated adapter so the fragment is read and written as a JSON object.
   */
  override fun adapter(): Adapter<CardHeaderImages> = 
      CardHeaderImagesImpl_ResponseAdapter.CardHeaderImages.obj()

  /**
   * Writes nothing to the writer, because this fragment declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = CardImages.type
  ).selections(
      selections = CardHeaderImagesSelections.__root
  ).build()

  /**
   * Fields the block leaves unset are filled by the resolver, which defaults to one built from the
   * whole schema.
   */
  companion object {
    // Builds fake fragment data, e.g. for tests and previews
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (BuilderScope.() -> CardImagesMap)? = null
    ): CardHeaderImages = buildFragmentData(
        CardHeaderImagesImpl_ResponseAdapter.CardHeaderImages,
        CardHeaderImagesSelections.__root,
        "CardImages",
        block,
        resolver,
        CardImages.type,
        __CustomScalarAdapters
    )
  }
}
