/*
 * Converts the card fragment between JSON and Kotlin objects in both directions. GraphQlCard and
 * the nested objects it holds each get an adapter: fromJson reads keys in any order into local
 * variables and then builds the object, and toJson writes the same keys back in a fixed order. The
 * outer adapter hands each nested value to that value's own adapter. Each hand-off is wrapped with
 * obj() to enter and leave a JSON object, list() for arrays and nullable() to let JSON null
 * through. Properties and Images are read through obj(true), which buffers the object so their
 * fromJson can rewind and let fragment adapters read the same keys again. Required keys are
 * checked with !! only after the whole object has been read.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.type.adapter.CardAttributeCategory_ResponseAdapter

/**
 * Members refer to each other by short name, so GraphQlCard reaches Properties, Field and the rest
 * directly. Model classes are written fully qualified because, inside this object, an unqualified
 * GraphQlCard, Properties or Title would resolve to the adapter of that name rather than to the
 * model class.
 */
public object GraphQlCardImpl_ResponseAdapter {

  public object GraphQlCard: Adapter<com.calvomex.blinq.fragment.GraphQlCard> {
    /**
     * The position of each key fixes the index selectName returns, and the when branches in
     * fromJson match on those indexes. Adding, removing or reordering a name means renumbering the
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "properties", "images", "fields",
        "flags", "published_at", "profile", "workspace_id", "blocked_attributes", "__typename")


    /**
     * The reader must already be inside the object, because beginObject and endObject come from
     * the obj() wrapper of whoever calls this. Keys may arrive in any order, and a key that
     * repeats overwrites the earlier value. For
     * {"id":"c1","__typename":"Card","workspace_id":"w9"} the loop takes branches 0, 9 and 7, then
     * ends; properties through blocked_attributes stay null, and the three required values pass
     * the !! checks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard {
      // Each slot starts null, so after the loop a null means the key never matched or, for a
      // nullable field, its value was JSON null.
      var _id: String? = null
      var _properties: com.calvomex.blinq.fragment.GraphQlCard.Properties? = null
      var _images: com.calvomex.blinq.fragment.GraphQlCard.Images? = null
      var _fields: List<com.calvomex.blinq.fragment.GraphQlCard.Field>? = null
      var _flags: com.calvomex.blinq.fragment.GraphQlCard.Flags? = null
      var _published_at: Any? = null
      var _profile: com.calvomex.blinq.fragment.GraphQlCard.Profile? = null
      var _workspace_id: String? = null
      var _blocked_attributes: List<com.calvomex.blinq.fragment.GraphQlCard.Blocked_attribute>? = null
      var __typename: String? = null
      // Runs until selectName reports no further matching key; the else branch is the only way out
      // of the loop.
      loop@ while (true) {
        // selectName compares the next key against RESPONSE_NAMES and returns its index, which
        // picks both the branch and the adapter that reads the value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole properties object so that Properties.fromJson can rewind
          // it and read the same keys again for its fragment adapters.
          1 -> _properties = Properties.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs Field.obj() on each element. nullable() sits
          // outermost, so a null fields value gives a null list, while an empty array gives an
          // empty list.
          3 -> _fields = Field.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _flags = Flags.obj().nullable().fromJson(reader, customScalarAdapters)
          // published_at is kept as whatever NullableAnyAdapter produces from the raw JSON value;
          // nothing in this file parses it further.
          5 -> _published_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          // workspace_id uses the non-null StringAdapter, like id and __typename, so the result
          // below asserts it with !!.
          7 -> _workspace_id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _blocked_attributes = Blocked_attribute.obj().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on id, workspace_id and __typename throws NullPointerException when any of those
      // keys never appeared. An incomplete card therefore fails here instead of producing a partly
      // filled object.
      return com.calvomex.blinq.fragment.GraphQlCard(
        id = _id!!,
        properties = _properties,
        images = _images,
        fields = _fields,
        flags = _flags,
        published_at = _published_at,
        profile = _profile,
        workspace_id = _workspace_id!!,
        blocked_attributes = _blocked_attributes,
        __typename = __typename!!
      )
    }

    /**
     * Writes keys in the order of RESPONSE_NAMES, each as writer.name followed by its value; the
     * caller opens and closes the enclosing object. Optional values go through nullable()
     * adapters, so every key appears in the output even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("properties")
      Properties.obj(true).nullable().toJson(writer, customScalarAdapters, value.properties)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("fields")
      Field.obj().list().nullable().toJson(writer, customScalarAdapters, value.fields)
      writer.name("flags")
      Flags.obj().nullable().toJson(writer, customScalarAdapters, value.flags)
      writer.name("published_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.published_at)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("workspace_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.workspace_id)
      writer.name("blocked_attributes")
      Blocked_attribute.obj().list().nullable().toJson(writer, customScalarAdapters, value.blocked_attributes)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the properties object in two passes. The first pass reads its own five keys; then, after
   * each rewind, one of three fragment adapters reads the same object. The resulting Properties
   * holds both the own fields and the three fragment results.
   */
  public object Properties: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Properties> {
    /**
     * Keys that belong only to the fragments are not matched in the first pass; they are read by
     * the fragment adapters after the rewinds.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "logo_in_qr_url",
        "color", "layout")


    /**
     * Needs a rewindable reader, which the obj(true) wrapper at the card level supplies. The first
     * pass runs to the end of the object before any rewind, and each fragment adapter then starts
     * again from the object's first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Properties {
      var _typename: String? = null
      var _title: com.calvomex.blinq.fragment.GraphQlCard.Title? = null
      var _logo_in_qr_url: com.calvomex.blinq.fragment.GraphQlCard.Logo_in_qr_url? = null
      var _color: com.calvomex.blinq.fragment.GraphQlCard.Color? = null
      var _layout: com.calvomex.blinq.fragment.GraphQlCard.Layout? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _logo_in_qr_url = Logo_in_qr_url.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _color = Color.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _layout = Layout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each fragment reads the same buffered object again from its start
      reader.rewind()
      // The three fragment adapters run in this fixed order over the same keys. Each result is
      // stored whole in its own field instead of being merged into title, color or the other own
      // fields.
      val nameDetailProperties = NameDetailPropertiesImpl_ResponseAdapter.NameDetailProperties.fromJson(reader, customScalarAdapters) 
      reader.rewind()
      val professionDetailProperties = ProfessionDetailPropertiesImpl_ResponseAdapter.ProfessionDetailProperties.fromJson(reader, customScalarAdapters) 
      reader.rewind()
      val locked_single_fields = Locked_single_fieldsImpl_ResponseAdapter.Locked_single_fields.fromJson(reader, customScalarAdapters) 
      // Only __typename is asserted here; the fragment results are passed on exactly as their
      // adapters returned them.
      return com.calvomex.blinq.fragment.GraphQlCard.Properties(
        __typename = _typename!!,
        title = _title,
        logo_in_qr_url = _logo_in_qr_url,
        color = _color,
        layout = _layout,
        nameDetailProperties = nameDetailProperties,
        professionDetailProperties = professionDetailProperties,
        locked_single_fields = locked_single_fields
      )
    }

    /**
     * Writes the five own keys first, then calls the three fragment adapters in the same order
     * that fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Properties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo_in_qr_url")
      Logo_in_qr_url.obj().nullable().toJson(writer, customScalarAdapters, value.logo_in_qr_url)
      writer.name("color")
      Color.obj().nullable().toJson(writer, customScalarAdapters, value.color)
      writer.name("layout")
      Layout.obj().nullable().toJson(writer, customScalarAdapters, value.layout)
      // No writer.name precedes these calls, so whatever each fragment adapter writes lands
      // directly inside this object rather than under a key of its own.
      NameDetailPropertiesImpl_ResponseAdapter.NameDetailProperties.toJson(writer, customScalarAdapters, value.nameDetailProperties)
      ProfessionDetailPropertiesImpl_ResponseAdapter.ProfessionDetailProperties.toJson(writer, customScalarAdapters, value.professionDetailProperties)
      Locked_single_fieldsImpl_ResponseAdapter.Locked_single_fields.toJson(writer, customScalarAdapters, value.locked_single_fields)
    }
  }

  /**
   * Title has one required key, id, which is checked with !!; value may be absent or null.
   */
  public object Title: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Title {
      var _id: String? = null
      var _value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws here. For {"id":"t1"} the result is Title(id = "t1", value = null).
      return com.calvomex.blinq.fragment.GraphQlCard.Title(
        id = _id!!,
        `value` = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Title,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Every key of Logo_in_qr_url is nullable and none is asserted, so an empty JSON object gives an
   * instance with all five fields null.
   */
  public object Logo_in_qr_url: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Logo_in_qr_url> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked", "value", "is_optional",
        "is_profile_linked", "card_id")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Logo_in_qr_url {
      var _value_locked: Boolean? = null
      var _value: String? = null
      var _is_optional: Boolean? = null
      var _is_profile_linked: Boolean? = null
      var _card_id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_optional = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_profile_linked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _card_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Logo_in_qr_url(
        value_locked = _value_locked,
        `value` = _value,
        is_optional = _is_optional,
        is_profile_linked = _is_profile_linked,
        card_id = _card_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Logo_in_qr_url,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("is_optional")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_optional)
      writer.name("is_profile_linked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_profile_linked)
      writer.name("card_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_id)
    }
  }

  /**
   * Color and Layout read the same two keys with the same adapters and differ only in the model
   * type they build, so a change made to one is not carried over to the other.
   */
  public object Color: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Color> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "value_locked")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Color {
      var _value: String? = null
      var _value_locked: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Color(
        `value` = _value,
        value_locked = _value_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Color,
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same shape as Color: value and value_locked, both optional, with no assertions.
   */
  public object Layout: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Layout> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "value_locked")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Layout {
      var _value: String? = null
      var _value_locked: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Layout(
        `value` = _value,
        value_locked = _value_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Layout,
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Images has only __typename of its own; all other content comes from the two fragment adapters
   * after rewinding. Rewinding relies on the obj(true) buffering applied when the card adapter
   * reads images.
   */
  public object Images: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Images {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each fragment reads the same buffered object again from its start
      reader.rewind()
      // The first pass has already reached the end of the object, and the rewind just above lets
      // CardHeaderImages start again from the first key.
      val cardHeaderImages = CardHeaderImagesImpl_ResponseAdapter.CardHeaderImages.fromJson(reader, customScalarAdapters) 
      reader.rewind()
      val locked_image_fields = Locked_image_fieldsImpl_ResponseAdapter.Locked_image_fields.fromJson(reader, customScalarAdapters) 
      // __typename is asserted with !!, so an images object without it fails even when both
      // fragment adapters succeeded.
      return com.calvomex.blinq.fragment.GraphQlCard.Images(
        __typename = __typename!!,
        cardHeaderImages = cardHeaderImages,
        locked_image_fields = locked_image_fields
      )
    }

    /**
     * The caller's obj() wrapper opens the images object, so this method only fills in its
     * contents.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Images,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These write straight into the images object after __typename, with no key of their own, in
      // the same order that fromJson reads them.
      CardHeaderImagesImpl_ResponseAdapter.CardHeaderImages.toJson(writer, customScalarAdapters, value.cardHeaderImages)
      Locked_image_fieldsImpl_ResponseAdapter.Locked_image_fields.toJson(writer, customScalarAdapters, value.locked_image_fields)
    }
  }

  public object Field: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "attribute_type", "label", "value",
        "phone_country_code", "phone_extension", "value_locked", "lexorank")


    /**
     * Called once per array element by the list() wrapper at the card level. An element without id
     * throws at the !! below, and that exception ends the parse of the whole card.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Field {
      var _id: String? = null
      var _attribute_type: com.calvomex.blinq.fragment.GraphQlCard.Attribute_type? = null
      var _label: String? = null
      var _value: String? = null
      var _phone_country_code: String? = null
      var _phone_extension: String? = null
      var _value_locked: Boolean? = null
      var _lexorank: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // attribute_type is a nested object, so obj() enters and leaves it. nullable() sits
          // outside, so a JSON null never reaches the object reader.
          1 -> _attribute_type = Attribute_type.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone_country_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _phone_extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // lexorank is kept as the raw string; this adapter neither checks it nor orders fields
          // by it.
          7 -> _lexorank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Field(
        id = _id!!,
        attribute_type = _attribute_type,
        label = _label,
        `value` = _value,
        phone_country_code = _phone_country_code,
        phone_extension = _phone_extension,
        value_locked = _value_locked,
        lexorank = _lexorank
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Field,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("attribute_type")
      Attribute_type.obj().nullable().toJson(writer, customScalarAdapters, value.attribute_type)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("phone_country_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone_country_code)
      writer.name("phone_extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone_extension)
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
      writer.name("lexorank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexorank)
    }
  }

  /**
   * Converts the nested attribute_type object. category passes through
   * CardAttributeCategory_ResponseAdapter wrapped in nullable(), so a JSON null category stays
   * null instead of reaching that adapter.
   */
  public object Attribute_type: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Attribute_type> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "display_name", "rank")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Attribute_type {
      var _category: com.calvomex.blinq.type.CardAttributeCategory? = null
      var _display_name: String? = null
      var _rank: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = CardAttributeCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _display_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rank is read as a nullable Int, so a missing rank stays null rather than becoming 0.
          2 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Attribute_type(
        category = _category,
        display_name = _display_name,
        rank = _rank
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Attribute_type,
    ) {
      writer.name("category")
      CardAttributeCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("display_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_name)
      writer.name("rank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
    }
  }

  /**
   * Each flag is a nullable Boolean, so a missing flag stays null rather than becoming false; code
   * that reads these must treat null as its own case.
   */
  public object Flags: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Flags> {
    public val RESPONSE_NAMES: List<String> = listOf("where_we_met_enabled",
        "blinq_message_enabled", "referral_link_enabled")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Flags {
      var _where_we_met_enabled: Boolean? = null
      var _blinq_message_enabled: Boolean? = null
      var _referral_link_enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _where_we_met_enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blinq_message_enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referral_link_enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Flags(
        where_we_met_enabled = _where_we_met_enabled,
        blinq_message_enabled = _blinq_message_enabled,
        referral_link_enabled = _referral_link_enabled
      )
    }

    /**
     * Writes all three flags in a fixed order, including those whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Flags,
    ) {
      writer.name("where_we_met_enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.where_we_met_enabled)
      writer.name("blinq_message_enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.blinq_message_enabled)
      writer.name("referral_link_enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.referral_link_enabled)
    }
  }

  /**
   * Profile wraps a single optional user object, which in turn holds only an optional id. A card
   * without a profile, or a profile without a user, both parse without error.
   */
  public object Profile: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("user")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Profile {
      var _user: com.calvomex.blinq.fragment.GraphQlCard.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Profile(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Profile,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Unlike the card's own id, the user id here is read with NullableStringAdapter and is never
   * asserted.
   */
  public object User: Adapter<com.calvomex.blinq.fragment.GraphQlCard.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.User {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.User(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.User,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each element of blocked_attributes becomes one Blocked_attribute holding an optional name.
   * Duplicate names in the array are kept as separate elements.
   */
  public object Blocked_attribute: Adapter<com.calvomex.blinq.fragment.GraphQlCard.Blocked_attribute> {
    public val RESPONSE_NAMES: List<String> = listOf("name")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.GraphQlCard.Blocked_attribute {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.calvomex.blinq.fragment.GraphQlCard.Blocked_attribute(
        name = _name
      )
    }

    /**
     * The name key is written even when it is null, since NullableStringAdapter writes a JSON null
     * for a missing value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvomex.blinq.fragment.GraphQlCard.Blocked_attribute,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
