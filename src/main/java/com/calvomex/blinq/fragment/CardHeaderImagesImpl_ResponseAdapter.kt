/*
 * Converts a card-header-images fragment between the Apollo JSON stream and its Kotlin model,
 * using one adapter object per nested object type. Reading starts at the root adapter, which
 * passes each of its four image keys to a child adapter wrapped in obj().nullable(). The children
 * pass their metadata to a metadata adapter and their scalars to the library string and boolean
 * adapters. Writing walks the same tree in the same order. None of these fromJson or toJson bodies
 * opens or closes a JSON object, so the caller or the obj() wrapper must do that around each call.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Only a holder: every adapter inside is a singleton object whose fromJson and toJson keep nothing
 * in fields, so one instance serves every response.
 */
public object CardHeaderImagesImpl_ResponseAdapter {

  /**
   * Root adapter. Each of its four fields may be JSON null or absent, and both cases give a null
   * property.
   */
  public object CardHeaderImages : Adapter<com.calvomex.blinq.fragment.CardHeaderImages> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below are
     * keyed to those positions. Reordering entries without renumbering the branches would store
     * values in the wrong properties.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "profile_picture",
      "company_logo",
      "cover_photo",
      "embedded_qr_code_image"
    )

    /**
     * Expects the reader to already be inside the fragment's object, and leaves it at that
     * object's end, ready for the caller's endObject.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages {
      var _profile_picture: com.calvomex.blinq.fragment.CardHeaderImages.Profile_picture? = null
      var _company_logo: com.calvomex.blinq.fragment.CardHeaderImages.Company_logo? = null
      var _cover_photo: com.calvomex.blinq.fragment.CardHeaderImages.Cover_photo? = null
      var _embedded_qr_code_image: com.calvomex.blinq.fragment.CardHeaderImages.Embedded_qr_code_image? = null
      // Reads keys in whatever order the JSON gives them. selectName returns the list index of the
      // next known key, skips the values of unknown keys itself, and returns -1 once the object
      // has no more keys, which ends the loop through else. For example, {"cover_photo": {...},
      // "extra": 1, "profile_picture": null} yields 2, then 0 after skipping extra, then -1. A key
      // seen twice keeps its last value, and a key never seen stays null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around the child adapter's fromJson.
          // nullable() returns null without calling the child when the value is JSON null.
          0 -> _profile_picture = Profile_picture.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _company_logo = Company_logo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cover_photo = Cover_photo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _embedded_qr_code_image = Embedded_qr_code_image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four properties are nullable, so a missing key does not fail the read here. A fragment
      // with none of the four image keys gives an object of four nulls.
      return com.calvomex.blinq.fragment.CardHeaderImages(
        profile_picture = _profile_picture,
        company_logo = _company_logo,
        cover_photo = _cover_photo,
        embedded_qr_code_image = _embedded_qr_code_image
      )
    }

    /**
     * Writes every key in the fixed order of RESPONSE_NAMES, including keys whose value is null,
     * which nullable() emits as an explicit JSON null. Output read back through fromJson gives the
     * same field values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages,
    ) {
      // Each name must be written immediately before its value, because the writer pairs a name
      // with the next value written.
      writer.name("profile_picture")
      Profile_picture.obj().nullable().toJson(writer, customScalarAdapters, value.profile_picture)
      writer.name("company_logo")
      Company_logo.obj().nullable().toJson(writer, customScalarAdapters, value.company_logo)
      writer.name("cover_photo")
      Cover_photo.obj().nullable().toJson(writer, customScalarAdapters, value.cover_photo)
      writer.name("embedded_qr_code_image")
      Embedded_qr_code_image.obj().nullable().toJson(writer, customScalarAdapters, value.embedded_qr_code_image)
    }
  }

  /**
   * Unlike the logo and cover photo, the profile picture has no id key, so every field it reads is
   * optional.
   */
  public object Profile_picture : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Profile_picture> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edited_url",
      "metadata",
      "original_url",
      "is_locked"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Profile_picture {
      var _edited_url: String? = null
      var _metadata: com.calvomex.blinq.fragment.CardHeaderImages.Metadata? = null
      var _original_url: String? = null
      var _is_locked: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _edited_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Profile pictures use Metadata, which reads both background_color and editor_version.
          1 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _original_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys the response lacks leave their properties null instead of raising an error.
      return com.calvomex.blinq.fragment.CardHeaderImages.Profile_picture(
        edited_url = _edited_url,
        metadata = _metadata,
        original_url = _original_url,
        is_locked = _is_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Profile_picture,
    ) {
      writer.name("edited_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.edited_url)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("original_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.original_url)
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }

  /**
   * Metadata and Metadata1 read and write the same two keys but build distinct model classes. Each
   * image type must keep using the adapter that matches its model's metadata type.
   */
  public object Metadata : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "background_color",
      "editor_version"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Metadata {
      var _background_color: String? = null
      var _editor_version: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _background_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _editor_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.CardHeaderImages.Metadata(
        background_color = _background_color,
        editor_version = _editor_version
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Metadata,
    ) {
      writer.name("background_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.background_color)
      writer.name("editor_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor_version)
    }
  }

  /**
   * Same keys as Profile_picture, plus a required id.
   */
  public object Company_logo : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Company_logo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "edited_url",
      "metadata",
      "original_url",
      "is_locked"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Company_logo {
      var _id: String? = null
      var _edited_url: String? = null
      var _metadata: com.calvomex.blinq.fragment.CardHeaderImages.Metadata1? = null
      var _original_url: String? = null
      var _is_locked: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable(), so a JSON null for id is not accepted as a
          // null value here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _edited_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _metadata = Metadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _original_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required. If the object has no id key, _id is still null and !! throws
      // NullPointerException, which fails the whole fragment read. The optional fields simply stay
      // null.
      return com.calvomex.blinq.fragment.CardHeaderImages.Company_logo(
        id = _id!!,
        edited_url = _edited_url,
        metadata = _metadata,
        original_url = _original_url,
        is_locked = _is_locked
      )
    }

    /**
     * No null check is needed for id, because the model type makes it non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Company_logo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("edited_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.edited_url)
      writer.name("metadata")
      // The logo's metadata goes through Metadata1, so both of its keys are written back.
      Metadata1.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("original_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.original_url)
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }

  /**
   * Same code as Metadata; a separate object is needed because the target model class differs.
   */
  public object Metadata1 : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Metadata1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "background_color",
      "editor_version"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Metadata1 {
      var _background_color: String? = null
      var _editor_version: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _background_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _editor_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.CardHeaderImages.Metadata1(
        background_color = _background_color,
        editor_version = _editor_version
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Metadata1,
    ) {
      writer.name("background_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.background_color)
      writer.name("editor_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor_version)
    }
  }

  /**
   * Same layout and required id as Company_logo, but its metadata goes through Metadata2.
   */
  public object Cover_photo : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Cover_photo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "edited_url",
      "metadata",
      "original_url",
      "is_locked"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Cover_photo {
      var _id: String? = null
      var _edited_url: String? = null
      var _metadata: com.calvomex.blinq.fragment.CardHeaderImages.Metadata2? = null
      var _original_url: String? = null
      var _is_locked: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _edited_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _metadata = Metadata2.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _original_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A cover photo object without an id key throws here, just as in Company_logo.
      return com.calvomex.blinq.fragment.CardHeaderImages.Cover_photo(
        id = _id!!,
        edited_url = _edited_url,
        metadata = _metadata,
        original_url = _original_url,
        is_locked = _is_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Cover_photo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("edited_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.edited_url)
      writer.name("metadata")
      Metadata2.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("original_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.original_url)
      writer.name("is_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_locked)
    }
  }

  /**
   * Reads only background_color. An editor_version key in cover photo metadata is skipped by
   * selectName, so it is not kept, and toJson never writes it back.
   */
  public object Metadata2 : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Metadata2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "background_color"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Metadata2 {
      var _background_color: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // With a single-entry list, any key other than background_color is skipped, and the loop
          // ends at the object's close.
          0 -> _background_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.CardHeaderImages.Metadata2(
        background_color = _background_color
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Metadata2,
    ) {
      writer.name("background_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.background_color)
    }
  }

  /**
   * Only two keys: id is required and edited_url is optional. Any other key under the QR image is
   * skipped on read.
   */
  public object Embedded_qr_code_image : Adapter<com.calvomex.blinq.fragment.CardHeaderImages.Embedded_qr_code_image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "edited_url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.CardHeaderImages.Embedded_qr_code_image {
      var _id: String? = null
      var _edited_url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _edited_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws here, as it does in Company_logo and Cover_photo.
      return com.calvomex.blinq.fragment.CardHeaderImages.Embedded_qr_code_image(
        id = _id!!,
        edited_url = _edited_url
      )
    }

    /**
     * Emits both keys, writing an explicit null for edited_url when the property is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.CardHeaderImages.Embedded_qr_code_image,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("edited_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.edited_url)
    }
  }
}
