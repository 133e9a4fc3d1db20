package com.calvomex.blinq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/** What the link tests share: a link opened as a browser opens it, through the manifest's VIEW filter. */
object LinkTestSupport {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Opens [link] in the activity the package manager resolves (DynamicLinkRoutingActivity) and returns the intent it starts next. */
    fun open(link: String): Intent {
        // BROWSABLE matches what a browser sends. setPackage keeps other apps out of the
        // resolution.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        // This fails at once if the manifest routes links to another activity.
        assertEquals(DynamicLinkRoutingActivity::class.java.name, target)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, view).setup().get()
        return SharingTestSupport.nextStarted(activity)
    }
}
