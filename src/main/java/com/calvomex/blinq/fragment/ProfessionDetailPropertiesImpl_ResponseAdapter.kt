/*
 * Converts the profession-detail fragment between JSON and Kotlin objects: an outer adapter reads
 * and writes five optional nested fields, and five inner adapters each handle one field's object.
 * Reading walks the object's keys through selectName, sends each known key to the matching inner
 * adapter wrapped in obj() and nullable(), and builds the fragment once the keys run out. Writing
 * emits all five names in a fixed order and passes null fields through as JSON null. Four inner
 * adapters share one shape, a required id plus an optional value string, while the accreditations
 * adapter carries an optional list of optional strings instead. No adapter keeps state between
 * calls beyond its fixed name list.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfessionDetailPropertiesImpl_ResponseAdapter {
  object ProfessionDetailProperties : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties> {
    /**
     * The position of each name in this list is what selectName returns, and the when branches in
     * fromJson depend on that order, so inserting or moving a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "job_title",
      "department",
      "org_name",
      "headline",
      "accreditations"
    )

    /**
     * Reads keys until selectName gives a result outside 0 to 4, as it does once no names remain,
     * and any field whose key never appears stays null. For {"job_title": null, "headline": {"id":
     * "h1", "value": "Dr"}} the result has headline = Headline("h1", "Dr") and the other four
     * fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties {
      var job_title: com.calvomex.blinq.fragment.ProfessionDetailProperties.Job_title? = null
      var department: com.calvomex.blinq.fragment.ProfessionDetailProperties.Department? = null
      var org_name: com.calvomex.blinq.fragment.ProfessionDetailProperties.Org_name? = null
      var headline: com.calvomex.blinq.fragment.ProfessionDetailProperties.Headline? = null
      var accreditations: com.calvomex.blinq.fragment.ProfessionDetailProperties.Accreditations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around the inner adapter's read, and
          // nullable() turns a JSON null into a Kotlin null without calling the inner adapter. A
          // repeated key overwrites the value read earlier.
          0 -> job_title = Job_title.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> department = Department.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> org_name = Org_name.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> accreditations = Accreditations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.ProfessionDetailProperties(
          job_title = job_title,
          department = department,
          org_name = org_name,
          headline = headline,
          accreditations = accreditations
      )
    }

    /**
     * Writes only names and values, not the surrounding braces, so the caller must already have
     * begun an object and must end it afterwards. All five names are written even when their
     * values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties) {
      writer.name("job_title")
      Job_title.obj().nullable().toJson(writer, customScalarAdapters, value.job_title)

      writer.name("department")
      Department.obj().nullable().toJson(writer, customScalarAdapters, value.department)

      writer.name("org_name")
      Org_name.obj().nullable().toJson(writer, customScalarAdapters, value.org_name)

      writer.name("headline")
      Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)

      writer.name("accreditations")
      Accreditations.obj().nullable().toJson(writer, customScalarAdapters, value.accreditations)
    }
  }

  /**
   * Reads one nested object that holds a required id and an optional value string. Department,
   * Org_name and Headline repeat the same shape.
   */
  object Job_title : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties.Job_title> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    /**
     * A JSON null for value becomes null through NullableStringAdapter, while id goes through
     * StringAdapter, which expects a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties.Job_title {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the id key never appeared, id!! throws NullPointerException, so a job_title object
      // without an id makes the whole fragment read fail.
      return com.calvomex.blinq.fragment.ProfessionDetailProperties.Job_title(
          id = id!!,
          value = value
      )
    }

    /**
     * Writes id and then value, and a null value is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties.Job_title) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Follows the same reading and writing rules as Job_title, applied to the department object.
   */
  object Department : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties.Department> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties.Department {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.ProfessionDetailProperties.Department(
          id = id!!,
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties.Department) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Follows the same rules as Job_title, applied to the org_name object.
   */
  object Org_name : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties.Org_name> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties.Org_name {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.ProfessionDetailProperties.Org_name(
          id = id!!,
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties.Org_name) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Follows the same rules as Job_title, applied to the headline object.
   */
  object Headline : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties.Headline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties.Headline {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvomex.blinq.fragment.ProfessionDetailProperties.Headline(
          id = id!!,
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties.Headline) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Differs from the other field adapters only in its second key, values, which carries a list
   * instead of a single string.
   */
  object Accreditations : Adapter<com.calvomex.blinq.fragment.ProfessionDetailProperties.Accreditations> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "values"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvomex.blinq.fragment.ProfessionDetailProperties.Accreditations {
      var id: String? = null
      // Holds two levels of null: the list itself may be null, and each entry in it may be null.
      var values: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array by applying NullableStringAdapter to each element. For
          // "values": ["A", null] this yields listOf("A", null), and for "values": null the outer
          // nullable() yields null.
          1 -> values = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other field adapters, a missing id makes id!! throw.
      return com.calvomex.blinq.fragment.ProfessionDetailProperties.Accreditations(
          id = id!!,
          values = values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvomex.blinq.fragment.ProfessionDetailProperties.Accreditations) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("values")
      // The wrappers mirror the read path: a null list is written as JSON null, and otherwise each
      // entry is written inside an array, with null entries written as JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }
}
