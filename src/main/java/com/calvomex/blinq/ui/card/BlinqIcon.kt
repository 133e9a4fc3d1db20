package com.calvomex.blinq.ui.card

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A toolbar icon drawn from a drawable resource, tinted with the local content colour.
 */
@Composable
fun BlinqIcon(@DrawableRes id: Int) {
    // With a null description, accessibility services skip the icon, so the enclosing button must
    // carry the label.
    Icon(painter = painterResource(id = id), contentDescription = null)
}
