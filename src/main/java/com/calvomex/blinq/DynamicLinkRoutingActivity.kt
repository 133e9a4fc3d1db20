/*
 * Routes an incoming link to the right screen. onCreate picks one of three paths: short share
 * links decoded straight from their path, email sign-in links checked against a stored id, and
 * links resolved through Firebase Dynamic Links, which carry either an org card login or a shared
 * card. Shared card data is saved to prefs before routing. Signed-out recipients are also reported
 * through a callable function. Org card links for a signed-in user fetch the card document and may
 * claim it in a Firestore transaction. Every route ends by starting one screen with
 * FLAG_ACTIVITY_CLEAR_TOP and finishing this activity.
 */
package com.calvomex.blinq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Flow
import com.calvomex.blinq.screen.authenticationFlow.ActoVerificationActivity
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.calvomex.blinq.utilities.currentTimestamp
import java.util.TimeZone

class DynamicLinkRoutingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any route can reach addReferredUserInDB, which calls through it.
     */
    private lateinit var functions: FirebaseFunctions
    val db = Firebase.firestore
    val TAG = "Test"

    /**
     * Upper bound on the length of a user's card_ids list after claimCardForThisUserAndFetchData
     * appends a card.
     */
    val maxNumberOfUserCards = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link_routing)

        functions = Firebase.functions
        var mAuth = FirebaseAuth.getInstance()
        val data: Uri? = intent.data

        // Links on these two hosts are decoded from their own path and query, without asking the
        // Dynamic Links service.
        if (data != null && (data.host.equals("share.example") || data.host.equals("links.example"))) {

            handleShareCardLink(data)

        } else if (mAuth.isSignInWithEmailLink(data.toString())) {
            if(authUser.isSignedInViaEmailPasswordOrLink() && prefs.signingInPage != "changeEmailReauth" && prefs.signingInPage != "changeEmailComplete"){
                //if user is logged in via password or via sign in link then do nothing, unless the app waits for a change of email's link.
                return
            }
            // With no id saved when a sign-in link was requested, the link is ignored and no
            // screen is started.
            var userSignInLinkId = prefs.userSignInLinkSendId?:return
            var dynamicLinkString = data.toString()
            // The link is matched by substring against the saved id. A match is stored for the
            // onboarding flow to sign in with. Any other sign-in link is routed as a stale one.
            if (dynamicLinkString.contains(userSignInLinkId)){
                prefs.userSignInLink = dynamicLinkString
                goToSigningInActivity()
            }
            else{
                goToVerifyPageWithWrongLinkEntered()
            }
        } else
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        // The resolved link is re-parsed so its path and query can be read with
                        // Uri accessors.
                        val deepLinkUrl = Uri.parse(
                            pendingDynamicLinkData.link.toString()

                        )

                        if (deepLinkUrl.path == "/appLink"){
                        // Query decoding turns a plus sign into a space, so spaces are turned back
                        // into pluses to restore addresses such as a+b@host.
                        val loginEmail = deepLinkUrl.getQueryParameter("email")
                            ?.replace(" ", "+")
                        val cardId = deepLinkUrl.getQueryParameter("card")

                        // Both a well-formed email and a non-empty card id are required. Otherwise
                        // control falls through to the intro screen at the end of the listener.
                        if (loginEmail != null && isValidEmail(loginEmail) && cardId != null && cardId != "") {
                            if (authUser.isSignedInViaEmailPasswordOrLink()) {
                                // The org card is added only when the link's email matches the
                                // signed-in account, ignoring case. A mismatch falls through to
                                // the intro screen.
                                if (loginEmail.equals(mAuth.currentUser?.email, ignoreCase = true)) {
                                    addOrgCardToUserCards(cardId)
                                    return@addOnSuccessListener
                                }

                            } else {
                                goToWelcomeB4BActivity(loginEmail, cardId)
                                return@addOnSuccessListener
                            }
                        }
                        }
                        else if (deepLinkUrl.path == "/shareCardLink"){
                            //from shareCardLink
                            Log.d(TAG,"is share card link")
                            var userId = deepLinkUrl.getQueryParameter("userId")
                            var cardId = deepLinkUrl.getQueryParameter("cardId")
                            var cardEditId = deepLinkUrl.getQueryParameter("cardEditId")
                            // These three parameters are required. The optional ones below are
                            // copied under longer key names, so a link with ?l=X yields "location"
                            // to X.
                            if (userId != null && cardId != null && cardEditId != null) {

                            val jsonObj: MutableMap<String, Any> = mutableMapOf()
                            jsonObj.put("card_id", cardId)
                            jsonObj.put("card_edit_id", cardEditId)
                            jsonObj.put("user_id", userId)

                            //opt additional fields
                            var orgId = deepLinkUrl.getQueryParameter( "orgId")
                            if (orgId != null){
                                jsonObj.put("org_id",orgId)
                            }
                            var loc = deepLinkUrl.getQueryParameter( "l")
                            if (loc != null){
                                jsonObj.put("location",loc)
                            }
                            var date = deepLinkUrl.getQueryParameter( "d")
                            if (date != null){
                                jsonObj.put("date",date)
                            }
                            var dd = deepLinkUrl.getQueryParameter( "dd")
                            var dm = deepLinkUrl.getQueryParameter( "dm")
                            var dy = deepLinkUrl.getQueryParameter( "dy")
                            // Day, month and year are added only as a complete set. A link with dd
                            // and dm but no dy adds none of them.
                            if (dd != null && dm != null && dy != null){
                                jsonObj.put("day",dd)
                                jsonObj.put("month",dm)
                                jsonObj.put("year",dy)
                            }
                            var name = deepLinkUrl.getQueryParameter( "n")
                            if (name != null){
                                jsonObj.put("name",name)
                            }

                            // Saved before branching, so both the contacts screen and a later
                            // sign-in can read the received card.
                            prefs.receivedCardJsonObj = jsonObj

                            if (authUser.isSignedInViaEmailPasswordOrLink()) {
                                //user is already signed in, send him to contacts
                                Log.d(TAG,"going to contacts activity")
                                goToContactsActivity()
                                return@addOnSuccessListener
                            }

                            //user not signed in
                                addReferredUserInDB(jsonObj)
                        }
                        }
                    }
                    // Reached when there is no pending link, the path is unknown, parameters are
                    // missing, an email does not match, or after a signed-out user is reported.
                    goToIntroActivity()
                }
    }

    /**
     * Builds the received-card map from the path. For example, /p/abc gives proxy_id "abc", and
     * /xyz?n=Ann gives card_id "xyz" and name "Ann". It then routes like the /shareCardLink case.
     * A path of "/" or no path skips straight to the intro screen.
     */
    private fun handleShareCardLink(data: Uri) {

        // decoding new links of the form /p/<proxyId> or /<cardId>

        val path = data.path
        if ( path != null && path.length > 1) {

            val jsonObj = mutableMapOf<String, Any>()

            if (path.startsWith("/p/")){
                jsonObj["proxy_id"] = path.drop(3)
            } else {
                jsonObj["card_id"] = path.drop(1)
                // optional parameters
                var loc = data.getQueryParameter("l")
                if (loc != null) {
                    jsonObj["location"] = loc
                }
                var name = data.getQueryParameter("n")
                if (name != null) {
                    jsonObj["name"] = name
                }
            }

            prefs.receivedCardJsonObj = jsonObj

            if (authUser.isSignedInViaEmailPasswordOrLink()) {
                //user is already signed in, send him to contacts
                goToContactsActivity()
                return
            }

            //user not signed in
            addReferredUserInDB(jsonObj)

        }
        goToIntroActivity()
    }

    /**
     * Adds timezone and device_type to the passed map, then calls the addReferredUser function.
     * The returned task is not observed, so navigation goes ahead without waiting for the call.
     */
    private fun addReferredUserInDB(jsonObj: MutableMap<String, Any>){
        jsonObj["timezone"] = "na" //not sending timezone
        jsonObj["device_type"] = "android"
        functions.getHttpsCallable("addReferredUser").call(jsonObj)
    }

    private fun goToSigningInActivity() {
        // The onboarding's sign-in link flow signs in with the stored link.
        val intent = Intent(this, OnBoardingActivity::class.java).putExtra(OnBoardingActivity.PARAM_FLOW, Flow.SignInLink)
        // CLEAR_TOP together with finish() keeps this routing screen off the back stack. The other
        // navigation helpers follow the same pattern.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun goToVerifyPageWithWrongLinkEntered(){
        val intent = Intent(this, ActoVerificationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Tells the verification screen that the tapped sign-in link did not match the stored id.
        intent.putExtra("EXPIRED_LINK_TAPPED",true)
        startActivity(intent)
        finish()
    }

    private fun goToWelcomeB4BActivity(loginEmail:String,cardId:String){
        // The onboarding's Business flow signs the user in, then claims the card stored here.
        prefs.userIsB4bLogin = true
        prefs.b4BCardId = cardId
        val intent = Intent(this, OnBoardingActivity::class.java).putExtra(OnBoardingActivity.PARAM_FLOW, Flow.Business)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("LOGIN_EMAIL",loginEmail)
        intent.putExtra("CARD_ID",cardId)
        startActivity(intent)
        finish()
    }

    private fun goToIntroActivity(){
        val intent = Intent(this, IntroActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Lets the intro screen know it was opened from this router.
        intent.putExtra("FROM_DLROUTING",true)
        startActivity(intent)
        finish()
    }

    private  fun goToContactsActivity(){
        val intent = Intent(this,ContactsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        // Empty input fails before the regex runs. Otherwise the whole string must match the
        // platform's email pattern.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

        /**
         * Fetches the org card document and decides from its fields. Invisible or already-claimed
         * cards lead to the intro screen. An unclaimed card with card_id and org_id is claimed for
         * the current user. A missing document comes back as an empty map, so every field reads as
         * null and the intro screen is shown.
         */
        private fun addOrgCardToUserCards(b4bCardId: String) {
            //first fetch the org card record
            fetchUserCardDataFromDB(b4bCardId
            ) {
                val b4bCardData = it
                // The as? casts give null for a field that is absent or of another type, so a
                // malformed document takes the else branch.
                val cardId = b4bCardData["card_id"] as? String
                val orgId = b4bCardData["org_id"] as? String
                val userId = b4bCardData["user_id"] as? String
                //dont show invisible ones
                if (cardId != null && orgId != null) {
                val isInvisible = b4bCardData["is_invisible"] as? Boolean
                if (isInvisible !== null && isInvisible) {
                    goToIntroActivity()
                    return@fetchUserCardDataFromDB
                }
                // A card with no user_id is still unclaimed.
                if (userId == null){
                    //only claim cards from this point
                    claimCardForThisUserAndFetchData(b4bCardId,orgId)
                } else {
                    //means card is already claimed
                    val claimedUserId = userId
                    FirebaseAuth.getInstance().uid == claimedUserId
                    goToIntroActivity()
                    return@fetchUserCardDataFromDB
                }


            } else {
                goToIntroActivity()
            }
        }
    }

    /**
     * Always invokes the callback exactly once: with the document's data, or with an empty map
     * when the document does not exist or the read fails.
     */
    private fun fetchUserCardDataFromDB(id: String, callback: (cardData:Map<String, Any>) -> Unit){
        var data: Map<String, Any> = mutableMapOf()
        var docRef = db.collection("cards").document(id)
        docRef.get().addOnSuccessListener { documentSnapshot ->
            val resultData = documentSnapshot.data
            if (resultData != null) {
                data = resultData
                callback(data)
            } else {
                callback(data)
            }
        }.addOnFailureListener { exception ->
            callback(data)
        }

    }



    /**
     * Links the org card to the signed-in user in one transaction. It updates card_ids and org_ids
     * in both the users and log_users documents, and stamps the card with the user id. The intro
     * screen opens afterwards. With no signed-in id, nothing is written.
     */
    private fun claimCardForThisUserAndFetchData(newCardId: String, orgId: String){


        val newOrgId = orgId
        val userId = authUser.id?:return
        var userdocRef = db.collection(getString(R.string.usersCollection)).document(userId)
        db.runTransaction(object : Transaction.Function<Void?> {
            @Throws(FirebaseFirestoreException::class)
            override fun apply(transaction: Transaction): Void? {
                // Built inside apply, because Firestore may rerun the function on contention, and
                // each run must start from the snapshot it just read.
                var updatedCardIds =  mutableListOf<Any?>()
                var updatedOrgIds =  mutableListOf<Any?>()

                // With a maximum of 5 cards, 4 existing ids are kept. For example, [a,b,c,d,e]
                // plus new card n becomes [a,b,c,d,n].
                val capacity = maxNumberOfUserCards - 1
                // Firestore transactions require every read before the first write, so the user
                // document is read here, ahead of the three sets below.
                val snapshot = transaction.get(userdocRef)

                //keep at most capacity existing cards and append the new card
                val list1 = snapshot.data?.get("card_ids") as? ArrayList<Any?>
                if (list1 != null) {
                    for (i in 0 until capacity) {
                        if (i < list1.size) {
                            updatedCardIds.add(list1[i])
                        }
                    }
                }
                updatedCardIds.add(newCardId)

                // Any earlier copy of the org id is removed before appending it once at the end.
                // For example, [o1,o2,o1] plus o1 becomes [o2,o1].
                val list2 = snapshot.data?.get("org_ids") as? ArrayList<Any?>
                if (list2 != null) {
                    for (i in 0 until list2.size) {
                        if (list2[i] != newOrgId) {
                            updatedOrgIds.add(list2[i])
                        }
                    }
                }
                updatedOrgIds.add(newOrgId)

                //write the card and org ids to the user's docs in log_users and the users collection
                var logUsersDocRef = db.collection("log_users").document(userId)
                // One map is written to both user documents, so they get the same lists, current
                // card and update time.
                val usersCard = mapOf(
                    "card_ids" to updatedCardIds,"current_card_id" to newCardId,
                    "org_ids" to updatedOrgIds,
                    "last_card_update_timestamp" to currentTimestamp(),
                    "last_card_update_timezone" to TimeZone.getDefault().displayName
                )


                var l_cardId = newCardId
                var l_cardDocRef = db.collection("cards").document(l_cardId)
                var cardData = hashMapOf<String,Any?>("user_id" to userId,
                    "bb_activation_timestamp_ms" to System.currentTimeMillis())

                // Merge writes change only the listed fields and leave the rest of each document
                // in place.
                transaction.set(logUsersDocRef,usersCard, SetOptions.merge())
                transaction.set(userdocRef,usersCard, SetOptions.merge())
                transaction.set(l_cardDocRef,cardData,SetOptions.merge())
                return null
            }
        }).addOnCompleteListener(object :OnCompleteListener<Void?> {
            // addOnCompleteListener fires on success and on failure alike, so the intro screen
            // opens either way.
            override fun onComplete(task: Task<Void?>) {
                Log.d(TAG,"go to intro activity")

                goToIntroActivity()
            }
        })
    }
}
