/*
 * Converts the JSON response of the token-exchange mutation to ExchangeTokenMutation.Data and
 * back. Its one field, exchangeOneTimeLoginToken, is read and written as a nullable string.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.ExchangeTokenMutation

object ExchangeTokenMutation_ResponseAdapter {    object Data : Adapter<ExchangeTokenMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
          "exchangeOneTimeLoginToken"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExchangeTokenMutation.Data {
            var _exchangeOneTimeLoginToken: String? = null

            // Index 0 is the only listed key, and any other result from selectName ends the loop.
            // A response without the key, or with it set to null, therefore yields Data with a
            // null token.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _exchangeOneTimeLoginToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return ExchangeTokenMutation.Data(
              exchangeOneTimeLoginToken = _exchangeOneTimeLoginToken
            )
        }

        /**
         * No beginObject or endObject is called here, so the enclosing JSON object must already be
         * open when this runs.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExchangeTokenMutation.Data) {
          
          writer.name("exchangeOneTimeLoginToken")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.exchangeOneTimeLoginToken)
        }
    }
}
