package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.AnalyticsPageMutation

/**
 * Converts the analyticsPage mutation response between JSON and its Kotlin model; same shape as
 * the other analytics adapters.
 */
object AnalyticsPageMutation_ResponseAdapter {

  object Data : Adapter<AnalyticsPageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsPageMutation.Data {
      var _analyticsPage: AnalyticsPageMutation.AnalyticsPage? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES; reordering that list without the
        // branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsPage = AnalyticsPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "analyticsPage" makes the !! throw, so Data is never built with the
      // field missing.
      return AnalyticsPageMutation.Data(
        analyticsPage = _analyticsPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsPageMutation.Data) {
      writer.name("analyticsPage")
      AnalyticsPage.obj().toJson(writer, customScalarAdapters, value.analyticsPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("analyticsPage")
  }

  /**
   * Missing or null date and note stay null rather than failing.
   */
  object AnalyticsPage : Adapter<AnalyticsPageMutation.AnalyticsPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsPageMutation.AnalyticsPage {
      var _date: Any? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnalyticsPageMutation.AnalyticsPage(
        date = _date,
        note = _note
      )
    }

    /**
     * toJson always writes both keys, emitting null when a value is absent, so a read-then-write
     * round trip adds any keys that were missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsPageMutation.AnalyticsPage) {
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "note")
  }
}
