package com.calvomex.blinq.screen.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the home tests share: a signed-in account with its cards in the Firestore stand-in, and the
 * start of the program from its launcher intent up to the screen the launcher routes to.
 */
object HomeTestSupport {
    /**
     * A getter, so every access returns the application of the test that is running.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Counts across the whole test process and is never reset.
     */
    private var accounts = 0

    /**
     * Creates a new account in the auth stand-in (signed in after; the stand-ins live as long as the
     * test process, so each call makes its own address), what the sign-in stores, and its user document.
     */
    fun signIn(email: String, cardIds: List<String> = emptyList()): String {
        val address = email.replace("@", "+${++accounts}@")
        val uid = signUp(address, "secret-123").uid
        // what a sign-in with a password stores (LoginOptionViewModel)
        App.prefs!!.setLoginEmail(address)
        App.prefs!!.setUserPassword("secret-123")
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("user_id" to uid, "card_ids" to cardIds, "current_card_id" to cardIds.firstOrNull()))
        return uid
    }

    fun addCard(uid: String, cardId: String, firstName: String, lastName: String, title: String = "Work") {
        val card = Card().apply {
            this.cardId = cardId
            userId = uid
            this.firstName = firstName
            this.lastName = lastName
            cardTitle = title
        }
        // Cards are stored under their card id, so adding the same id again overwrites the earlier
        // card.
        FirebaseFirestore.getInstance().collection("cards").document(cardId).set(card.getData())
    }

    /** Runs the main looper until [condition] holds; background work of the app runs on its own threads. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The condition is checked before each step, so a condition that already holds returns
            // at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            // 20 ms of main looper time, then 10 ms of real sleep so background threads can post
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until [condition] holds, drawing [screen]'s window at each step as a device draws a frame each vsync. */
    fun idleUntilDrawn(screen: Activity, condition: () -> Boolean) {
        val window = screen.window.decorView
        // The bitmap is sized to the window at the moment of the call, and createBitmap throws for
        // a zero width or height, so the window must already be laid out.
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        idleUntil { window.draw(frame); condition() }
    }

    /** Starts the launcher activity from the launcher intent and returns the intent it starts next. */
    fun startFromLauncher(): Intent {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup() takes the activity through create, start, resume and visible.
        val intro = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        var next: Intent? = null
        // The launcher may start its next screen only after background work, so this waits instead
        // of reading once.
        idleUntil { next = shadowOf(intro).nextStartedActivity; next != null }
        return next!!
    }
}
