/*
 * Defines three composable lambdas for lazy list items. Each draws only an empty square Spacer,
 * giving fixed blank space.
 */
package com.calvomex.blinq.uis.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * lambda_1 and lambda_2 are identical, each leaving an 18 by 18 dp gap.
 */
internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.size(
            18.dp
        )
    )
}

internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.size(
            18.dp
        )
    )
}

/**
 * A 200 dp square, much larger than the other two gaps.
 */
internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.size(
            200.dp
        )
    )
}
