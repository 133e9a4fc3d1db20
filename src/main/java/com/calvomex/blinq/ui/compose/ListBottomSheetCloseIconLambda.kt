/*
 * Draws the Material filled Close icon with a localised content description from R.string.close,
 * giving accessibility services a label to announce for it.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.R

@Composable
fun ListBottomSheetCloseIconLambda() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.close)
    )
}
