/*
 * Converts the name-detail fragment between Apollo JSON streams and Kotlin objects, in both
 * directions. The parent adapter walks eight keys, each holding a nested object with a single
 * nullable string "value". It hands each nested object to a small per-field adapter wrapped with
 * obj() and nullable(). Those wrappers open and close the nested JSON object and turn a JSON null
 * into a Kotlin null, so the per-field adapters only read or write the inner "value" pair. Absent
 * keys and null values both become null properties, while writing always emits every key.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per nested name field plus the adapter for the whole fragment; none of them
 * keeps state beyond a fixed list of key names.
 */
object NameDetailPropertiesImpl_ResponseAdapter {

  /**
   * Reads and writes only the inside of a {"value": ...} object, so it expects the caller to have
   * entered the object already, which is what wrapping it with obj() does.
   */
  object First_name : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.First_name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.First_name {
      // Starts as null so that an object lacking the "value" key yields First_name(value = null),
      // the same result as an explicit null.
      var _value: String? = null
      while (true) {
        // Index 0 is the only known key; any other result of selectName ends the loop. If "value"
        // appears twice, the later assignment overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.First_name(
        value = _value
      )
    }

    /**
     * Writes the name and value but no braces, so calling it without the obj() wrapper would put
     * "value" straight into the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.First_name,
    ) {
      writer.name("value")
      // A null string is still written, so reading {} and writing it back produces {"value": null}
      // rather than an empty object.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The position of "value" here must stay 0 to match the when branch above.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name: one nullable "value" string, null when the key is missing.
   */
  object Last_name : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Last_name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Last_name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Last_name(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Last_name,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the middle_name entry.
   */
  object Middle_name : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Middle_name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Middle_name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Middle_name(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Middle_name,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the honorific_prefix entry.
   */
  object Honorific_prefix : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Honorific_prefix> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Honorific_prefix {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Honorific_prefix(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Honorific_prefix,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the honorific_suffix entry.
   */
  object Honorific_suffix : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Honorific_suffix> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Honorific_suffix {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Honorific_suffix(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Honorific_suffix,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the pronouns entry.
   */
  object Pronouns : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Pronouns> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Pronouns {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Pronouns(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Pronouns,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the preferred_name entry.
   */
  object Preferred_name : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Preferred_name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Preferred_name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Preferred_name(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Preferred_name,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Same shape and rules as First_name, for the maiden_name entry.
   */
  object Maiden_name : Adapter<com.calvomex.blinq.fragment.NameDetailProperties.Maiden_name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties.Maiden_name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.NameDetailProperties.Maiden_name(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties.Maiden_name,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the fragment's eight top-level keys and delegates each nested object to the matching
   * adapter above, wrapped with obj() and nullable().
   */
  object NameDetailProperties : Adapter<com.calvomex.blinq.fragment.NameDetailProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.NameDetailProperties {
      // Every field starts as null, so any key the response leaves out stays null in the result
      // instead of causing an error.
      var _first_name: com.calvomex.blinq.fragment.NameDetailProperties.First_name? = null
      var _last_name: com.calvomex.blinq.fragment.NameDetailProperties.Last_name? = null
      var _middle_name: com.calvomex.blinq.fragment.NameDetailProperties.Middle_name? = null
      var _honorific_prefix: com.calvomex.blinq.fragment.NameDetailProperties.Honorific_prefix? = null
      var _honorific_suffix: com.calvomex.blinq.fragment.NameDetailProperties.Honorific_suffix? = null
      var _pronouns: com.calvomex.blinq.fragment.NameDetailProperties.Pronouns? = null
      var _preferred_name: com.calvomex.blinq.fragment.NameDetailProperties.Preferred_name? = null
      var _maiden_name: com.calvomex.blinq.fragment.NameDetailProperties.Maiden_name? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES. For example, "pronouns" sits at
        // index 5, so selectName returns 5 and the value lands in _pronouns. Any result outside
        // 0..7 stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"first_name": {"value": "Ana"}}, nullable() sees an object and passes it to
          // obj(), which enters it. First_name then reads "Ana", obj() leaves the object, and the
          // result is First_name(value = "Ana"). A JSON null here returns null without calling
          // First_name.
          0 -> _first_name = First_name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _last_name = Last_name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _middle_name = Middle_name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _honorific_prefix = Honorific_prefix.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _honorific_suffix = Honorific_suffix.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // With {"pronouns": null}, _pronouns stays null, which the later data class cannot tell
          // apart from the key being absent.
          5 -> _pronouns = Pronouns.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _preferred_name = Preferred_name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _maiden_name = Maiden_name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Builds the result from whatever was collected; all eight constructor arguments accept
      // null.
      return com.calvomex.blinq.fragment.NameDetailProperties(
        first_name = _first_name,
        last_name = _last_name,
        middle_name = _middle_name,
        honorific_prefix = _honorific_prefix,
        honorific_suffix = _honorific_suffix,
        pronouns = _pronouns,
        preferred_name = _preferred_name,
        maiden_name = _maiden_name
      )
    }

    /**
     * Always writes all eight keys in a fixed order, whatever order they had when read. It assumes
     * the caller has already opened the enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.NameDetailProperties,
    ) {
      writer.name("first_name")
      // nullable() writes a bare JSON null for a null property. Otherwise obj() writes the braces
      // and First_name writes the inner "value" pair.
      First_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.first_name)
      writer.name("last_name")
      Last_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.last_name)
      writer.name("middle_name")
      Middle_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.middle_name)
      writer.name("honorific_prefix")
      Honorific_prefix.obj().nullable().toJson(writer, customScalarAdapters,
          value.honorific_prefix)
      writer.name("honorific_suffix")
      Honorific_suffix.obj().nullable().toJson(writer, customScalarAdapters,
          value.honorific_suffix)
      writer.name("pronouns")
      // Each name call must come directly before its value write, or the writer would pair the
      // value with the wrong key.
      Pronouns.obj().nullable().toJson(writer, customScalarAdapters, value.pronouns)
      writer.name("preferred_name")
      Preferred_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.preferred_name)
      writer.name("maiden_name")
      Maiden_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.maiden_name)
    }

    /**
     * The order of this list fixes the index numbers used in fromJson, so adding or reordering a
     * key means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name", "middle_name",
        "honorific_prefix", "honorific_suffix", "pronouns", "preferred_name", "maiden_name")
  }
}
