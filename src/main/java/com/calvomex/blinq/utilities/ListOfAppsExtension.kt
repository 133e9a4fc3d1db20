/*
 * Builds the share targets for the user from apps that accept plain-text ACTION_SEND and whose
 * package is in the approved list. Each match becomes a UserShareableApp2 with its label, its icon
 * and the ShareOptions entry with the same package name, or COPY_LINK when none matches.
 */
package com.calvomex.blinq.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.calvomex.blinq.data.models.UserShareableApp2
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptions

fun getUserShareableAppList(
    listOfApprovedAppsForSharing: List<String>,
    context: Context
) = context.let { context ->
    val pm = context.packageManager
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    val appsInstalled = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    appsInstalled.asSequence().filter { app ->
        listOfApprovedAppsForSharing.contains(app.activityInfo.applicationInfo.packageName)
    }.map { info ->
        info.activityInfo.applicationInfo
    }.map { app ->
        val packageLabel = app.loadLabel(pm).toString()
        val shareOption =
            ShareOptions.values().find { it.packageName == app.packageName }
                ?: ShareOptions.COPY_LINK
        val appIcon = app.loadIcon(pm)
        UserShareableApp2(
            appName = packageLabel,
            type = shareOption,
            icon = appIcon,
        )
    }.distinctBy { userShareableApp2 ->
        userShareableApp2.type
    }.toMutableList()

}
