/*
 * The companion holds the CardsConnection object type, created once with nothing added to it.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

public class CardsConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CardsConnection").build()
  }
}
