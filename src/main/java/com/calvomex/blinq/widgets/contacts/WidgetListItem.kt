/*
 * Builds list rows for Glance app widgets. WidgetListItem places three things in one row: an
 * optional round profile image or placeholder, a bold one-line primary text with optional smaller
 * secondary text, and a trailing row of action slots. WidgetListItemAction needs RowScope, so it
 * is called inside the actions lambda. Each call there takes an equal weighted share of the
 * trailing row and draws an icon on a white 32dp circle. The whole row and each action get their
 * own Glance Action, so they handle taps separately.
 */
package com.calvomex.blinq.widgets.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.calvomex.blinq.R

@Composable
fun WidgetListItem(
    showProfilePic: Boolean,
    imageInfo: ImageInfo? = null,
    placeHolder: (@Composable () -> Unit)? = null,
    primaryText: String,
    secondaryText: String? = null,
    onClick: Action? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    rowExtraTopPadding: Boolean = false,
    rowExtraBottomPadding: Boolean = false,
) {
    // Vertical padding defaults to 8dp on each side, and each flag raises its own side to 16dp.
    val rowTopPadding = if (rowExtraTopPadding) 16.dp else 8.dp
    val rowBottomPadding = if (rowExtraBottomPadding) 16.dp else 8.dp
    var baseModifier = GlanceModifier.padding(start = 16.dp, top = rowTopPadding, end = 16.dp, bottom = rowBottomPadding).fillMaxSize()
    // The row becomes clickable only when an onClick Action is supplied, so taps on the row body
    // otherwise do nothing.
    if (onClick != null) {
        baseModifier = baseModifier.clickable(onClick)
    }
    val glanceSize = 48.dp
    val circlesSize = 24.dp
    // A 24dp corner radius is half of the 48dp size, which clips the image to a circle.
    var imageModifier = GlanceModifier.size(size = glanceSize).cornerRadius(radius = circlesSize)
    if (imageInfo != null) {
        // The background color is applied only when imageInfo carries one.
        if (imageInfo.backgroundColor != null) {
            imageModifier = imageModifier.background(color = imageInfo.backgroundColor)
        }
    }

    Row(modifier = baseModifier) {
        // defaultWeight gives this text block the width left after the spacer and action row, so
        // long text is cut to one line instead of pushing the actions aside.
        Box(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // If showProfilePic is true but imageInfo is null, the placeholder is drawn
                // instead, and if that is also null, only the 16dp spacer stays before the text.
                if (showProfilePic) {
                    if (imageInfo != null) {
                        Image(
                            provider = ImageProvider(imageInfo.imageUri),
                            contentDescription = LocalContext.current.getString(R.string.content_descript_profile_pic),
                            modifier = imageModifier,
                        )
                    }
                    else {
                        placeHolder?.invoke()
                    }
                    Spacer(modifier = GlanceModifier.width(16.dp))
                }
                Column() {
                    Text(
                        text = primaryText,
                        style = TextStyle(
                            color = ColorProvider(R.color.widgetTextColor),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                        ),
                        maxLines = 1,
                    )
                    // A null secondaryText drops the second line, so the row shows only the
                    // primary text.
                    if (secondaryText != null) {
                        Text(
                            text = secondaryText,
                            style = TextStyle(
                                color = ColorProvider(R.color.widgetSubTextColor),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start,
                            ),
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        Spacer(modifier = GlanceModifier.width(16.dp))
        // The action slots sit in their own Row, which stays empty when actions is null.
        Row() {
            if (actions != null) {
                actions()
            }
        }
    }
}

@Composable
fun RowScope.WidgetListItemAction(
    icon: Int,
    onClick: Action,
    contentDescription: String? = null,
) {
    // The outer box fills and is weighted within RowScope, so several actions split the trailing
    // row evenly, and its whole area is the tap target, larger than the 32dp circle.
    Box(modifier = GlanceModifier.fillMaxSize().defaultWeight().clickable(onClick), contentAlignment = Alignment.Center) {
        // A 16dp corner radius on a 32dp box makes the white backdrop circular.
        Box(modifier = GlanceModifier.size(32.dp).cornerRadius(16.dp).background(Color.White), contentAlignment = Alignment.Center) {
            Image(provider = ImageProvider(icon), contentDescription = contentDescription)
        }
    }
}
