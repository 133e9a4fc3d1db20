/*
 * Lists the single-value profile fields, from name parts and job details to picture and banner.
 */
package com.calvomex.blinq.models

enum class SingleFieldType {
    HonorificPrefix, FirstName, Department, MiddleName, LastName, HonorificSuffix, MaidenName, PreferredName, Pronouns, JobTitle, OrgName, Headline, Accreditations, ProfilePicture, Banner
}
