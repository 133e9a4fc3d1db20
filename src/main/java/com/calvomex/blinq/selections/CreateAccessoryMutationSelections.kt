/*
 * Describes the result shape of the createAccessory mutation for Apollo. The payload holds a
 * required accessory, whose optional proxy_link carries an id and a proxy_id. The nested lists are
 * declared innermost first, so each exists before its parent's initializer passes it to
 * selections().
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Accessory
import com.calvomex.blinq.type.CreateAccessoryPayload
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.ProxyLink

public object CreateAccessoryMutationSelections {
  private val __proxy_link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "proxy_id",
      type = GraphQLString.type
    ).build()
  )

  private val __accessory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "proxy_link",
      type = ProxyLink.type
    )
    .selections(__proxy_link)
    .build()
  )

  /**
   * accessory is marked non-null inside the payload, even though the createAccessory field that
   * holds the payload is nullable.
   */
  private val __createAccessory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessory",
      type = Accessory.type.notNull()
    )
    .selections(__accessory)
    .build()
  )

  /**
   * The whole input object is supplied by the single variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAccessory",
      type = CreateAccessoryPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createAccessory)
    .build()
  )
}
