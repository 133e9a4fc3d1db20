package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.AnalyticsScreenMutation

/**
 * Converts the analyticsScreen mutation response between JSON and its Kotlin model.
 */
object AnalyticsScreenMutation_ResponseAdapter {

  object Data : Adapter<AnalyticsScreenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenMutation.Data {
      var _analyticsScreen: AnalyticsScreenMutation.AnalyticsScreen? = null
      while (true) {
        // Keys are matched by their index in RESPONSE_NAMES; an index with no branch stops reading
        // this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsScreen = AnalyticsScreen.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when "analyticsScreen" was not in the JSON, because Data requires a non-null
      // value.
      return AnalyticsScreenMutation.Data(
        analyticsScreen = _analyticsScreen!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsScreenMutation.Data) {
      writer.name("analyticsScreen")
      AnalyticsScreen.obj().toJson(writer, customScalarAdapters, value.analyticsScreen)
    }

    val RESPONSE_NAMES: List<String> = listOf("analyticsScreen")
  }

  /**
   * Both fields accept null, so an empty object decodes to date = null and note = null.
   */
  object AnalyticsScreen : Adapter<AnalyticsScreenMutation.AnalyticsScreen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenMutation.AnalyticsScreen {
      var _date: Any? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date keeps whatever JSON value type arrives, since it is read with the untyped
          // nullable adapter.
          0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnalyticsScreenMutation.AnalyticsScreen(
        date = _date,
        note = _note
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsScreenMutation.AnalyticsScreen) {
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "note")
  }
}
