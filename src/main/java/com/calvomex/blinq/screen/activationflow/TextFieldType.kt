/*
 * Lists the five text field kinds: name, email, phone, company and job title.
 */
package com.calvomex.blinq.screen.activationflow

enum class TextFieldType {
    NAME,
    EMAIL,
    PHONE_NUMBER,
    COMPANY_NAME,
    JOB_TITLE
}
