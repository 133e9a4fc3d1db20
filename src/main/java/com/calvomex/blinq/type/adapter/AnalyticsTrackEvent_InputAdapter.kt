/*
 * Serializes an AnalyticsTrackEvent into GraphQL input JSON inside an object the caller has
 * opened. Name, type, message_id, platform, cpid and user_id are always written. Properties,
 * original_platform, anonymous_id and version appear only when Optional.Present. Nested properties
 * are delegated to AnalyticsTrackPropertiesInput_InputAdapter, wrapped so they form their own
 * object.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.type.AnalyticsTrackEvent

object AnalyticsTrackEvent_InputAdapter : Adapter<AnalyticsTrackEvent> {
  /**
   * This is an input type, so parsing it from a response is rejected by throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackEvent = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsTrackEvent) {
    // Name and type are required, so both are written unconditionally through their own adapters.
    writer.name("name")
    AnalyticsTrackEventName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    AnalyticsTrackEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.properties is Optional.Present) {
      writer.name("properties")
      // obj() opens and closes a nested object around the properties fields. nullable() writes
      // null for Present(null), and the guard skips the key when the value is Absent.
      AnalyticsTrackPropertiesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.properties)
    }
    writer.name("message_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.message_id)
    writer.name("platform")
    AnalyticsPlatforms_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    if (value.original_platform is Optional.Present) {
      writer.name("original_platform")
      AnalyticsPlatforms_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.original_platform)
    }
    writer.name("cpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.cpid)
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    if (value.anonymous_id is Optional.Present) {
      writer.name("anonymous_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.anonymous_id)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
