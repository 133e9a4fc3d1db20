/*
 * Hosts a debug menu as a Compose navigation graph with two routes: a list of debug entries and a
 * detail route keyed by the entry id. Tapping a list row navigates to "detailScreen/<id>", and
 * DetailScreen picks what to show from that id. It shows either a searchable feature-flag toggle
 * list backed by FeatureFlagViewModel, or it starts another activity and then pops back to the
 * list. Unknown ids fall through to a plain text placeholder. The toolbar's back action finishes
 * the activity from the list, or pops the back stack from the flag screen.
 */
package com.calvomex.blinq.screen.sideMenu

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.airbnb.android.showkase.models.Showkase
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.CardHomeActivity
import com.calvomex.blinq.ui.getBrowserIntent
import com.calvomex.blinq.utilities.showRoundedToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContent {

            val navController = rememberNavController()
            
            // The list screen's back button closes the whole activity, since the list is the start
            // destination and has nothing beneath it to pop.
            val exit :  () -> Unit = {
                finish()
            }
            // Each id must match a branch in DetailScreen's when; it becomes the {itemId} path
            // segment, so "card_home" navigates to "detailScreen/card_home".
            val screens = listOf(
                DebugScreen("feature_flag", "Feature Flags"),
                DebugScreen("component_library", "Component Library"),
                DebugScreen("card_home", "Card Home")
            )
            NavHost(navController, startDestination = "listScreen") {
                composable("listScreen") {
                    ListScreen(navController, exit, screens)
                }
                composable(
                    "detailScreen/{itemId}",
                    arguments = listOf(navArgument("itemId") { type = NavType.StringType })
                ) {
                    // getString yields null when the entry has no argument bundle; DetailScreen
                    // then shows its placeholder text.
                    val itemId = it.arguments?.getString("itemId")
                    DetailScreen(itemId, navController)
                }
            }

        }


    }

    /**
     * Renders the list with sample ids for the IDE preview; these ids match no DetailScreen
     * branch.
     */
    @Preview
    @Composable
    private fun DebugScreenPreview() {
        val items = listOf(
            DebugScreen("1", "Feature Flags"),
            DebugScreen("2", "Component Library"),
            DebugScreen("3", "Card Home"),
        )

        ListScreen(
            navController = rememberNavController(),
            exitCallback = {},
            items = items
        )
    }

    @Composable
    fun ListScreen(
        navController: NavController,
        exitCallback: () -> Unit,
        items: List<DebugScreen>,
    ) {
        // The LazyColumn adds the Scaffold's top inset plus 8dp to both its top and bottom edges,
        // because vertical padding sets both.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { DebugToolbar("Debug", exitCallback) },
        ) { paddingContent ->
            LazyColumn(
                modifier = Modifier.padding(
                    vertical = paddingContent.calculateTopPadding() + 8.dp,
                    horizontal = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows are looked up by position, and each tap builds the detail route from that
                // row's id.
                items(items.size) { index ->
                    val item = items[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navController.navigate("detailScreen/${item.id}") }
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = item.title,
                            fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.SemiBold)),
                            fontSize = 20.sp,
                        )
                    }
                }
            }
        }
    }

    // A reusable top app bar that can be used on the list or detail screens.
    @Composable
    fun DebugToolbar(
        title: String,
        onBack: () -> Unit,
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        // Transparent background and zero elevation let the bar blend into the screen content
        // behind it.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // backIconLambda draws the arrow icon with a localized content description.
                    backIconLambda()
                }
            },
            actions = actions,
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }

    /**
     * Holds no flag state of its own: toggles and the clear action go out through callbacks, and
     * the switches only change once the caller passes in a new map.
     */
    @Composable
    fun FeatureFlagScreen(
        flags: Map<String, Boolean>,
        navController: NavController,
        onSwitchToggled: (String, Boolean) -> Unit,
        onClearClicked: () -> Unit = {}
    ) {
        val context = LocalContext.current
        // The query survives recomposition through remember, but it starts empty again whenever
        // this screen leaves composition.
        var searchQuery by remember { mutableStateOf("") }
        Column {
            // The toast is shown before onClearClicked runs, whatever that callback then does.
            DebugToolbar(
                title = "Feature Flags",
                onBack = { navController.popBackStack() },
                actions = {
                    IconButton(onClick = {
                        context.showRoundedToast("Clearing all feature flag overrides")
                        onClearClicked()
                    }) {
                        clearAllIconLambda()
                    }
                })
            OutlinedTextField(
                value = searchQuery, onValueChange = { searchQuery = it }, modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                label = { Text("Search") }
            )
            // Matching is a case-insensitive substring test on keys, redone on each recomposition
            // and keeping the map's iteration order. For example, with keys "NewHome" and
            // "oldCard", the query "new" keeps only "NewHome", while an empty query keeps both.
            val filteredItems = flags
                .filter { it.key.contains(searchQuery, ignoreCase = true) }
                .keys
                .toList()
            LazyColumn(modifier = Modifier.padding(16.dp)) {
                items(filteredItems.size) { index ->
                    val item = filteredItems[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 0.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = item,
                            fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.SemiBold)),
                            fontSize = 20.sp,
                        )
                        // A key missing from the map shows as off; flipping the switch sends the
                        // new state to onSwitchToggled rather than changing the switch directly.
                        Switch(checked = flags[item] ?: false,
                            onCheckedChange = { isChecked -> onSwitchToggled(item, isChecked) })
                    }
                }

            }
        }
    }

    @Composable
    fun DetailScreen(
        id: String?,
        navController: NavController,
    ) {
        // Branches must match the ids listed in onCreate; any other id, including null, shows the
        // placeholder.
        when (id) {
            "feature_flag" ->
            {
                // hiltViewModel ties the view model to this navigation entry, so it lasts across
                // recompositions and is cleared when the entry is popped.
                val viewModel = hiltViewModel<FeatureFlagViewModel>()
                // collectAsState reads the flow's current map at once and recomposes
                // FeatureFlagScreen on each new map emitted.
                val flags by viewModel.featureFlags.collectAsState()
                FeatureFlagScreen(
                    flags = flags,
                    navController = navController,
                    onSwitchToggled = { key, enabled ->
                        viewModel.overrideFeatureFlag(
                            key,
                            enabled
                        )
                    },
                    onClearClicked = { viewModel.clearAllOverrides() })
            }

            "component_library" ->
            {
                val context = LocalContext.current
                // Keyed on id so the launch runs once when the destination enters composition, not
                // on every recomposition. Popping afterwards leaves the list as the current
                // destination when the user comes back.
                LaunchedEffect(id) {
                context.startActivity(Showkase.getBrowserIntent(context))
                navController.popBackStack()
            }}

            "card_home" -> {
                val context = LocalContext.current
                // Follows the same launch-then-pop sequence as the component library branch,
                // opening CardHomeActivity instead.
                LaunchedEffect(id) {
                    context.startActivity(Intent(context, CardHomeActivity::class.java))
                    navController.popBackStack()
                }
            }

            else -> {
                // Reached for unknown ids; a null id prints as "Detail for null".
                Text("Detail for $id")
            }
        }
    }
}

/**
 * id serves both as the route argument and as the DetailScreen selector, while title is only
 * displayed in the list.
 */
data class DebugScreen(val id: String, val title: String)
