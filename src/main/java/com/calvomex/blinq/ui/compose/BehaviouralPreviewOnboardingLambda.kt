/*
 * Renders BehaviouralPreview unchanged through a parameterless composable entry point.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun BehaviouralPreviewOnboardingLambda() {
    BehaviouralPreview()
}
