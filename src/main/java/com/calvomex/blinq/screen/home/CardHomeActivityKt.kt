/*
 * Builds the card home screen, where a themed drawer wraps a Scaffold whose bottom bar and NavHost
 * share one NavController. CardHomeScreens sets which items the bar shows and in what order. Each
 * item is highlighted by matching its route against the current destination's hierarchy, and
 * tapping it navigates with pop-to-start, single top and state save and restore. The NavHost maps
 * the Cards route to a Compose screen backed by a Hilt view model, and the Contacts route to a
 * layout inflated through view binding.
 */
@file:JvmName("CardHomeActivityKt")

package com.calvomex.blinq.screen.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavDestination.Companion.hierarchy
import com.calvomex.blinq.databinding.ComposeCompatFragmentContactlistBinding
import com.calvomex.blinq.ui.common.Theme

/**
 * Items appear in this order, and each entry's route should also be registered in the NavHost
 * below so that tapping it can navigate.
 */
val CardHomeScreens = listOf(
    Screen.Cards,
    Screen.Contacts,
)

@Composable
fun CardHomeComposable() {
    // The bar and the NavHost are both built from this one remembered controller, so they always
    // see the same back stack.
    val navController = rememberNavController()
    Theme {
        HomeDrawer {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { },
                bottomBar = {
                    androidx.compose.material.BottomNavigation(
                        backgroundColor = Theme.colorSystem.primaryBackground,
                    ) {
                        // Read as state, so every navigation recomposes the bar and moves the
                        // highlight to the new destination.
                        val navBackStackEntry by navController.currentBackStackEntryAsState()
                        val currentDestination = navBackStackEntry?.destination
                        // Matching over the hierarchy rather than only the destination keeps an
                        // item selected while a destination nested under its route is shown.
                        CardHomeScreens.forEach { screen ->
                            BottomNavigationItem(
                                selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true,
                                onClick = {
                                    navController.navigate(screen.route) {
                                        // Pop up to the start destination of the graph to
                                        // avoid building up a large stack of destinations
                                        // on the back stack as users select items
                                        popUpTo(navController.graph.findStartDestination().id) {
                                            // The popped destinations' state is kept, so returning
                                            // to Cards after Contacts restores what Cards showed
                                            // before.
                                            saveState = true
                                        }
                                        // Avoid multiple copies of the same destination when
                                        // reselecting the same item
                                        launchSingleTop = true
                                        // Restore state when reselecting a previously selected item
                                        restoreState = true
                                    }
                                },
                                icon = {
                                    Icon(
                                        painter = painterResource(id = screen.icon),
                                        contentDescription = null,
                                    )
                                },
                                label = { Text(stringResource(screen.title)) },
                            )
                        }
                    }
                },
            ) { innerPadding ->
                NavHost(
                    navController = navController,
                    startDestination = Screen.Cards.route,
                    modifier = Modifier.padding(innerPadding),
                ) {
                    // Cards is the start destination, so it is the screen shown on first launch.
                    composable(Screen.Cards.route) { CardsScreen() }
                    composable(Screen.Contacts.route) { ContactsScreen() }
                }
            }
        }
    }
}

@Composable
fun CardsScreen() {
    // Resolved through Hilt for the current back stack entry, so the view model lives as long as
    // this destination's entry.
    val screenSlideViewModel = hiltViewModel<ScreenSlideViewModel>()
    CardsHomeScreenContent(screenSlideViewModel)
}

@Composable
fun ContactsScreen() {
    // The contact list is XML-layout content, inflated through view binding whenever this
    // destination enters composition.
    AndroidViewBinding(ComposeCompatFragmentContactlistBinding::inflate)
}

@Preview(showBackground = true)
@Composable
private fun GreetingPreview() {
    // Renders the whole home tree, opening on the Cards route.
    CardHomeComposable()
}
