/*
 * Describes the text inputs a form can show: each case pairs a caller-supplied current text and
 * change callback with a fixed label resource and keyboard setup. Every case exposes the same
 * properties through the base type, so code taking a TextFieldData can render any case the same
 * way.
 */
package com.calvomex.blinq.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.calvomex.blinq.R

/**
 * Each case overrides value and onValueChange, so these base defaults never apply. Label is
 * nullable, yet every case sets one, and none changes clearable, so all five stay clearable.
 */
sealed class TextFieldData(
    open val value: String = "",
    @StringRes val label: Int? = null,
    val keyboardOptions: KeyboardOptions,
    open val onValueChange: (String) -> Unit = {},
    val clearable: Boolean = true,
) {
    // Equality and copy cover only value and onValueChange, since label and keyboard options live
    // in the base. Two instances with the same text but separately created lambdas may compare
    // unequal.
    data class Email(
        override val value: String,
        override val onValueChange: (String) -> Unit
    ) : TextFieldData(
        label = R.string.work_email,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    )

    data class CompanyName(
        override val value: String,
        override val onValueChange: (String) -> Unit
    ) : TextFieldData(
        label = R.string.company_name,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    )

    data class Name(
        override val value: String,
        override val onValueChange: (String) -> Unit
    ) : TextFieldData(
        label = R.string.onboarding_name_hint2,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text
        )
    )

    // This is the only case with a default value, so it can be built from the callback alone and
    // start empty.
    data class JobTitle(
        override val value: String = "",
        override val onValueChange: (String) -> Unit
    ) : TextFieldData(
        label = R.string.job_title,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    )

    // The phone keyboard type only shapes the soft keyboard; nothing here filters the text.
    data class PhoneNumber(
        override val value: String,
        override val onValueChange: (String) -> Unit
    ) : TextFieldData(
        label = R.string.phone_number,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    )
}
