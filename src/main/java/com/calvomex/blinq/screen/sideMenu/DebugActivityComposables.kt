/*
 * Holds composable lambdas for toolbar icons and a text label; the icons take their localized
 * content descriptions from string resources.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.R

/**
 * Used as the icon of the feature-flag screen's clear-all action.
 */
val clearAllIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ClearAll,
        contentDescription = stringResource(id = R.string.ClearAll)
    )
}

val searchTextLambda: @Composable () -> Unit = { Text(text = "Search") }

/**
 * Used as DebugToolbar's navigation icon.
 */
val backIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.back)
    )
}
/**
 * An empty RowScope slot with the same shape DebugToolbar accepts for actions.
 */
val rowScopeLambda: @Composable RowScope.() -> Unit = {}
