package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Apollo 3.8.5's `Adapters` is a JVM file class that Kotlin cannot name; the generated code calls
 * it as `Adapters.X`, so this object hands each name on to Apollo's top-level adapter or extension.
 */
object Adapters {
  val StringAdapter = com.apollographql.apollo3.api.StringAdapter
  val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter
  val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter
  val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter
  val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

  /**
   * T is bounded by Any because Apollo's nullable() wraps only a non-null adapter; the wrapper
   * reads and writes JSON null as null.
   */
  fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()
  /**
   * buffered defaults to false; obj below takes no flag and so gets Apollo's own default.
   */
  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.obj(buffered)
  fun <T> obj(adapter: Adapter<T>) = adapter.obj()
  fun <T> _present(adapter: Adapter<T>) = adapter.present()
  /**
   * Adapts each element in turn through the given adapter.
   */
  fun <T> _list_2(adapter: Adapter<T>) = adapter.list()
}
