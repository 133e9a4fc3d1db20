/*
 * Keeps composable lambdas for the contact card screen. Two are LazyItemScope list items: a
 * loading text and a 120 dp spacer. The third is a back-arrow icon whose content description comes
 * from a string resource.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R

internal object ContactCardActivityLambdas {
    /**
     * The text is a literal rather than a string resource, so it is not localized.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text("Loading...")
    }

    /**
     * Adds a fixed 120 dp of empty vertical space as a single list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(120.dp))
    }

    /**
     * The content description lets accessibility services announce the icon as the back control.
     */
    val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_back_ios_new_24),
            contentDescription = stringResource(R.string.btn_back)
        )
    }
}
