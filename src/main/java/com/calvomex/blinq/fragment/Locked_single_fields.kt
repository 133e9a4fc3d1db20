/*
 * Holds the parsed result of a GraphQL fragment that reports, for seven card properties, whether
 * each one's value is locked.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each property and its value_locked flag are nullable, so an absent property and an unknown lock
 * state both read as null.
 */
data class Locked_single_fields(
  val first_name: First_name?,
  val job_title: Job_title?,
  val department: Department?,
  val org_name: Org_name?,
  val headline: Headline?,
  val accreditations: Accreditations?,
  val layout: Layout?,
) : Fragment.Data {
  data class Accreditations(
    val value_locked: Boolean?,
  )

  data class Department(
    val value_locked: Boolean?,
  )

  data class First_name(
    val value_locked: Boolean?,
  )

  data class Headline(
    val value_locked: Boolean?,
  )

  data class Job_title(
    val value_locked: Boolean?,
  )

  data class Layout(
    val value_locked: Boolean?,
  )

  data class Org_name(
    val value_locked: Boolean?,
  )
}
