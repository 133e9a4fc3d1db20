package com.calvomex.blinq.widgets

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The home screen as the tests drive it: Robolectric's AppWidgetManager is the launcher that places a widget and
 * shows the RemoteViews the app sends it; WorkManager runs with its test driver and the app's HiltWorkerFactory.
 */
object WidgetHost {
    val app: App get() = ApplicationProvider.getApplicationContext()
    private val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)
    /**
     * Each placed widget takes the next id, starting at 100, and keeps it as the key of its size.
     */
    private var nextId = 100
    /**
     * The placed size, kept because show applies the RemoteViews at it.
     */
    private val sizes = mutableMapOf<Int, SizeF>()

    /**
     * The app's own configuration, so its HiltWorkerFactory builds the workers, under the test
     * driver the tests use.
     */
    fun startWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)

    /** A new account in the auth stand-in, signed in, with its user document in the Firestore stand-in. */
    fun signIn(): String {
        // A random address makes a fresh account on each call.
        val uid = signUp("${UUID.randomUUID()}@example.com", "secret-123").uid
        // Only user_id; tests that need cards overwrite this document with card_ids.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("user_id" to uid))
        return uid
    }

    /**
     * What the app's sign-in does once the account is in (SigningInFragment): reads the user's card ids from the user
     * document and hands them to its view model's setCardsFromDB, which loads the cards from the Firestore stand-in,
     * keeps them locally (where the widgets read them) and makes the first current. The stand-in's listeners answer on
     * the main looper, which runs meanwhile.
     */
    fun loadCards() {
        val user = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid)
        @Suppress("UNCHECKED_CAST")
        val ids = user.get().result["card_ids"] as? List<String> ?: emptyList()
        val done = CompletableFuture<Unit>()
        CoroutineScope(Dispatchers.IO).launch {
            // A failure completes the future exceptionally, so get() below throws it on the test
            // thread.
            runCatching { SigningInFragmentViewModel(app.cardRepo, App.prefs!!).setCardsFromDB(ids) }
                .fold({ done.complete(it) }, { done.completeExceptionally(it) })
        }
        HomeTestSupport.idleUntil(30_000) { done.isDone }
        // Rethrows any failure of setCardsFromDB, wrapped in an ExecutionException.
        done.get()
    }

    fun card(uid: String, first: String, last: String, job: String, org: String, title: String) = Card().apply {
        cardId = UUID.randomUUID().toString()
        userId = uid
        firstName = first
        lastName = last
        jobTitle = job
        orgName = org
        cardTitle = title
    }

    /** The launcher places a widget of [receiver] at [widthDp] x [heightDp] and sends it the update broadcast. */
    fun place(receiver: Class<*>, widthDp: Float, heightDp: Float): Int {
        val id = nextId++
        sizes[id] = SizeF(widthDp, heightDp)
        val provider = ComponentName(app, receiver)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        // Min and max are equal, so the provider sees one exact size, also given as the only entry
        // of the sizes list.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp.toInt())
            putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(widthDp, heightDp)))
        })
        // Robolectric hands a broadcast to every receiver whose filter takes its action, even one that names its
        // component; a data URI that no filter takes keeps the update to the named provider, as the system sends it.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        return id
    }

    /**
     * What the launcher shows: the last RemoteViews the app sent for the widget, applied in a host view at the size
     * the widget was placed at (Robolectric's own view of a widget always takes the smallest of a sized RemoteViews).
     */
    fun show(id: Int): View? {
        // Reads private Robolectric fields by reflection; a Robolectric that renames them breaks
        // this.
        val infos = ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }
            .get(shadowOf(manager)) as Map<*, *>
        val info = infos[id] ?: return null
        val remoteViews = info.javaClass.getDeclaredField("lastRemoteViews").apply { isAccessible = true }
            .get(info) as RemoteViews? ?: return null
        val size = sizes.getValue(id)
        val density = app.resources.displayMetrics.density
        val host = AppWidgetHostView(app).apply { setAppWidget(id, manager.getAppWidgetInfo(id)) }
        host.addView(remoteViews.apply(app, host, null, size))
        // Dp to pixels: 300 dp at density 2.0 is an exact 600 px.
        val width = View.MeasureSpec.makeMeasureSpec((size.width * density).toInt(), View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec((size.height * density).toInt(), View.MeasureSpec.EXACTLY)
        host.measure(width, height)
        host.layout(0, 0, host.measuredWidth, host.measuredHeight)
        return host
    }

    /** Runs the main looper (the widget sessions run there) until the widget the launcher shows satisfies [condition]. */
    fun awaitView(id: Int, condition: (View) -> Boolean): View {
        // Gives up after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advancing the clock by 50 ms also runs messages posted with a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val view = show(id)
            if (view != null && condition(view)) return view
            // The failure message lists the texts seen last.
            check(System.currentTimeMillis() < end) { "widget $id never showed the expected content: ${view?.let { texts(it) }}" }
            // Lets background threads progress between looper passes.
            Thread.sleep(10)
        }
    }

    /** The texts the widget shows, the rows of its lists included. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Depth-first, with each parent ahead of its children.
     */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the view that [select] picks, as the launcher does (its nearest clickable ancestor); returns the activity it starts, if any. */
    fun tap(widget: View, select: (View) -> Boolean): Intent? {
        var target: View? = views(widget).first(select)
        // Climbs to the nearest ancestor with a click listener, as a RemoteViews click is set on
        // that view.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        // first() throws when no view matches; checkNotNull fails when no ancestor is clickable.
        checkNotNull(target) { "nothing to tap" }.performClick()
        // Runs the click's posted work so the activity start gets recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the start off Robolectric's list; null when the tap started no activity.
        return shadowOf(app).nextStartedActivity
    }
}
