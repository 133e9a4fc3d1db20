/*
 * Converts the Locked_single_fields fragment between JSON and Kotlin objects. The outer adapter
 * matches each key to its position in RESPONSE_NAMES and hands the nested object to one of seven
 * small adapters, each of which reads or writes a single nullable boolean. The nested adapters are
 * always called through obj().nullable(), which opens and closes the nested JSON object and turns
 * JSON null into a Kotlin null, so they only see the fields inside. No state is kept between
 * calls; each fromJson holds partial results in locals until name matching stops.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// JSON adapters for the Locked_single_fields fragment and its per-field lock flags.
public object Locked_single_fieldsImpl_ResponseAdapter {
  /**
   * Neither opens nor closes an object itself, so the caller must already have the reader inside
   * the fragment's JSON object.
   */
  public object Locked_single_fields : Adapter<com.calvomex.blinq.fragment.Locked_single_fields> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * assume exactly this order, so inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("first_name", "job_title", "department",
        "org_name", "headline", "accreditations", "layout")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields {
      // Each local starts as null, so a key the response leaves out yields null in the result
      // rather than an error.
      var first_name: com.calvomex.blinq.fragment.Locked_single_fields.First_name? = null
      var job_title: com.calvomex.blinq.fragment.Locked_single_fields.Job_title? = null
      var department: com.calvomex.blinq.fragment.Locked_single_fields.Department? = null
      var org_name: com.calvomex.blinq.fragment.Locked_single_fields.Org_name? = null
      var headline: com.calvomex.blinq.fragment.Locked_single_fields.Headline? = null
      var accreditations: com.calvomex.blinq.fragment.Locked_single_fields.Accreditations? = null
      var layout: com.calvomex.blinq.fragment.Locked_single_fields.Layout? = null
      // Keys are handled in whatever order they arrive; a repeated key overwrites the earlier
      // value.
      while(true) {
        // Any result other than 0 to 6, such as -1 at the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested read in begin and end object calls, and nullable() returns null
          // for a JSON null without calling First_name at all.
          0 -> first_name =
              First_name.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> job_title =
              Job_title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> department =
              Department.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> org_name =
              Org_name.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> headline =
              Headline.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> accreditations =
              Accreditations.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> layout =
              Layout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"first_name":{"value_locked":true},"layout":null} gives first_name =
      // First_name(value_locked = true) and null for the other six fields.
      return com.calvomex.blinq.fragment.Locked_single_fields(
        first_name = first_name,
        job_title = job_title,
        department = department,
        org_name = org_name,
        headline = headline,
        accreditations = accreditations,
        layout = layout
      )
    }

    /**
     * Writes names and values only, with no begin or end object, so the caller must have opened an
     * object. All seven keys are always written, with null fields written as JSON null, so a key
     * that was absent on input comes out as an explicit null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields,
    ) {
      // These key strings are kept apart from RESPONSE_NAMES; renaming one without the other means
      // written JSON is not read back into the same field.
      writer.name("first_name")
      First_name.obj().nullable().toJson(writer, customScalarAdapters,
          value.first_name)

      writer.name("job_title")
      Job_title.obj().nullable().toJson(writer, customScalarAdapters,
          value.job_title)

      writer.name("department")
      Department.obj().nullable().toJson(writer, customScalarAdapters,
          value.department)

      writer.name("org_name")
      Org_name.obj().nullable().toJson(writer, customScalarAdapters, value.org_name)

      writer.name("headline")
      Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)

      writer.name("accreditations")
      Accreditations.obj().nullable().toJson(writer, customScalarAdapters,
          value.accreditations)

      writer.name("layout")
      Layout.obj().nullable().toJson(writer, customScalarAdapters, value.layout)
    }
  }

  /**
   * Reads the inside of one nested object; the obj() wrapper in the outer adapter has already
   * consumed its opening brace.
   */
  public object First_name : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.First_name> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.First_name {
      // Stays null both when the key is missing and when it is JSON null, so the two cases cannot
      // be told apart afterwards.
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.First_name(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.First_name,
    ) {
      writer.name("value_locked")
      // A null flag is written as JSON null, not as false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same shape as First_name, applied to the job_title object.
   */
  public object Job_title : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Job_title> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Job_title {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"value_locked":false} yields Job_title(value_locked = false), while {}
          // yields Job_title(value_locked = null).
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.Job_title(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Job_title,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * The outer adapter reaches this through Department.obj().nullable(), so a JSON null department
   * becomes a null field before this code runs.
   */
  public object Department : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Department> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Department {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the single name "value_locked" is matched; any other result ends the loop.
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.Department(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Department,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same one-flag layout, used for the org_name object.
   */
  public object Org_name : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Org_name> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Org_name {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A fresh Org_name is built on every call; nothing is cached between reads.
      return com.calvomex.blinq.fragment.Locked_single_fields.Org_name(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Org_name,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same one-flag layout, used for the headline object.
   */
  public object Headline : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Headline> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Headline {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A second value_locked key in one object replaces the first.
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.Headline(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Headline,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same one-flag layout, used for the accreditations object.
   */
  public object Accreditations :
      Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Accreditations> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Accreditations {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.Accreditations(
        value_locked = value_locked
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Accreditations,
    ) {
      // The key name must match RESPONSE_NAMES above so that output written here reads back into
      // the same field.
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }

  /**
   * Same one-flag layout, used for the layout object, the last entry in the outer RESPONSE_NAMES.
   */
  public object Layout : Adapter<com.calvomex.blinq.fragment.Locked_single_fields.Layout> {
    public val RESPONSE_NAMES: List<String> = listOf("value_locked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvomex.blinq.fragment.Locked_single_fields.Layout {
      var value_locked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.Locked_single_fields.Layout(
        value_locked = value_locked
      )
    }

    /**
     * Like the other nested writers, it emits one name and value pair and relies on the outer
     * obj() wrapper to close the object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.calvomex.blinq.fragment.Locked_single_fields.Layout,
    ) {
      writer.name("value_locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value_locked)
    }
  }
}
