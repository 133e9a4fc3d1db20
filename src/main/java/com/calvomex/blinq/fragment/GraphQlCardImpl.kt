/*
 * Describes a fragment whose root field is typed as Card and whose selections come from
 * GraphQlCardSelections.__root, and pairs them with the GraphQlCard response adapter that parses
 * results. The companion's Data builder passes the same adapter and selections, with a fake
 * resolver, to buildFragmentData to produce a GraphQlCard without a network response.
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
import com.calvomex.blinq.fragment.selections.GraphQlCardSelections
import com.calvomex.blinq.type.Card
import com.calvomex.blinq.type.CardMap
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

class GraphQlCardImpl : Fragment<GraphQlCard> {
  /**
   * Instances carry no state or variables, so any two of the same class compare equal and share
   * one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<GraphQlCard> = GraphQlCardImpl_ResponseAdapter.GraphQlCard.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Card.type)
      .selections(GraphQlCardSelections.__root)
      .build()

  /**
   * Left empty because this fragment declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  companion object {
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (BuilderScope.() -> CardMap)? = null
    ): GraphQlCard {
      return buildFragmentData(GraphQlCardImpl_ResponseAdapter.GraphQlCard, GraphQlCardSelections.__root, "Card", block, resolver, Card.type, __CustomScalarAdapters)
    }
  }
}
