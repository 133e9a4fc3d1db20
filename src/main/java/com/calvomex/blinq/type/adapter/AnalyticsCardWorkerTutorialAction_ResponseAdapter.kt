/*
 * Apollo adapter for AnalyticsCardWorkerTutorialAction. fromJson reads one JSON string and
 * resolves it with safeValueOf, and toJson writes the value's rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsCardWorkerTutorialAction

object AnalyticsCardWorkerTutorialAction_ResponseAdapter : Adapter<AnalyticsCardWorkerTutorialAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsCardWorkerTutorialAction {
    // The field must hold a string, because a JSON null makes the !! throw.
    val rawValue = reader.nextString()!!
    return AnalyticsCardWorkerTutorialAction.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsCardWorkerTutorialAction) {
    writer.value(value.rawValue)
  }
}
