/*
 * Holds one parsed result of this fragment: five nullable properties, each pairing an id with a
 * nullable text value, except accreditations, which carries a list.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment

data class ProfessionDetailProperties(
  val job_title: Job_title?,
  val department: Department?,
  val org_name: Org_name?,
  val headline: Headline?,
  val accreditations: Accreditations?
) : Fragment.Data {
  data class Job_title(
    val id: String,
    val value: String?
  )

  data class Department(
    val id: String,
    val value: String?
  )

  data class Org_name(
    val id: String,
    val value: String?
  )

  data class Headline(
    val id: String,
    val value: String?
  )

  /**
   * Both the list and each entry may be null, so an absent list differs from an empty one.
   */
  data class Accreditations(
    val id: String,
    val values: List<String?>?
  )
}
