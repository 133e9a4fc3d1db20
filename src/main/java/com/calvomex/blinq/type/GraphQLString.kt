/*
 * Declares the GraphQL "String" scalar, mapped to the Kotlin type kotlin.String.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
