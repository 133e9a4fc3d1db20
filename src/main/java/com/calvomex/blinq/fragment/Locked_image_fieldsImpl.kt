/*
 * Describes a fragment rooted on the CardImages type, binding locked_image_fieldsSelections.__root
 * to the Locked_image_fields response adapter so results parse into Locked_image_fields. The
 * companion's Data builds an instance from an optional CardImagesMap block, and the resolver
 * supplies values the block does not give.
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
import com.calvomex.blinq.fragment.selections.locked_image_fieldsSelections
import com.calvomex.blinq.type.CardImages
import com.calvomex.blinq.type.CardImagesMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class Locked_image_fieldsImpl : Fragment<Locked_image_fields> {
  /**
   * Equality depends only on the class, since the fragment holds no fields of its own.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Locked_image_fields> = Locked_image_fieldsImpl_ResponseAdapter.Locked_image_fields.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = CardImages.type)
      .selections(locked_image_fieldsSelections.__root)
      .build()

  /**
   * No variables exist to write, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  companion object {
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (BuilderScope.() -> CardImagesMap)? = null
    ): Locked_image_fields {
      // Uses the same adapter and selections as adapter() and rootField(), so built data has the
      // same shape that parsing a response would give.
      return buildFragmentData(Locked_image_fieldsImpl_ResponseAdapter.Locked_image_fields, locked_image_fieldsSelections.__root, "CardImages", block, resolver, CardImages.type, __CustomScalarAdapters)
    }
  }
}
