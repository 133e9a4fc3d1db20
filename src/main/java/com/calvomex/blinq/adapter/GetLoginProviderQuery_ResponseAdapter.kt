/*
 * Converts the login-provider query response between JSON and GetLoginProviderQuery.Data, with
 * LoginProvider nested as an optional object under loginProvider. Every field here is nullable and
 * none is forced with !!, so a response missing any of these keys still parses.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.GetLoginProviderQuery

object GetLoginProviderQuery_ResponseAdapter {    object Data : Adapter<GetLoginProviderQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
          "loginProvider"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoginProviderQuery.Data {
            var _loginProvider: GetLoginProviderQuery.LoginProvider? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around LoginProvider.fromJson.
                // nullable() turns a JSON null into a null loginProvider without calling it.
                0 -> _loginProvider = LoginProvider.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetLoginProviderQuery.Data(
              loginProvider = _loginProvider
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoginProviderQuery.Data) {
          
          writer.name("loginProvider")
          LoginProvider.obj().nullable().toJson(writer, customScalarAdapters, value.loginProvider)
        }
    }

    object LoginProvider : Adapter<GetLoginProviderQuery.LoginProvider> {
        val RESPONSE_NAMES: List<String> = listOf(
          "provider_id", 
          "sso_enforced"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoginProviderQuery.LoginProvider {
            var _provider_id: String? = null
            var _sso_enforced: Boolean? = null

            // Index 0 fills provider_id and index 1 fills sso_enforced; any other result ends the
            // loop. For example, {"sso_enforced":true} gives LoginProvider(provider_id = null,
            // sso_enforced = true), and an empty object leaves both null.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _provider_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sso_enforced = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetLoginProviderQuery.LoginProvider(
              provider_id = _provider_id,
              sso_enforced = _sso_enforced
            )
        }

        /**
         * Both keys are always written, each as a JSON null when its value is null. The output
         * therefore carries provider_id and sso_enforced even when fromJson found neither.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoginProviderQuery.LoginProvider) {
          
          writer.name("provider_id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider_id)
          
          writer.name("sso_enforced")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sso_enforced)
        }
    }
}
