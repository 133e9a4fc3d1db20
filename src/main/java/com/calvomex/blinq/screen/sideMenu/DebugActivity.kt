package com.calvomex.blinq.screen.sideMenu

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContent {

            val navController = rememberNavController()
            
            // Leaving the list screen finishes the whole activity instead of popping the nav
            // stack.
            val exit :  () -> Unit = {
                finish()
            }
            val screens = listOf(
                DebugScreen("feature_flag", "Feature Flags"),
                DebugScreen("component_library", "Component Library"),
                DebugScreen("card_home", "Card Home")
            )
            // The start destination must match the route string registered below.
            NavHost(navController, startDestination = "listScreen") {
                composable("listScreen") {
                    ListScreen(navController, exit, screens)
                }
                composable(
                    "detailScreen/{itemId}",
                    arguments = listOf(navArgument("itemId") { type = NavType.StringType })
                ) {
                    // The argument is read from the back stack entry and may be null; DetailScreen
                    // must accept a null id.
                    val itemId = it.arguments?.getString("itemId")
                    DetailScreen(itemId, navController)
                }
            }

        }


    }
}
