/*
 * Declares the GraphQL "ID" scalar, mapped to the Kotlin type kotlin.String.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
