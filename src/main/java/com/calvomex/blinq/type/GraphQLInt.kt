/*
 * Declares the GraphQL "Int" scalar, mapped to the Kotlin type kotlin.Int.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
