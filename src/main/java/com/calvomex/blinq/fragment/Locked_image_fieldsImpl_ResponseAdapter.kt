/*
 * Converts Locked_image_fields data to and from JSON. The outer adapter reads the three image keys
 * and hands each nested object to the matching per-image adapter, wrapped by obj() and nullable()
 * so that a JSON null gives a null image. Each per-image adapter reads only is_locked. Writing
 * follows the same path in reverse and always emits all three keys and each is_locked key, with
 * null where a value is missing.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Locked_image_fieldsImpl_ResponseAdapter {
  object Company_logo : Adapter<com.calvomex.blinq.fragment.Locked_image_fields.Company_logo> {
    /**
     * The position in this list is the index that selectName returns, and the when branches below
     * rely on it, so reordering the names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("is_locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.Locked_image_fields.Company_logo {
      var _is_locked: Boolean? = null
      while (true) {
        // Any result other than 0 ends the loop, so a repeated is_locked key overwrites the
        // earlier value and an absent one leaves the flag null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_image_fields.Company_logo(
        is_locked = _is_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.Locked_image_fields.Company_logo
    ) {
      // Only the key and value are written here; the surrounding object braces come from the obj()
      // wrapper used by the caller.
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }

  object Cover_photo : Adapter<com.calvomex.blinq.fragment.Locked_image_fields.Cover_photo> {
    val RESPONSE_NAMES: List<String> = listOf("is_locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.Locked_image_fields.Cover_photo {
      var _is_locked: Boolean? = null
      // This is the same single-key loop as in Company_logo: only index 0 is read, and any other
      // result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_image_fields.Cover_photo(
        is_locked = _is_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.Locked_image_fields.Cover_photo
    ) {
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }

  object Locked_image_fields : Adapter<com.calvomex.blinq.fragment.Locked_image_fields> {
    /**
     * Indices 0, 1 and 2 in this list map to profile_picture, company_logo and cover_photo in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile_picture", "company_logo", "cover_photo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.Locked_image_fields {
      var _profile_picture: com.calvomex.blinq.fragment.Locked_image_fields.Profile_picture? = null
      var _company_logo: com.calvomex.blinq.fragment.Locked_image_fields.Company_logo? = null
      var _cover_photo: com.calvomex.blinq.fragment.Locked_image_fields.Cover_photo? = null
      while (true) {
        // For example, {"company_logo": {"is_locked": true}} matches index 1 only, giving
        // profile_picture null, company_logo Company_logo(is_locked = true) and cover_photo null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Profile_picture.fromJson, and
          // nullable() returns null for a JSON null instead of calling it.
          0 -> _profile_picture = Profile_picture.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _company_logo = Company_logo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cover_photo = Cover_photo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an object with none of the three keys still builds, with all
      // images null.
      return com.calvomex.blinq.fragment.Locked_image_fields(
        profile_picture = _profile_picture,
        company_logo = _company_logo,
        cover_photo = _cover_photo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.Locked_image_fields
    ) {
      // Keys are written in a fixed order and all three always appear, so a null image becomes an
      // explicit JSON null rather than being skipped.
      writer.name("profile_picture")
      Profile_picture.obj().nullable().toJson(writer, customScalarAdapters, value.profile_picture)
      writer.name("company_logo")
      Company_logo.obj().nullable().toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("cover_photo")
      Cover_photo.obj().nullable().toJson(writer, customScalarAdapters, value.cover_photo)
    }
  }

  object Profile_picture : Adapter<com.calvomex.blinq.fragment.Locked_image_fields.Profile_picture> {
    val RESPONSE_NAMES: List<String> = listOf("is_locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.Locked_image_fields.Profile_picture {
      var _is_locked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_image_fields.Profile_picture(
        is_locked = _is_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.Locked_image_fields.Profile_picture
    ) {
      // Writes is_locked even when it is null, as the other two image adapters do.
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }
}
