/*
 * Serializes an AnalyticsScreenEvent into GraphQL input JSON, field by field, into an object the
 * caller has already opened. The type, message_id, platform, cpid and user_id fields are written
 * every time. Each Optional field is written only when it is Optional.Present, so Optional.Absent
 * leaves the key out. Nested screen properties go through
 * AnalyticsScreenPropertiesInput_InputAdapter, and enum-like fields are delegated to their
 * response adapters.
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
import com.calvomex.blinq.type.AnalyticsScreenEvent

object AnalyticsScreenEvent_InputAdapter : Adapter<AnalyticsScreenEvent> {
  /**
   * Input objects are only ever sent, never parsed back, so any attempt to read one fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenEvent = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsScreenEvent) {
    // Non-Optional fields are written without a check, because the type guarantees a value. Each
    // adapter call must follow its own name() call, or the writer would pair keys and values
    // wrongly.
    writer.name("type")
    AnalyticsScreenEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.properties is Optional.Present) {
      writer.name("properties")
      // obj() wraps the properties adapter so its fields land inside their own nested JSON object,
      // because that adapter writes only names and values. nullable() turns Present(null) into a
      // JSON null, and present() unwraps the Optional first.
      AnalyticsScreenPropertiesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.properties)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      AnalyticsScreenName_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.area is Optional.Present) {
      writer.name("area")
      AnalyticsAreaName_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.area)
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
