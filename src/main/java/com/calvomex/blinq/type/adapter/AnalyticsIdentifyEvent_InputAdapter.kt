/*
 * Turns an AnalyticsIdentifyEvent into JSON name/value pairs for a GraphQL request. Five fields
 * (type, message_id, platform, cpid, user_id) are written every time, using adapters that do not
 * accept null. traits, original_platform, anonymous_id and version are written only when
 * Optional.Present. The nested traits go to the traits input adapter, and like that adapter this
 * one writes no braces of its own.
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
import com.calvomex.blinq.type.AnalyticsIdentifyEvent

object AnalyticsIdentifyEvent_InputAdapter : Adapter<AnalyticsIdentifyEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsIdentifyEvent {
    // Reading is refused with an IllegalStateException; this adapter only serializes.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsIdentifyEvent
  ) {
    // Required fields use adapters without nullable(), so their values must be non-null, and their
    // keys appear in every output.
    writer.name("type")
    AnalyticsIdentifyEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.traits is Optional.Present) {
      writer.name("traits")
      // obj() runs the traits adapter between beginObject and endObject, nullable() turns
      // Present(null) into "traits": null, and present() unwraps the Optional.
      AnalyticsIdentifyEventTraits_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.traits)
    }
    writer.name("message_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.message_id)
    writer.name("platform")
    AnalyticsPlatforms_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    // original_platform reuses the same platforms adapter as the required platform field, but
    // nullable() lets it carry an explicit null.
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
