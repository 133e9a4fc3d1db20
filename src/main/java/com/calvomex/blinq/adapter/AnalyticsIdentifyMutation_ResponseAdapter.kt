package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.AnalyticsIdentifyMutation

/**
 * Converts the analyticsIdentify mutation response between JSON and its Kotlin model, one nested
 * adapter per object level.
 */
object AnalyticsIdentifyMutation_ResponseAdapter {

  object Data : Adapter<AnalyticsIdentifyMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsIdentifyMutation.Data {
      var _analyticsIdentify: AnalyticsIdentifyMutation.AnalyticsIdentify? = null
      while (true) {
        // selectName returns the index of the next known key in RESPONSE_NAMES, so list order must
        // match the when branches; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsIdentify = AnalyticsIdentify.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the JSON never held "analyticsIdentify", the !! throws a NullPointerException instead
      // of building a Data with a null field.
      return AnalyticsIdentifyMutation.Data(
        analyticsIdentify = _analyticsIdentify!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsIdentifyMutation.Data) {
      writer.name("analyticsIdentify")
      AnalyticsIdentify.obj().toJson(writer, customScalarAdapters, value.analyticsIdentify)
    }

    val RESPONSE_NAMES: List<String> = listOf("analyticsIdentify")
  }

  /**
   * Both fields are nullable, so missing or null keys simply leave date and note null.
   */
  object AnalyticsIdentify : Adapter<AnalyticsIdentifyMutation.AnalyticsIdentify> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsIdentifyMutation.AnalyticsIdentify {
      var _date: Any? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date is read as an untyped value, so its runtime type follows the JSON (string,
          // number, map or list).
          0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnalyticsIdentifyMutation.AnalyticsIdentify(
        date = _date,
        note = _note
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsIdentifyMutation.AnalyticsIdentify) {
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "note")
  }
}
