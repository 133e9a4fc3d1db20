package com.calvomex.blinq

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.view.captureToBitmapAsync
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.activationflow.WelcomeActivity
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.stubs.appconfig.AppConfigServer
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.stubs.message.MessageServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as the host runs it: Robolectric creates App from the manifest and starts the launcher
 * intent, with the GraphQL, app-config and message stand-ins on loopback ports and the Firebase
 * stand-ins in the process.
 * Each start prints the screen it reaches and writes its screenshot to target/start-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
class StartTest {
    companion object {
        private lateinit var server: GraphqlServer
        private lateinit var appConfig: AppConfigServer
        private lateinit var messages: MessageServer

        // before App is created, so the app's client is built with the URL setting pointing at the stand-in
        @BeforeClass @JvmStatic
        fun start() {
            server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
            appConfig = AppConfigServer().start().also { System.setProperty("app.config.url", it.url) }
            messages = MessageServer().start().also { System.setProperty("app.message.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stop() {
            // The servers only close after every test in the class has run.
            server.close()
            appConfig.close()
            messages.close()
        }
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun landsOnWelcomeSignedOutAndOnTheHomeWithTheAccountsCardSignedIn() {
        // the manifest's startup provider, which a device installs and Robolectric doesn't: it starts
        // ProcessLifecycleOwner, whose foreground sends App's force-update check to the config service
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        // Signed out, the launcher routes to WelcomeActivity.
        assertEquals(WelcomeActivity::class.java, start("signed-out").javaClass)

        // The account stays signed in for the second start.
        val uid = signUp("ada@example.com", "secret-123").uid
        // what a sign-in with a password stores (LoginOptionViewModel)
        App.prefs!!.setLoginEmail("ada@example.com")
        App.prefs!!.setUserPassword("secret-123")
        // The user document lists card-a and makes it current, which is what the home shows.
        val card = Card().apply { cardId = "card-a"; userId = uid; firstName = "Ada"; lastName = "Lovelace"; cardTitle = "Work" }
        FirebaseFirestore.getInstance().collection("cards").document("card-a").set(card.getData())
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("user_id" to uid, "card_ids" to listOf("card-a"), "current_card_id" to "card-a"))

        val home = start("signed-in")
        assertEquals(ScreenSlideActivity::class.java, home.javaClass)
        // The texts include Compose nodes, so a name Compose draws counts.
        assertTrue(idleUntil { "Ada Lovelace" in texts(home.window.decorView) })
    }

    /** Starts the launcher, then the screen it routes to; captures it, then prints what it shows. */
    private fun start(name: String): Activity {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launcher).setup().get()
        var next: android.content.Intent? = null
        // IntroActivity only routes. The next screen may be started after async work, so its
        // intent is awaited.
        assertTrue(idleUntil { next = shadowOf(intro).nextStartedActivity; next != null })
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        val root = screen.window.decorView
        // With a condition that is always false, this only runs the looper for 2 s so the screen
        // can load its data.
        idleUntil(2_000) { false }
        // Compose draws only through the hardware renderer, which Robolectric's PixelCopy runs in this mode
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val capture = root.captureToBitmapAsync()
        idleUntil { capture.isDone }
        val shot = capture.get()
        // The target directory must already exist under the working directory, or the write
        // throws.
        File("target/start-$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // a lazy list lays out its items in the frame drawn for the capture
        idleUntil(2_000) { false }
        println("Start ($name): ${screen.javaClass.name} shows ${texts(root)}")
        return screen
    }

    /** The texts the screen shows: its text views' and its Compose content's. */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((view as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /**
     * These are the Text values of a node and all its descendants, depth first. A node without
     * Text adds none.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Runs the main looper until [condition] holds or the time is up; says whether it held. */
    private fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            // Each round moves the looper clock 20 ms and sleeps 10 ms of real time, so posted
            // delays and background threads both progress. The timeout is counted in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return true
    }
}
