/*
 * Builds a black modal navigation drawer for the home screen from a list of NavEntity entries,
 * plus a preview that wraps it around a top app bar. HomeDrawer wraps the caller's content in
 * ModalNavigationDrawer and renders each entry either as a titled section of rows or as a single
 * row, all drawn by HomeDrawerItem. Every row click passes the tapped entity to onNavItemClicked.
 * The close icon shuts the drawer through the shared DrawerState from a coroutine, and the default
 * state starts Open, so callers wanting it hidden at first must pass their own state.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.IconEntity
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so a bare call shows NavEntity.defaultItems in an open drawer
 * with empty content, and clicks do nothing until onNavItemClicked is supplied.
 */
@Composable
fun HomeDrawer(
    onNavItemClicked: (NavEntity) -> Unit = {},
    navItems: List<NavEntity> = NavEntity.defaultItems,
    drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Open),
    content: @Composable () -> Unit = {},
) {
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier.requiredWidth(310.dp),
                drawerShape = RectangleShape,
                drawerContainerColor = Color.Black,
            ) {
                // DrawerState.close() is a suspend function, so the close icon's click handler
                // launches it in this scope, which is tied to the drawer sheet's composition.
                val coroutineScope = rememberCoroutineScope()

                // The Box aligns its children TopStart, but the icon overrides this with
                // CenterEnd, putting the close button at the right edge inside the 16dp top, end
                // and bottom padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = R.string.btn_x),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable { coroutineScope.launch { drawerState.close() } },
                        tint = Color.White,
                    )
                }
                // Scrolling keeps the lower entries reachable when the list is taller than the
                // drawer.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // A NavEntity.Section becomes a grey header followed by its child rows, and
                    // any other entry becomes a single row.
                    navItems.forEach { navMenu ->
                        if (navMenu is NavEntity.Section) {
                            // A section with no items draws nothing, not even its header or the
                            // divider after it.
                            if (navMenu.items.isNotEmpty()) {
                                Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                                    Text(
                                        modifier = Modifier.padding(bottom = 8.dp),
                                        text = stringResource(navMenu.title),
                                        style = localTypographySystem.current.labelExtraSmall.copy(color = localColorSystem.current.lightNeutral50),
                                    )
                                    // Each child row reports the child entity to onNavItemClicked,
                                    // never the enclosing section.
                                    navMenu.items.forEach { group ->
                                        HomeDrawerItem(
                                            label = stringResource(group.title),
                                            entity = group.imageVector,
                                            onNavItemClick = {
                                                onNavItemClicked(group)
                                            },
                                        )
                                    }
                                }
                                // indexOf finds the entry's position in the whole list, so a
                                // divider follows each non-empty section except one in the last
                                // position. For example, with entries [section, item, section],
                                // only the first section gets a divider. Plain items never get
                                // one.
                                if (navItems.indexOf(navMenu) != navItems.lastIndex) {
                                    Divider(
                                        modifier = Modifier.padding(vertical = 16.dp),
                                        color = localColorSystem.current.dividerColor,
                                    )
                                }
                            }
                        } else {
                            // A non-section entry may have a null imageVector, in which case
                            // HomeDrawerItem shows only the label.
                            HomeDrawerItem(
                                label = stringResource(navMenu.title),
                                entity = navMenu.imageVector,
                                onNavItemClick = {
                                    onNavItemClicked(navMenu)
                                },
                            )
                        }
                    }
                }
            }
        },
        content = content,
    )
}

/**
 * Draws one full-width clickable row with an optional white icon and then the label. The label
 * also serves as the icon's content description.
 */
@Composable
fun HomeDrawerItem(
    label: String,
    entity: IconEntity?,
    onNavItemClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onNavItemClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Vector icons are drawn at 22dp and resource icons at 24dp, both with 8dp spacing before
        // the label. A null entity adds no icon, so the label starts at the row's left edge.
        when (entity) {
            is IconEntity.VectorIcon -> {
                Icon(
                    imageVector = entity.icon,
                    contentDescription = label,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(22.dp),
                    tint = Color.White,
                )
            }

            is IconEntity.ResourceIcon -> {
                // ResourceIcon carries a drawable resource id, which is loaded as an ImageVector
                // during composition.
                Icon(
                    imageVector = ImageVector.vectorResource(id = entity.icon),
                    contentDescription = label,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    tint = Color.White,
                )
            }

            null -> {}
        }
        // The Row aligns its children to the top, but the label overrides this to centre itself
        // vertically against the icon.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize(),
            text = label,
            style = localTypographySystem.current.labelSmall.copy(color = Color.White),
        )
    }
}

/**
 * CenterAlignedTopAppBar is experimental in Material3, so the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun PreviewHomeDrawer() {
    Box(contentAlignment = Alignment.TopStart) {
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Open)
        val scope = rememberCoroutineScope()
        // Remembered text that the action buttons overwrite, causing the Text below the bar to
        // recompose with the new value.
        val topBarText = remember { mutableStateOf("Drawer Close") }

        HomeDrawer(
            drawerState = drawerState,
            content = {
                Column {
                    CenterAlignedTopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = {
                                scope.launch {
                                    // The navigation button toggles the same DrawerState that
                                    // HomeDrawer uses, and both open() and close() suspend, so
                                    // they run in a launched coroutine.
                                    if (drawerState.isOpen) drawerState.close() else drawerState.open()
                                }
                            }) {
                            }
                        },
                        actions = {
                            IconButton(onClick = { topBarText.value = "Add Clicked" }) {
                            }
                            IconButton(onClick = { topBarText.value = "Edit Clicked" }) {
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer,
                            titleContentColor = MaterialTheme.colorScheme.primary,
                        ),
                    )
                    // Shows the last action-button message, or the initial text until an action
                    // button is pressed.
                    Text(
                        text = topBarText.value,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
            },
        )
    }
}
