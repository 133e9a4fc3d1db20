package com.calvomex.blinq.uis

import androidx.annotation.DrawableRes
import com.calvomex.blinq.data.models.CardFieldArrayType

/**
 * Represents card field data, such as value, backgroundColor, iconTintColor, icon, and
 * optional title, label, and extension.
 */
data class CardField(
    val title: String? = null,
    val label: String? = null,
    val value: String,
    val backgroundColor: Int,
    val iconTintColor: Int,
    @DrawableRes val icon: Int,
    val extension: String? = null,
    val fieldType: CardFieldArrayType
)
