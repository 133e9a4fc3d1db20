package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.AnalyticsTrackMutation

/**
 * Converts the analyticsTrack mutation response between JSON and its Kotlin model.
 */
object AnalyticsTrackMutation_ResponseAdapter {

  object Data : Adapter<AnalyticsTrackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackMutation.Data {
      var _analyticsTrack: AnalyticsTrackMutation.AnalyticsTrack? = null
      while (true) {
        // The branch index is the key's position in RESPONSE_NAMES, so both must change together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTrack = AnalyticsTrack.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing "analyticsTrack" triggers the !! and throws a NullPointerException before Data is
      // built.
      return AnalyticsTrackMutation.Data(
        analyticsTrack = _analyticsTrack!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsTrackMutation.Data) {
      writer.name("analyticsTrack")
      AnalyticsTrack.obj().toJson(writer, customScalarAdapters, value.analyticsTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("analyticsTrack")
  }

  /**
   * Unlike the parent field, date and note are optional and default to null when absent.
   */
  object AnalyticsTrack : Adapter<AnalyticsTrackMutation.AnalyticsTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackMutation.AnalyticsTrack {
      var _date: Any? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnalyticsTrackMutation.AnalyticsTrack(
        date = _date,
        note = _note
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null values are still written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsTrackMutation.AnalyticsTrack) {
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "note")
  }
}
