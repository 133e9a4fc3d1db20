/*
 * Registers StatusToastPreview with the Showkase browser under the Default Group. The componentKey
 * string identifies the entry, and the component lambda composes the preview when the browser
 * shows it.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val statusToastPreviewDefaultGroupStatusToastPreview: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey =
                    "com.calvomex.blinq.ui.compose_StatusToastPreview_null_DefaultGroup_StatusToastPreview_0_null",
            group = "Default Group",
            componentName = "StatusToastPreview",
            componentKDoc = "",
            component = @Composable { StatusToastPreview() },
            isDefaultStyle = false
        )
