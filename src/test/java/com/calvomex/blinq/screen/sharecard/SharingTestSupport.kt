package com.calvomex.blinq.screen.sharecard

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the sharing and contacts tests share: a signed-in account with cards in the Firestore
 * stand-in, the start of the program from its launcher, what the message service's stand-in
 * answers and a device contacts provider the test fills.
 */
object SharingTestSupport {
    /** The default message the message service's stand-in holds. */
    const val DEFAULT_MESSAGE = "Hi, here is my card:"
    /**
     * A getter, so each test reads the application Robolectric builds for it.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /** The GraphQL stand-in on loopback, the app's server (one for the test process). */
    val graphql: GraphqlServer by lazy { GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) } }

    /** Creates the account in the auth stand-in (signed in after), stores what the app's sign-in stores, and its user document. */
    fun signIn(email: String, cardIds: List<String> = emptyList()): String {
        // Touching the lazy server starts it and sets its URL before the first sign-up needs it.
        graphql
        val uid = signUp(email, "secret-123").uid
        // The app's sign-in keeps this email and password; the password must match the one signed
        // up with.
        App.prefs!!.setLoginEmail(email)
        App.prefs!!.setUserPassword("secret-123")
        firestore.collection("users").document(uid)
            .set(mapOf("user_id" to uid, "card_ids" to cardIds, "current_card_id" to cardIds.firstOrNull()))
        return uid
    }

    fun addCard(uid: String, cardId: String, firstName: String, lastName: String, phone: String = "+61 412 345 678"): Card {
        val card = Card().apply {
            this.cardId = cardId
            userId = uid
            this.firstName = firstName
            this.lastName = lastName
            cardTitle = "Work"
            // Phone numbers are kept as a list of maps with value and label keys.
            phoneNumbers = listOf(hashMapOf<String, Any?>("value" to phone, "label" to "mobile"))
        }
        firestore.collection("cards").document(cardId).set(card.getData())
        return card
    }

    /** A received contact of [uid]: another person's card in the contacts collection. */
    fun addContact(uid: String, contactId: String, card: Card) {
        // The timestamp is written as a Double.
        firestore.collection("contacts").document(contactId).set(
            mapOf("user_id" to uid, "contact_id" to contactId, "card_id" to card.cardId, "card" to card.getData(),
                "creation_timestamp_ms" to 1_700_000_000_000.0, "is_invisible" to false)
        )
    }

    /** Runs the main looper until [condition] holds; background work of the app runs on its own threads. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) = HomeTestSupport.idleUntil(timeoutMs, condition)

    /** The Compose nodes under [view] (unmerged), found as StartTest finds them: without the Compose test clock. */
    fun composeNodes(view: View): List<SemanticsNode> =
        ((view as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeNodes(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Pre-order: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node can carry several Text entries; all are returned.
     */
    fun texts(view: View) = composeNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the Compose node under [view] that [matches] (its own click action or its clickable parent's). */
    fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        // first throws if no node matches.
        var node: SemanticsNode? = composeNodes(view).first(matches)
        // Walks up to the nearest node with a click action; if none has one, node ends null and
        // the next line throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is kept from the call that
        // found it.
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the launcher activity from the launcher intent and returns the intent it starts next. */
    fun startFromLauncher(): Intent {
        // Null when the package has no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val intro = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        return nextStarted(intro)
    }

    /** The link the message service (its stand-in) gives [cardId] for a message. */
    fun linkOf(cardId: String) = "https://share.example/$cardId?s=message"

    /** Registers the device contacts provider and adds a contact with its numbers. */
    fun addDeviceContact(id: String, name: String, vararg numbers: String) {
        // Registered only when no provider answers the authority, so later calls in a test add to
        // the same tables.
        if (context.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY) == null) {
            Robolectric.setupContentProvider(DeviceContactsProvider::class.java, ContactsContract.AUTHORITY)
        }
        val resolver = context.contentResolver
        // Ids go into TEXT columns, so selections must compare them as strings.
        resolver.insert(ContactsContract.Contacts.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Contacts._ID, id)
            put(ContactsContract.Contacts.DISPLAY_NAME, name)
            put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1)
        })
        numbers.forEach {
            resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id)
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, it)
            })
        }
    }

    /** The device's contacts as SQLite tables: contacts, their phone numbers and their other data rows. */
    class DeviceContactsProvider : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            // An in-memory database, emptied with the provider.
            db = SQLiteDatabase.create(null)
            // Column names match the contract's: Phone.NUMBER is data1 and Phone.CONTACT_ID is
            // contact_id, so contract projections and selections work.
            db.execSQL("CREATE TABLE contacts (_id TEXT, display_name TEXT, has_phone_number INTEGER)")
            db.execSQL("CREATE TABLE phones (contact_id TEXT, data1 TEXT)")
            db.execSQL("CREATE TABLE data (contact_id TEXT, mimetype TEXT, data1 TEXT, photo_uri TEXT)")
            return true
        }

        /**
         * Uri equality is by its string: a Contacts URI with an id appended, or any other URI,
         * goes to the data table.
         */
        private fun table(uri: Uri) = when (uri) {
            ContactsContract.Contacts.CONTENT_URI -> "contacts"
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> "phones"
            else -> "data"
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Returns the given URI, not one with the new row's id.
            db.insert(table(uri), null, values)
            return uri
        }

        override fun getType(uri: Uri): String? = null
        /**
         * Nothing is ever deleted or updated; both report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
