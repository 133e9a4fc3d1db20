/*
 * Turns an AnalyticsPageEvent into JSON name/value pairs for a GraphQL request. The same five
 * required fields as the identify event are always written, and properties, name,
 * original_platform, anonymous_id and version are written only when Optional.Present. Nested page
 * properties are delegated to the page properties input adapter. No enclosing braces are written
 * here, so the caller must supply the surrounding object.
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
import com.calvomex.blinq.type.AnalyticsPageEvent

object AnalyticsPageEvent_InputAdapter : Adapter<AnalyticsPageEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsPageEvent {
    // Parsing this type fails with an IllegalStateException, so the adapter only writes.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsPageEvent
  ) {
    writer.name("type")
    AnalyticsPageEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // obj() gives the page properties their own {...} block. With Present(null) the output is
    // "properties": null, and with Absent the key is left out.
    if (value.properties is Optional.Present) {
      writer.name("properties")
      AnalyticsPagePropertiesInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.properties)
    }
    // name is an enum value, written through its response adapter. nullable() handles a null
    // inside Present by writing JSON null.
    if (value.name is Optional.Present) {
      writer.name("name")
      AnalyticsPageViewName_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    // message_id, cpid and user_id go through StringAdapter without nullable(), so these values
    // must be non-null strings.
    writer.name("message_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.message_id)
    writer.name("platform")
    AnalyticsPlatforms_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    if (value.original_platform is Optional.Present) {
      writer.name("original_platform")
      AnalyticsPlatforms_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.original_platform)
    }
    writer.name("cpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.cpid)
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    if (value.anonymous_id is Optional.Present) {
      writer.name("anonymous_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.anonymous_id)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.version)
    }
  }
}
