/*
 * Shows the signed-in user's contacts from the Firestore "contacts" collection in a RecyclerView
 * that can be searched, refreshed by pulling down, and swiped to delete. setBlinqContacts drives
 * the list: fetchBlinqContacts queries and parses the documents, getContactCellData turns each
 * contact into a display row, and a new ContactsAdapter replaces the old one. On every onResume, a
 * card someone sent, stored in prefs, is taken out and handled. Depending on how many cards the
 * user owns, the contact is added directly, the user is asked whether to share the current card,
 * or SelectCardToShareActivity is started. Adding goes through the addContactsViaShareCardLink
 * callable function, after which the list reloads and the received card opens.
 */
package com.calvomex.blinq

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.BlinqContact
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.ContactDataSource
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.utilities.getColorForChar
import com.calvomex.blinq.utilities.getShortDateDouble
import kotlinx.android.synthetic.main.activity_contacts.*

class ContactsActivity : AppCompatActivity() {
    // Firestore handle, read only by fetchBlinqContacts.
    val db = Firebase.firestore
    // Assigned in onCreate, so callCloudFunction must not run before onCreate.
    private lateinit var functions: FirebaseFunctions
    private lateinit var swipeLayout: SwipeRefreshLayout

    // Rebuilt from scratch on every load; setBlinqContacts then points contactCellData at this
    // same list object, so both names refer to one list until the next load.
    var allContactCellData: MutableList<ContactDataSource?> = mutableListOf()
    var contactCellData: MutableList<ContactDataSource?> = mutableListOf()
    // Stays null until the first fetch completes, so search and the "No" delete button use safe
    // calls and do nothing before then.
    private var adapter: ContactsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Analytics is initialised before super.onCreate so that it is in place before any view is
        // created.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_contacts)
        
        functions = Firebase.functions

        val bottomNavigation: BottomNavigationView = findViewById(R.id.bottomNavigation)
        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Marks the contacts tab as current; the listener's contacts branch returns true without
        // starting anything.
        bottomNavigation.selectedItemId = R.id.contacts

        recyclerViewContacts.layoutManager = LinearLayoutManager(this)
        setBlinqContacts()
        recyclerViewContacts.addItemDecoration(
            DividerItemDecoration(
                recyclerViewContacts.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Filtering runs on submit and on every keystroke; the adapter does the matching, and
        // nothing happens while the adapter is still null.
        svContacts.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter(newText)
                return true
            }
        })

        // A swipe does not remove the row itself; it asks for confirmation first, and the row
        // stays in the adapter until "Yes" is chosen.
        val swipeHandler = object : SwipeToDeleteCallback(this@ContactsActivity) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val index = viewHolder.adapterPosition
                presentDeleteContactMessage(index)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(recyclerViewContacts)

        swipeLayout = findViewById(R.id.swipe_container)
        // Pull-to-refresh reloads the whole list; the spinner is cleared from the fetch callback
        // through stopSwipeLayoutRefresh.
        swipeLayout.setOnRefreshListener { setBlinqContacts() }

        infoButton.setOnClickListener() {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            didTapInfoButton()
        }
    }

    // The body is empty, so the system back button does nothing on this screen.
    override fun onBackPressed() {}

    // The home tab opens ScreenSlideActivity with both transition animations set to 0. Any other
    // id returns false, so the tap is not treated as handled.
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.home -> {
                val intent = Intent(this, ScreenSlideActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
                return@OnNavigationItemSelectedListener true
            }
            R.id.contacts -> return@OnNavigationItemSelectedListener true
        }
        return@OnNavigationItemSelectedListener false
    }

    // A card left in prefs by another screen is picked up each time this activity comes to the
    // front.
    override fun onResume() {
        super.onResume()
        getReceivedCardAndExchangeCards()
    }

    // Chooses the row image: a non-empty profile picture wins over a non-empty company logo, and
    // the other URL becomes the fallback. Example: if the profile URL is empty and the logo is
    // "L", the image is "L" with FIT_CENTER and no fallback. If both are set, the profile URL is
    // used with CENTER_CROP and the logo is the fallback.
    private fun getContactCellData(contact: BlinqContact): ContactDataSource {
        val contactCard = contact.card
        val contactName = contactCard.fullName

        // Empty strings are turned into null here, so the checks below only need to test for null.
        val validatedProfilePicUrl = if (!contactCard.profilePictureUrl.isNullOrEmpty()) {
            contactCard.profilePictureUrl
        } else {
            null
        }

        val validatedCompanyLogoUrl = if (!contactCard.companyLogoUrl.isNullOrEmpty()) {
            contactCard.companyLogoUrl
        } else {
            null
        }

        var contactImageUrl: String? = null
        var isContactImageAProfilePic = true

        if (validatedProfilePicUrl != null) {
            contactImageUrl = validatedProfilePicUrl
            isContactImageAProfilePic = true
        } else if (validatedCompanyLogoUrl != null) {
            contactImageUrl = validatedCompanyLogoUrl
            isContactImageAProfilePic = false
        }

        // The fallback is set only when both URLs exist; with a single URL or none it stays null.
        var fallbackImageUrl: String? = null
        if (validatedCompanyLogoUrl != null && isContactImageAProfilePic) {
            fallbackImageUrl = validatedCompanyLogoUrl
        } else if (validatedProfilePicUrl != null && !isContactImageAProfilePic) {
            fallbackImageUrl = validatedProfilePicUrl
        }

        // Profile photos are cropped to fill the view, while logos are scaled to fit whole inside
        // it.
        val contactImageScaleType = if (isContactImageAProfilePic) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }

        // When creationTimestamp is null, the date stays null instead of being formatted.
        var contactWhenWeMet: String? = null
        val contactWhenWeMetTimeMs = contact.creationTimestamp
        if (contactWhenWeMetTimeMs != null) {
            contactWhenWeMet = getShortDateDouble(contactWhenWeMetTimeMs, false, this)
        }

        // The placeholder letter is the capitalised first character of the name, so "anna" gives
        // "A" and an empty name gives "?". getColorForChar maps that letter to a colour string,
        // which Color.parseColor turns into an int.
        val defaultImageChar = if (contactName.isNotEmpty()) contactName.first().toString().capitalize() else "?"
        val defaultColorID = getColorForChar(defaultImageChar)

        return ContactDataSource(
            contact,
            contactName,
            contactCard.jobTitleAndOrg,
            contactWhenWeMet,
            defaultImageChar,
            Color.parseColor(defaultColorID),
            contactImageUrl,
            fallbackImageUrl,
            contactImageScaleType
        )
    }

    private fun setBlinqContacts() { fetchBlinqContacts {
        // Sorts newest first. Kotlin treats null as smaller than any value, so contacts with no
        // creationTimestamp end up at the bottom in descending order.
        if (it.size > 1) {
            it.sortByDescending { it.creationTimestamp }
        }

        allContactCellData = mutableListOf()

        it.forEach {
            allContactCellData.add(getContactCellData(it))
        }

        contactCellData = allContactCellData
        // A fresh adapter is built and attached on every load rather than updating the previous
        // one.
        adapter = ContactsAdapter(contactCellData)

        // The instructions show while there are fewer than three contacts: 0, 1 or 2 shows them,
        // and 3 or more hides them.
        if (it.size < 3) {
            contactsInstructions.visibility = View.VISIBLE
        } else {
            contactsInstructions.visibility = View.GONE
        }

        recyclerViewContacts.adapter = adapter
        recyclerViewContacts.adapter?.notifyDataSetChanged()
        stopSwipeLayoutRefresh()
    } }

    // If authUser.id is null the method returns without calling the callback, so the list and any
    // refresh spinner are left as they were. A failed query calls back with an empty list, which
    // clears the rows and shows the instructions.
    private fun fetchBlinqContacts(callback: (ArrayList<BlinqContact>)->Unit) {
        val userId = authUser.id ?: return
        val query: Query = db.collection("contacts").whereEqualTo("user_id", userId)

        query.get().addOnSuccessListener { result ->
            val contacts = arrayListOf<BlinqContact>()
            for (document in result.documents) {
                // A document with no data is read as an empty map, so all of its fields come back
                // null and it is skipped by the card_id check below.
                val aContactData = document.data ?: hashMapOf()
                // Documents flagged invisible are left out, so every contact built below carries
                // isInvisible = false.
                val isInvisible = (aContactData["is_invisible"] as? Boolean) ?: false
                if (isInvisible) continue

                // Without a "card" map, the contact still gets a default Card().
                val contactCardJsonObj = aContactData["card"] as? HashMap<String, Any>
                val contactCard = Card()
                if (contactCardJsonObj != null) contactCard.data = contactCardJsonObj

                val cardId = aContactData["card_id"] as? String
                val cardEditId = aContactData["card_edit_id"] as? String
                val contactId = aContactData["contact_id"] as? String
                val location = aContactData["location"] as? String
                // Read as Number so that both Long and Double values from Firestore are accepted;
                // the value is passed on as a Double.
                val creationTimestamp = aContactData["creation_timestamp_ms"] as? Number
                creationTimestamp?.toLong()

                // Documents missing card_id or contact_id are dropped; the other fields may be
                // null.
                if (cardId == null || contactId == null) continue
                val orgIds = aContactData["org_ids"] as? ArrayList<String>
                val blinqContact = BlinqContact(cardId, cardEditId, contactId, isInvisible, location, creationTimestamp?.toDouble(), contactCard, orgIds)
                contacts.add(blinqContact)
            }
            callback(contacts)
        }.addOnFailureListener { callback(arrayListOf()) }
    }

    // Clears the pull-to-refresh spinner only if it is showing.
    private fun stopSwipeLayoutRefresh() {
        if (swipeLayout.isRefreshing) swipeLayout.isRefreshing = false
    }

    // "Yes" removes the swiped row through deleteContact. "No" rebinds the row at that position so
    // the swiped view is drawn back in place.
    internal fun presentDeleteContactMessage(position: Int) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to delete this contact?")
        builder.setCancelable(true)
        builder.setPositiveButton(
            "Yes, delete contact"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            deleteContact(position)
        }
        builder.setNegativeButton(
            "No"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            adapter?.notifyItemChanged(position)
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    private fun deleteContact(position: Int) {
        // Uses the adapter currently attached to the RecyclerView and leaves removal to
        // ContactsAdapter.removeAt.
        val contactsAdapter = recyclerViewContacts.adapter as ContactsAdapter
        contactsAdapter.removeAt(position)
    }

    // Does nothing when prefs is null or holds no received card. The stored card is cleared before
    // it is acted on, so a later onResume does not handle the same card twice.
    private fun getReceivedCardAndExchangeCards() {
        if (prefs == null) return
        val receivedCardJsonObj = prefs!!.receivedCardJsonObj ?: return
        prefs!!.receivedCardJsonObj = null

        if (prefs!!.isSelectingCardToShareBack) {
            prefs!!.isSelectingCardToShareBack = false
            // "this person" is used in the dialogs when the received map has no string "name".
            val senderName = (receivedCardJsonObj["name"] as? String) ?: "this person"
            // True when recipient_card_id was already put into the map before it was stored in
            // prefs.
            val hasSentCardBack = receivedCardJsonObj["recipient_card_id"] != null
            addContactViaShareCardLink(receivedCardJsonObj, hasSentCardBack, senderName)
        } else {
            exchangeCards(receivedCardJsonObj)
        }
    }

    private fun exchangeCards(senderCardJsonObj: MutableMap<String, Any>) {
        if (prefs == null) return
        val senderName = (senderCardJsonObj["name"] as? String) ?: "this person"
        // Branches on the number of cards the user owns: 0 adds the contact without sharing back,
        // 1 offers to share the current card, and 2 or more offers a card picker.
        when (prefs!!.cardIds.size) {
            0 -> {
                addContactViaShareCardLink(senderCardJsonObj, false, senderName)
            }
            1 -> {
                presentShareCardMessage(senderName, senderCardJsonObj)
            }
            else -> {
                presentSelectACardMessage(senderName, senderCardJsonObj)
            }
        }
    }

    // The dialog cannot be cancelled, so one of the two buttons always runs, and both of them add
    // the contact.
    private fun presentShareCardMessage(senderName: String, recipientCardJsonObj: MutableMap<String, Any>) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage("You've received ${senderName}'s card! Would you like to share your card with them?")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            if (prefs == null) return@setPositiveButton

            val card = prefs!!.getCurrentCard()
            val cardId = card.cardId
            val cardEditId = card.cardEditId
            val orgId = card.orgId

            var hasSentCardBack = false
            // The user's card is attached only when both cardId and cardEditId are non-empty;
            // orgId is added separately, only when it too is non-empty. The map is changed in
            // place and then sent as the function's payload.
            if (cardId != "" && cardEditId != "") {
                hasSentCardBack = true
                recipientCardJsonObj["recipient_card_id"] = cardId
                recipientCardJsonObj["recipient_card_edit_id"] = cardEditId
                if (orgId != "") recipientCardJsonObj["recipient_org_id"] = orgId
            }
            addContactViaShareCardLink(recipientCardJsonObj, hasSentCardBack, senderName)
        }
        builder.setNegativeButton(
            "No"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            addContactViaShareCardLink(recipientCardJsonObj, false, senderName)
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    // Cannot be cancelled. "Yes" does not add the contact here: it stores the map back in prefs
    // with isSelectingCardToShareBack set. If both are still set when this activity next resumes,
    // getReceivedCardAndExchangeCards takes the share-back branch.
    private fun presentSelectACardMessage(senderName: String, recipientCardJsonObj: MutableMap<String, Any>) {
        if (prefs == null) return
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage("You've received ${senderName}'s card! Would you like to share one of your cards with them?")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()

            prefs!!.receivedCardJsonObj = recipientCardJsonObj
            prefs!!.isSelectingCardToShareBack = true
            val intent = Intent(this, SelectCardToShareActivity::class.java)
            startActivity(intent)
        }
        builder.setNegativeButton(
            "No"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            addContactViaShareCardLink(recipientCardJsonObj, false, senderName)
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    // Calls the addContactsViaShareCardLink callable with the map as its payload. A response whose
    // data is not a map becomes a null result.
    private fun callCloudFunction(data: Map<String, Any>): Task<HashMap<String, Any>> {
        // Runs on success and on failure; reading the result of a failed task rethrows its exception.
        return functions.getHttpsCallable("addContactsViaShareCardLink")
            .call(data)
            .continueWith { task -> task.result?.data as? HashMap<String, Any> }
    }

    // The progress indicator is shown during the call and hidden when it completes. The contact
    // list is reloaded whether the call succeeded or failed.
    private fun addContactViaShareCardLink(jsonObj: MutableMap<String, Any>, hasSentCardBack: Boolean, senderName: String) {
        displayProgressBar(true)
        callCloudFunction(jsonObj).addOnCompleteListener { task ->
            displayProgressBar(false)
            setBlinqContacts()
            var errorWasThrown = false
            // A failed task whose exception is not a FirebaseFunctionsException falls through to
            // the generic error dialog.
            if (!task.isSuccessful) {
                val e = task.exception
                // A FirebaseFunctionsException shows the error dialog once, and the return below
                // stops the generic dialog from showing as well.
                if (e is FirebaseFunctionsException) {
                    errorWasThrown = true

                    val code = e.code
                    val details = e.details
                    presentErrorAddingContactMessage()
                }
            }
            if (errorWasThrown) return@addOnCompleteListener
            val result = if (task.isSuccessful) task.result else null
            // Success opens the returned card only when the response has a "card" map. A null
            // result or a missing card reaches the error dialog below.
            if (result != null) {
                val cardJsonObj = result["card"] as? HashMap<String, Any>
                if (cardJsonObj != null) {
                    val receivedCard = Card()
                    receivedCard.data = cardJsonObj
                    openContact(receivedCard, result)
                    return@addOnCompleteListener
                }
            }
            presentErrorAddingContactMessage()
        }
    }

    // Opens the card as someone else's. When-we-met is passed only if creation_timestamp_ms is a
    // Double; otherwise that extra is null, and the location extra is null when "location" is not
    // a String.
    private fun openContact(card: Card, contact: HashMap<String, Any>) {
        val intent = Intent(
            this,
            CardPagerActivity::class.java
        )
        intent.putExtra("CARD", card)
        intent.putExtra("IS_USER_CARD", false)
        intent.putExtra("WHEN_WE_MET", contact["creation_timestamp_ms"] as? Double)
        intent.putExtra("WHERE_WE_MET", contact["location"] as? String)
        startActivity(intent)
    }

    private fun presentSuccessfulContactAddMessage(hasSentCardBack: Boolean, senderName: String, sender: HashMap<String, Any>, receivedCard: Card) {
        var message = "When $senderName updates their card, you'll be able to see their updated card in the Blinq app!"
        if (hasSentCardBack) { message = "Your card has also been sent back to $senderName! Both you and $senderName will be able to see each other's up-to-date card in the Blinq app!" }
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(
            "Successfully added ${senderName}'s card! $message"
        )
        builder.setCancelable(true)
        builder.setNegativeButton(
            "Got it"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
        }
        builder.setPositiveButton(
            "View card"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
            openContact(receivedCard, sender)
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    private fun presentErrorAddingContactMessage() {
        // The support address comes from string resources and is inserted into the message.
        val email = App.appResources.getString(R.string.blinqSupport)
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(
            "This contact couldn't be saved at this time. Apologies for the inconvenience. Reach out to us at $email so we can look into this issue."
        )
        builder.setCancelable(true)
        builder.setPositiveButton(
            "Got it"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }

    // The change is posted to the UI thread, so completion listeners can call it safely; the title
    // and spinner are always shown one at a time.
    private fun displayProgressBar(yes: Boolean) {
        runOnUiThread {
            if (yes) {
                titleTextContacts.visibility = View.GONE
                loadingCircleContacts.visibility = View.VISIBLE
            } else {
                titleTextContacts.visibility = View.VISIBLE
                loadingCircleContacts.visibility = View.GONE
            }
        }
    }

    // A cancellable dialog with a single dismiss button that explains what appears on this screen.
    private fun didTapInfoButton() {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(
            "When you share your Blinq card with people, they'll be able to send you their details, which will appear here!"
        )
        builder.setCancelable(true)
        builder.setPositiveButton(
            "Got it"
        ) { dialog, id ->
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, id)
            dialog.cancel()
        }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.show()
    }
}
