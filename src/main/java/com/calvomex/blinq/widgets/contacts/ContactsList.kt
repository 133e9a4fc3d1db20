/*
 * Renders a Glance app-widget list of contacts whose data lives as JSON strings in the widget's
 * Preferences state. ContactsList walks the set of contact IDs and picks a row variant from the
 * current widget size. Each ContactListItem reads its contact JSON and optional image entry from
 * currentState, then hands WidgetListItem a tap action that opens CardPagerActivity and, in the
 * large size, dial and email actions. ContactPlaceholder draws a coloured initial, and
 * formatRelativeTime turns a creation timestamp into a short age label.
 */
package com.calvomex.blinq.widgets.contacts

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.utilities.ImageHelper
import com.calvomex.blinq.utilities.getColorForChar

@Composable
fun ContactsList(contacts: Set<String>) {
    Box(
        modifier = GlanceModifier.fillMaxSize().background(R.color.widgetBackground),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn {
            // Item ids come from the hash of the contact ID string, so a contact keeps the same id
            // across recompositions.
            items(
                count = contacts.size,
                itemId = { contacts.elementAt(it).hashCode().toLong() }
            ) { index ->
                val isFirst = index == 0
                val isLast = index == contacts.size - 1
                // Rows follow the set's iteration order, since elementAt walks the set to the
                // given index.
                val contactId = contacts.elementAt(index)
                // If LocalSize equals none of the three widget sizes, the row renders nothing.
                when(LocalSize.current) {
                    // Small size uses the compact row without actions, medium uses the large row
                    // without actions, and large adds the phone and email actions.
                    BlinqContactsWidget.SMALL_SIZE -> ContactListItem(contactId, false, false, isFirst, isLast)
                    BlinqContactsWidget.MEDIUM_SIZE -> ContactListItem(contactId, true, false, isFirst, isLast)
                    BlinqContactsWidget.LARGE_SIZE -> ContactListItem(contactId, true, true, isFirst, isLast)
                }
            }
        }
    }
}

@Composable
fun ContactListItem(contactId: String, large: Boolean, showActions: Boolean, isFirst: Boolean = false, isLast: Boolean = false) {
    val contactItemKey = BlinqContactsWidget.getContactKey(contactId)
    val prefs = currentState<Preferences>()
    val contactItemVal = prefs[contactItemKey]
    // A missing or empty JSON entry makes this row render nothing.
    if (contactItemVal.isNullOrEmpty()) return

    val gson = Gson()
    val contact = gson.fromJson(contactItemVal, WidgetContactItem::class.java)
    // The image key is built from the parsed contact's own contactId, not from the ID passed in.
    val contactImageKey = BlinqContactsWidget.getContactImageKey(contact.contactId)
    val contactImageVal = prefs[contactImageKey]
    val context = LocalContext.current
    // The image URI is resolved only when an image value is stored; otherwise imageData stays
    // null.
    val imageUri = if(!contactImageVal.isNullOrEmpty()) {
        ImageHelper.getImageURI(context, contactImageVal)
    } else null
    // The background colour string goes through toColor, so an unparsable value becomes white.
    val imageData = imageUri?.let { ImageInfo(it, contact.backgroundColor?.toColor()) }
    val name = contact.firstName + " " + contact.lastName
    // For example, a contact created two hours ago gets the label "2h ago".
    val timestamp = contact.creationTimestamp?.let { "${formatRelativeTime(it)} ago" }
    WidgetListItem(
        large,
        imageData,
        placeHolder = {
            ContactPlaceholder(contact.firstName, contact.lastName)
        },
        name,
        timestamp,
        actionStartActivity(Intent().apply {
            setClass(context, CardPagerActivity::class.java)
            // The extras tell CardPagerActivity which contact to show, that it is a contact card,
            // and that it was opened from the widget.
            putExtra(CardPagerActivity.PARAM_CONTACT_ID, contact.contactId)
            putExtra(CardPagerActivity.PARAM_IS_CARD_VIEWED_TYPE, CardViewType.ContactCard)
            putExtra(CardPagerActivity.PARAM_OPENED_FROM_WIDGET, true)
        }),
        actions = {
            if (showActions) {
                // The dial action appears only for a non-empty phone number.
                contact.phoneNumber?.takeUnless { it.isNullOrEmpty() }?.let {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$it")
                    }
                    WidgetListItemAction(R.drawable.phone, actionStartActivity(intent))
                }
                contact.email?.takeUnless { it.isEmpty() }?.let {
                    // The spacer sits inside the email branch, so it is added only when an
                    // envelope action follows.
                    Spacer(modifier = GlanceModifier.width(8.dp))
                    val emailIntent = Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it")), "Choose an email service")
                    WidgetListItemAction(R.drawable.envelope, actionStartActivity(emailIntent))
                }
            }
        },
        rowExtraTopPadding = isFirst,
        rowExtraBottomPadding = isLast
    )
}

@Composable
fun ContactPlaceholder(firstName: String, lastName: String) {
    // Takes the first character uppercased, or null when the name is empty.
    val firstNamePlaceholder = firstName.takeUnless {it.isEmpty()}?.first()?.toString()?.capitalize()
    val lastNamePlaceholder = lastName.takeUnless {it.isEmpty()}?.first()?.toString()?.capitalize()
    // 24 dp corner radius is approximately circular given the size being 48 dp
    Box(
        modifier = GlanceModifier.size(48.dp).cornerRadius(24.dp).background(ColorProvider(getColorForChar(firstNamePlaceholder ?: lastNamePlaceholder ?: "A").toColor())),
        contentAlignment = Alignment.Center
    ) {
        // Falls back to the last-name initial, then "?", while the colour key falls back to "A".
        Text(text = (firstNamePlaceholder ?: lastNamePlaceholder ?: "?"), style = TextStyle(color = ColorProvider(Color.White), fontSize = 28.sp))
    }
}
/**
 * Age is bucketed with a 4-week month and a 48-week year. For example, 7,200,000 ms gives "2h",
 * and 40 days gives "1 month". A future timestamp gives "moments", and anything at or beyond 336
 * days gives "awhile".
 */
fun formatRelativeTime(timestampMs: Double): String {
    val diffMs = System.currentTimeMillis() - timestampMs.toLong()
    val sec = 1000L
    val min = sec * 60
    val hour = min * 60
    val day = hour * 24
    val week = day * 7
    val month = week * 4
    val year = month * 12
    return when {
        diffMs < min -> "moments"
        diffMs < hour -> "${diffMs / min}m"
        diffMs < day -> "${diffMs / hour}h"
        diffMs < week -> "${diffMs / day}d"
        diffMs < month -> "${diffMs / week}w"
        diffMs < year -> {
            val months = diffMs / month
            if (months == 1L) "1 month" else "$months months"
        }
        else -> "awhile"
    }
}

/**
 * Any string that parseColor rejects returns white instead of throwing.
 */
fun String.toColor(): Color {
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (exception: Exception) {
        Color.White
    }
}
