package com.calvomex.blinq.ui.card

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview settings shared by the toolbar previews.
 */
@Preview(showBackground = true)
annotation class BlinqPreview
