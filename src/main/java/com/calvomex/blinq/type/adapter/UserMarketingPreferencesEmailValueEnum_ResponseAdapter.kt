/*
 * Maps UserMarketingPreferencesEmailValueEnum to and from a single JSON string, using safeValueOf
 * when reading and rawValue when writing.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum

object UserMarketingPreferencesEmailValueEnum_ResponseAdapter : Adapter<UserMarketingPreferencesEmailValueEnum> {
  /**
   * The reader must be at a string token; a null value makes the !! throw a NullPointerException
   * before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMarketingPreferencesEmailValueEnum {
    val rawValue = reader.nextString()!!
    return UserMarketingPreferencesEmailValueEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMarketingPreferencesEmailValueEnum) {
    writer.value(value.rawValue)
  }
}
