/*
 * Defines Cards and Contacts as navigation destinations, each carrying a route string, a title
 * string resource and an icon drawable.
 */
package com.calvomex.blinq.screen.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvomex.blinq.R

sealed class Screen(val route: String, @StringRes val title: Int, @DrawableRes val icon:Int) {
    object Cards : Screen("cards", R.string.card_home_cards_title, R.drawable.ic_assignment_ind_black_24dp)
    object Contacts : Screen("contacts", R.string.card_home_contacts_title, R.drawable.ic_contacts_black_24dp)
}
