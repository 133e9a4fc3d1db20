package com.calvomex.blinq.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * The home screen as the tests drive it: Robolectric's AppWidgetManager is the launcher that places a widget and
 * shows the RemoteViews the app sends it; WorkManager runs with its test driver and the app's HiltWorkerFactory.
 */
object WidgetHost {
    val app: App get() = ApplicationProvider.getApplicationContext()
    private val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)
    private var nextId = 100

    fun startWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
    )

    /** A new account in the auth stand-in, signed in, with its user document in the Firestore stand-in. */
    fun signIn(): String {
        val uid = FirebaseAuth.getInstance()
            .createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret-123").result.user!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("user_id" to uid))
        return uid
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
        val provider = ComponentName(app, receiver)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp.toInt())
            putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(widthDp, heightDp)))
        })
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        return id
    }

    /** Runs the main looper (the widget sessions run there) until the widget's view satisfies [condition]. */
    fun awaitView(id: Int, condition: (View) -> Boolean): View {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val view = shadowOf(manager).getViewFor(id)
            if (view != null && condition(view)) return view
            check(System.currentTimeMillis() < end) { "widget $id never showed the expected content: ${view?.let { texts(it) }}" }
            Thread.sleep(10)
        }
    }

    /** The texts the widget shows, the rows of its lists included. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    fun views(view: View): List<View> = listOf(view) + when (view) {
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { views(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view that [select] picks, as the launcher does (its nearest clickable ancestor), and returns the activity it starts. */
    fun tap(widget: View, select: (View) -> Boolean): Intent {
        var target: View? = views(widget).first(select)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing to tap" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return checkNotNull(shadowOf(app).nextStartedActivity) { "the tap started no activity" }
    }
}
