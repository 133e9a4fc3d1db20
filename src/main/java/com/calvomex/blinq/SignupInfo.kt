/*
 * Holds one signup record as a plain value: user, card and organisation identifiers, contact
 * details, an opaque token, ref-prefixed fields and a date, each nullable so any may be absent.
 */
package com.calvomex.blinq

import java.util.Calendar

/**
 * Being a data class it gets value-based equals, hashCode, toString and copy; copy is shallow, so
 * copies share the same mutable Calendar in date.
 */
data class SignupInfo(
    val userId:                      String?,
    val cardId:                      String?,
    val cardUpdateId:                String?,
    val orgId:                       String?,
    val firstName:                   String?,
    val lastName:                    String?,
    val email:                       String?,
    val jobTitle:                    String?,
    val orgName:                     String?,
    val phoneNumber:                 String?,
    val n:                           String?,
    val opaqueToken:                 String?,
    val refCardId:                   String?,
    val refCardUpdateId:             String?,
    val refViewerId:                 String?,
    val refCardUserId:               String?,
    val refCardOrgId:                String?,
    val refSessionId:                String?,
    val refHasFilledShareDetailsForm: Boolean?,
    val date:                        Calendar?,
)
