/*
 * Lists single-value profile fields, each with a lowercased, localized display name and an
 * optional database key.
 */
package com.calvomex.blinq.data.models

import com.calvomex.blinq.App
import com.calvomex.blinq.R

/**
 * Entries passing no arguments keep the empty defaults for both properties.
 */
enum class SingleFieldType(val displayName: String = "", val dbString: String = "") {

    /**
     * Display names are read once, when the enum first initializes, so App.appResources must be
     * ready by then and later locale changes are not picked up.
     */
    HonorificPrefix(
        App.appResources.getString(R.string.prefix_name).lowercase()
    ),
    /**
     * FirstName is the only entry given a dbString, "name".
     */
    FirstName(
        App.appResources.getString(R.string.first_name).lowercase(),
        "name"
    ),
    Department(),
    MiddleName(
        App.appResources.getString(R.string.middle_name).lowercase()
    ),
    LastName(
        App.appResources.getString(R.string.last_name).lowercase()
    ),
    HonorificSuffix(
        App.appResources.getString(R.string.suffix_name).lowercase()
    ),
    MaidenName(
        App.appResources.getString(R.string.maiden_name).lowercase()
    ),
    PreferredName(
        App.appResources.getString(R.string.preferred_name).lowercase()
    ),
    Pronouns(
        App.appResources.getString(R.string.pronoun_name).lowercase()
    ),
    JobTitle(),
    OrgName(),
    Headline(),
    Accreditations(),
    ProfilePicture(),
    Cover(),
    Logo(),
    Layout()

}
