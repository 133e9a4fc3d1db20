/*
 * Declares the GraphQL "Float" scalar, mapped to the Kotlin type kotlin.Float.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
