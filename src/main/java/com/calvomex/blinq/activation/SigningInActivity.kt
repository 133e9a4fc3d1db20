/*
 * Completes sign-in and loads the user's cards before leaving the screen. onCreate advances the
 * activation progress bar. It then signs in with an email link, or keeps an existing email
 * sign-in, writes the user document through SetUserDocHandler, and branches on prefs.signingInPage
 * and the B4b flag. Sign-up pages upload the chosen images to Firebase Storage and create a card
 * in a Firestore transaction; login pages read the user's card_ids. Both paths reach
 * setCardsFromDB, which resets local data and walks the cards one index at a time. Finally it
 * merges an accessory user, may send a verification email, and opens the next screen. Steps hand
 * state to each other through prefs, so their order matters.
 */
package com.calvomex.blinq.activation

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.App
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.ScreenSlideActivity
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.ProgressBar
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.ClaimCardHandler2
import com.calvomex.blinq.utilities.MergeUserHandler
import com.calvomex.blinq.utilities.SetUserDocHandler
import com.calvomex.blinq.utilities.buildVersionName
import com.calvomex.blinq.utilities.currentTimestampToDouble
import com.calvomex.blinq.utilities.currentTimezone
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_signing_in.*
import java.io.ByteArrayOutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.roundToInt

class SigningInActivity: AppCompatActivity() {
    val db = Firebase.firestore
    val TAG = "Test"
    /**
     * Caps how many ids card_ids keeps when a card is created: the transaction copies at most the
     * first four existing ids and appends the new one, giving at most five.
     */
    val maxNumberOfUserCards = 5
    /**
     * These 800-pixel limits bound images both before upload and after download, through
     * resizeImageDimensions.
     */
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    val maxCompanyLogoWidth = 800
    val maxCompanyLogoHeight = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initializes the Heap analytics SDK with this activity before the normal activity setup
        // runs.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signing_in)
        setUpProgressBar()
        signInUserAndAddDataToDB()
    }

    /**
     * Animates from the stored activation progress to ten more over 150 ms and saves the new value
     * so the next screen starts from it; for example, a stored 40 animates 40 to 50 and 50 is
     * saved.
     */
    private fun setUpProgressBar() {
        val max = ProgressBar.acto.maxActivation
        val progress = ProgressBar.acto.currentActivationProgress
        val nextProgress = progress + 10

        progress_bar_signin.max = max

        val animator = ObjectAnimator.ofInt(progress_bar_signin, "progress", progress, nextProgress)
        animator.duration = 150L
        animator.interpolator = LinearInterpolator()
        animator.start()

        ProgressBar.acto.setActivationProgressBar(nextProgress)
    }

    /**
     * Runs three asynchronous steps in sequence, each started from the previous one's completion,
     * so navigation happens only after the merge and the email step have both reported back.
     */
    private fun goToNextPage() {
        mergeUserFromAccessoryFlowIfAppropriate {
            sendVerificationEmail {
                continueActivationFlowOrGoToHomePage()
            }
        }
    }

    private fun mergeUserFromAccessoryFlowIfAppropriate(completion: () -> Unit) {
        // Don't set userID to an empty string if the userID is null
        val userID = prefs.mergeUserID
        // Null and empty are both read as no pending merge, so the handler is called only for a
        // real id.
        if (userID == null || userID.isEmpty()) {
            completion()
        } else {
            // The handler's result is ignored; the stored id is cleared and the flow continues
            // whatever the merge reported.
            MergeUserHandler().mergeAccessoryWithUser(userID) { _ ->
                prefs.mergeUserID = ""
                completion()
            }
        }
    }

    private fun sendVerificationEmail(completion: () -> Unit) {
        val signingInPage = prefs.signingInPage
        val user = FirebaseAuth.getInstance().currentUser
        // Only the signuppassword page with a signed-in user gets an email; completion runs on
        // complete, whether the send succeeded or failed, so a failed send does not stop the flow.
        if (signingInPage != null && signingInPage == "signuppassword" && user != null) {
            user.sendEmailVerification()
                .addOnCompleteListener {
                    completion()
                }
        } else {
            completion()
        }
    }

    /**
     * Clears signingInPage, the B4b flag and the verification page, all of which this screen read
     * to choose its path. In the activation flow, Acto7Activity starts in a fresh task with the
     * back stack cleared; otherwise ScreenSlideActivity opens with CLEAR_TOP.
     */
    fun continueActivationFlowOrGoToHomePage() {
        displayProgressBar(false)
        prefs.userIsB4bLogin = false
        prefs.signingInPage = null
        prefs.setVerificationPage(null)
        if (prefs.isInActivationFlow()) {
            val intent = Intent(this, Acto7Activity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
            // Called after startActivity so the slide animation applies to this switch of screens.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        } else {
            val intent = Intent(this, ScreenSlideActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }

    private fun displayProgressBar(display: Boolean) {
        runOnUiThread {
            if (display) {
                loadingCircleSigningIn.visibility = View.VISIBLE
            } else {
                loadingCircleSigningIn.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the same toast as presentErrorSigningInMessage and returns to the intro screen, but
     * also hides the loading circle first.
     */
    private fun presentUnknownErrorMessage() {
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        displayProgressBar(false)
        val toast = Toast.makeText(this, "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at $supportEmail so we can look into this error further.", Toast.LENGTH_LONG)
        toast.show()
        goToIntroActivity()
    }

    private fun presentErrorSigningInMessage() {
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        val toast = Toast.makeText(this, "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at $supportEmail so we can look into this error further.", Toast.LENGTH_LONG)
        toast.show()
        goToIntroActivity()
    }

    private fun goToIntroActivity() {
        val intent = Intent(this, IntroActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        finish()
    }

    /**
     * A user already signed in by email and password skips the link step. Otherwise both the
     * stored email and the stored link must be non-empty, or the error path runs at once.
     */
    private fun signInUserAndAddDataToDB() {
        val isSignedInViaEmail = authUser.isSignedInViaEmail()

        if (isSignedInViaEmail) {
            displayProgressBar(true)
            setUpUser(true)
        } else {
            // Sign in with email
            val email = prefs.loginEmail
            val link = prefs.userSignInLink
            if (email != null && link != null && email.isNotEmpty() && link.isNotEmpty()) {
                displayProgressBar(true)
                // The stored password is cleared in both outcomes of the link sign-in.
                FirebaseAuth.getInstance().signInWithEmailLink(email, link)
                    .addOnCompleteListener { task ->
                        prefs.userPassword = null
                        if (task.isSuccessful) {
                            setUpUser(false)
                        } else {
                            displayProgressBar(false)
                            presentErrorSigningInMessage()
                        }
                    }
            } else {
                presentErrorSigningInMessage()
            }
        }
    }

    private fun setUpUser(isSignedInViaEmail: Boolean) {
        // True maps to the Password sign-in method and false to Link, matching how
        // signInUserAndAddDataToDB calls this.
        val signInMethod = if (isSignedInViaEmail) SetUserDocHandler.SignInMethod.Password else SetUserDocHandler.SignInMethod.Link
        SetUserDocHandler.setUserDocHandler.call(signInMethod) {
            setUpCardsAndContinue()
        }
    }

    private fun setUpCardsAndContinue() {
        val signingInPage = prefs.signingInPage
        // A null page means the flow no longer knows which screen started sign-in, so the error
        // message sends the user back to the intro screen.
        if (signingInPage == null) {
            presentUnknownErrorMessage()
            return
        }

        if (prefs.userIsB4bLogin) {
            handleGettingCardForLoginB4b()
        } else {
            // Only these four page values lead to a next step; login pages read existing cards and
            // sign-up pages create a new card from the activation data.
            when (signingInPage) {
                "loginindiv" -> fetchCardIdsThenFetchCards()
                "signup" -> uploadUserImagesAndUpdateCardInDB()
                "loginpassword" -> fetchCardIdsThenFetchCards()
                "signuppassword" -> uploadUserImagesAndUpdateCardInDB()
            }
        }
    }

    /**
     * The profile picture goes first and its upload chains to the logo upload when one exists, so
     * the order is picture, logo, then the card write; with neither image the card is written at
     * once.
     */
    private fun uploadUserImagesAndUpdateCardInDB() {
        val profPic = prefs.actoProfilePic
        val companyLogo = prefs.actoCompanyLogo
        if (profPic != null) {
            uploadProfPicToFSThenSave(profPic, companyLogo)
        } else if (companyLogo != null) {
            uploadCompanyLogoToFSThenSave(companyLogo)
        } else {
            updateCardInDBAndSD()
        }
    }

    /**
     * Claims the B4b card named in prefs. A server error falls back to the user's own card ids,
     * while success uses the returned ids and makes the returned card id current.
     */
    private fun handleGettingCardForLoginB4b() {
        val b4bCardId = prefs.b4BCardId
        if (b4bCardId == null) {
            fetchCardIdsThenFetchCards()
            return
        }
        ClaimCardHandler2.claimCardHandler.claimFromLink(b4bCardId) { serverError, data ->
            if (serverError != null) {
                fetchCardIdsThenFetchCards()
            } else {
                setCardsFromDB(data?.cardIds, data?.cardId)
            }
        }
    }

    /**
     * Returns storage metadata whose content type matches the format the bitmap was compressed to.
     */
    private fun getImageMetaData(isPng: Boolean): StorageMetadata {
        val contentType = if (isPng) "image/png" else "image/jpeg"
        return storageMetadata { this.contentType = contentType }
    }

    /**
     * Each upload goes to profile_pictures/userId/random UUID, so every upload makes a new object.
     * With no user id the method returns and nothing further runs.
     */
    private fun uploadProfPicToFSThenSave(profPic: Bitmap, companyLogo: Bitmap?) {
        val userId = authUser.id ?: return
        val imageUUID = UUID.randomUUID().toString()
        val storage = Firebase.storage
        val storageRef = storage.reference
        val profPicRef = storageRef.child("profile_pictures").child(userId).child(imageUUID)

        val resizedProfPic = resizeImageDimensions(profPic, maxProfilePicHeight, maxProfilePicWidth)

        val baos = ByteArrayOutputStream()
        // JPEG at quality 100 for photos; the logo path uses PNG, which keeps transparency.
        resizedProfPic.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val data = baos.toByteArray()
        val metadata = getImageMetaData(false)

        val uploadTask = profPicRef.putBytes(data, metadata)
        // Turns the finished upload into a request for the object's download URL; the success
        // listener receives that URL.
        uploadTask.continueWithTask {
            // Continue with the task to get the download URL; returns a task that can be queried
            // to get the download URL
            if (!it.isSuccessful) {
                presentUnknownErrorMessage()
            }
            profPicRef.downloadUrl
        }
        .addOnFailureListener {
            // Handle unsuccessful uploads
            presentUnknownErrorMessage()
        }
        .addOnSuccessListener {
            val url = it.toString()
            // The bitmap is cached under its URL and the URL written into the activation card
            // before the next step reads that card.
            storeProfPic(resizedProfPic, url)
            if (companyLogo != null) {
                uploadCompanyLogoToFSThenSave(companyLogo)
            } else {
                updateCardInDBAndSD()
            }
        }
    }

    private fun uploadCompanyLogoToFSThenSave(companyLogo: Bitmap) {
        val userId = authUser.id ?: return
        val imageUUID = UUID.randomUUID().toString()

        val storage = Firebase.storage
        val storageRef = storage.reference
        val companyLogoRef = storageRef.child("company_logos").child(userId).child(imageUUID)

        val resizedCompanyLogo = resizeImageDimensions(companyLogo, maxCompanyLogoHeight, maxCompanyLogoWidth)

        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect here.
        resizedCompanyLogo.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val data = baos.toByteArray()
        val metadata = getImageMetaData(true)

        val uploadTask = companyLogoRef.putBytes(data, metadata)
        uploadTask.continueWithTask {
            // Continue with the task to get the download URL; returns a task that can be queried
            // to get the download URL
            if (!it.isSuccessful) {
                presentUnknownErrorMessage()
            }
            companyLogoRef.downloadUrl
        }
        .addOnFailureListener {
            // Handle unsuccessful uploads
            presentUnknownErrorMessage()
        }
        .addOnSuccessListener { url ->
            val url = url.toString()
            storeCompanyLogo(resizedCompanyLogo, url)
            updateCardInDBAndSD()
        }
    }

    // Scales the image down to fit within the given maximum dimensions, keeping its aspect ratio.
    internal fun resizeImageDimensions(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val maxWidth = maxWidth.toFloat()
        val maxHeight = maxHeight.toFloat()

        val originalHeight = image.height.toFloat()
        val originalWidth = image.width.toFloat()
        val imageRatio = originalWidth / originalHeight
        val reducedSizeRatio = maxWidth / maxHeight

        var newHeight = maxHeight
        var newWidth = maxWidth

        // Worked numbers with 800 by 800 limits: a 1600 by 1200 image has ratio 1.33 above 1, so
        // height becomes 800 / 1600 × 1200 = 600 and width 800; a 1000 by 2000 image has ratio
        // 0.5, so width becomes 800 / 2000 × 1000 = 400 and height 800; a 500 by 300 image fits
        // and keeps its size.
        if (originalHeight > maxHeight || originalWidth > maxWidth) {
            if (imageRatio < reducedSizeRatio) {
                // If img ratio smaller than max, re-calculate width and height
                newWidth = (maxHeight / originalHeight) * originalWidth
                newHeight = maxHeight
            } else if (imageRatio > reducedSizeRatio) {
                // If img ratio bigger than max, re-calculate width and height
                newHeight = (maxWidth / originalWidth) * originalHeight
                newWidth = maxWidth
            }
            // if they are exactly the same, use the maximum dimensions.
        } else {
            newHeight = originalHeight
            newWidth = originalWidth
        }

        // Sizes are rounded to whole pixels; the false argument scales without bilinear filtering.
        return Bitmap.createScaledBitmap(image, newWidth.roundToInt(), newHeight.roundToInt(), false)
    }

    private fun storeProfPic(profPic: Bitmap, url: String) {
        prefs.storeBitmapAsBase64(profPic, url)
        setActoProfPicImageUrl(url)
    }

    private fun setActoProfPicImageUrl(url: String) {
        // Reads the activation card, sets the URL and stores it back, so later reads of actoCard,
        // such as in updateCardInDBAndSD, see the new URL.
        val card = prefs.actoCard
        card.profilePictureUrl = url
        prefs.actoCard = card
    }

    private fun storeCompanyLogo(companyLogo: Bitmap, url: String) {
        prefs.storeBitmapAsBase64(companyLogo, url)
        setActoCompanyLogoImageUrl(url)
    }

    private fun setActoCompanyLogoImageUrl(url: String) {
        val card = prefs.actoCard
        card.companyLogoUrl = url
        prefs.actoCard = card
    }

    /**
     * Card and edit ids come from document().id, which the Firestore client generates locally
     * without a network call. The card is stamped with ids, time, timezone and version and saved
     * to prefs before the transaction reads it back.
     */
    private fun updateCardInDBAndSD() {
        val userId = authUser.id ?: return

        val newCardId = db.collection(getString(R.string.cardsCollection)).document().id
        val newCardEditId = db.collection("card_edits").document().id

        val card = prefs.actoCard
        card.setUserId(userId)
        card.setCardId(newCardId)
        card.setCardEditId(newCardEditId)
        card.lastUpdatedTimezone = currentTimezone()
        card.lastUpdatedTimestamp = currentTimestampToDouble()
        card.setCreationTimestamp(currentTimestampToDouble())
        card.setReleaseVersionNumber(buildVersionName())
        prefs.actoCard = card

        val userRef = db.collection(getString(R.string.usersCollection)).document(userId)

        // Firestore may run this function more than once on contention, so it reads the card and
        // the user document inside it; all reads come before the writes, as Firestore transactions
        // require.
        db.runTransaction {
            val card = prefs.actoCard
            var newCardIds = arrayListOf<String>()

            val snapshot = it.get(userRef)
            // A missing card_ids field, or one that is not a list, is treated as no existing
            // cards.
            val currentCardIds = snapshot.data?.get("card_ids") as? ArrayList<String>
            if (currentCardIds != null) {
                // Example: existing [a, b, c, d, e] gives [a, b, c, d, new]; existing [a] gives
                // [a, new].
                for (i in 0 until minOf(maxNumberOfUserCards - 1, currentCardIds.size)) {
                    newCardIds.add(currentCardIds[i])
                }
            }
            newCardIds.add(newCardId)

            val userData = mutableMapOf<String, Any?>(
                "card_ids" to newCardIds,
                "current_card_id" to newCardId,
                "last_card_update_timestamp" to card.lastUpdatedTimestamp,
                "last_card_update_timezone" to card.lastUpdatedTimezone
            )

            val logUserRef = db.collection("log_users").document(userId)

            val cardRef = db.collection("cards").document(newCardId)
            val cardEditRef = db.collection("card_edits").document(newCardEditId)
            val cardData = card.getData()

            // The same user fields are merged into log_users and users, and the same card data
            // into cards and card_edits; merge leaves fields not named here untouched.
            it.set(logUserRef, userData, SetOptions.merge())
            it.set(userRef, userData, SetOptions.merge())
            it.set(cardRef, cardData, SetOptions.merge())
            it.set(cardEditRef, cardData, SetOptions.merge())

            // The list is the transaction's result and reaches the success listener, which loads
            // cards with the new card as current.
            newCardIds
        }
        .addOnSuccessListener { newCardIds ->
            setCardsFromDB(newCardIds, newCardId)
        }
        .addOnFailureListener {
            presentUnknownErrorMessage()
        }
    }

    /**
     * Handles one card per call. The card data is fetched and stored, then its profile picture and
     * logo are cached, and those steps call back here with index + 1. Once index reaches the size
     * of prefs.cardIds the flow moves on, so an empty list goes straight to the next page.
     */
    internal fun recursiveFetchAndSetCardFromDB(index: Int) {
        val userCardIds = prefs.cardIds
        if (index < userCardIds.size) {
            val cardId = userCardIds[index]
            fetchUserCardDataFromDB(cardId) { data ->
                val card = Card()
                card.setData(data)
                prefs.setCard(cardId, card)
                setProfilePicFromFS(card.profilePictureUrl, card.companyLogoUrl, index)
            }
        } else {
            goToNextPage()
        }
    }

    /**
     * A six-second timer acts as a fallback that moves on to the logo if Picasso never answers;
     * either Picasso callback cancels it. An empty URL skips straight to the logo.
     */
    internal fun setProfilePicFromFS(profilePicUrl: String, companyLogoUrl: String, index: Int) {
        if (profilePicUrl != "") {
            val job = Timer("SettingUpProfPic", false)
            val timerTask = object: TimerTask() {
                override fun run() {
                    setCompanyLogoFromFS(companyLogoUrl, index)
                }
            }
            job.schedule(timerTask, 6000L)

            Picasso.get().setLoggingEnabled(true)
            val mainHandler = Handler(Looper.getMainLooper())
            // Picasso's into must be called on the main thread, and the timer or a Firestore
            // callback may run this elsewhere, so the load is posted to the main looper.
            mainHandler.post {
                Picasso.get()
                    .load(profilePicUrl)
                    .resize(400, 0)
                    .onlyScaleDown()
                    .into(object : com.squareup.picasso.Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            timerTask.cancel()
                            bitmap?.let {
                                val newBitmap = resizeImageDimensions(it, maxProfilePicHeight, maxProfilePicWidth)
                                prefs.storeBitmapAsBase64(newBitmap, profilePicUrl)
                            }
                            setCompanyLogoFromFS(companyLogoUrl, index)
                        }

                        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                            timerTask.cancel()
                            setCompanyLogoFromFS(companyLogoUrl, index)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                        }
                    })
            }
        } else {
            setCompanyLogoFromFS(companyLogoUrl, index)
        }
    }

    /**
     * Same pattern as the profile picture: cache the logo if it loads, then advance to the next
     * card index on load, failure, or after six seconds.
     */
    internal fun setCompanyLogoFromFS(companyLogoUrl: String, index: Int) {
        if (companyLogoUrl != "") {
            val job = Timer("SettingUpCompanyLogo", false)
            val timerTask = object: TimerTask() {
                override fun run() {
                    recursiveFetchAndSetCardFromDB(index + 1)
                }
            }
            job.schedule(timerTask, 6000L)

            Picasso.get().setLoggingEnabled(true)
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                Picasso.get()
                    .load(companyLogoUrl)
                    .into(object : com.squareup.picasso.Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            timerTask.cancel()
                            bitmap?.let {
                                val newBitmap = resizeImageDimensions(it, maxCompanyLogoHeight, maxCompanyLogoWidth)
                                prefs.storeBitmapAsBase64(newBitmap, companyLogoUrl)
                            }
                            recursiveFetchAndSetCardFromDB(index + 1)
                        }

                        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                            timerTask.cancel()
                            recursiveFetchAndSetCardFromDB(index + 1)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                        }
                    })
            }
        } else {
            recursiveFetchAndSetCardFromDB(index + 1)
        }
    }

    /**
     * A missing document and a failed read both give an empty map, so the card walk never stops on
     * one bad card.
     */
    private fun fetchUserCardDataFromDB(docIdRef: String, completion: (Map<String, Any>) -> Unit) {
        val cardRef = db.collection("cards").document(docIdRef)
        cardRef.get()
            .addOnSuccessListener {
                val data = it.data
                if (data != null) {
                    completion(data)
                } else {
                    completion(mutableMapOf())
                }
            }
            .addOnFailureListener {
                completion(mutableMapOf())
            }
    }

    /**
     * A missing or wrongly typed card_ids field and a failed read all give an empty list, which
     * setCardsFromDB treats as a user with no cards. With no user id the completion is never
     * called.
     */
    private fun fetchCardIdsFromDB(completion: (ArrayList<String>) -> Unit) {
        val userId = authUser.id ?: return
        val userRef = db.collection("users").document(userId)

        userRef.get()
            .addOnSuccessListener {
                val cardIds = it.get("card_ids") as? ArrayList<String>
                if (cardIds != null) {
                    completion(cardIds)
                } else {
                    completion(arrayListOf())
                }
            }
            .addOnFailureListener {
                completion(arrayListOf())
            }
    }

    private fun fetchCardIdsThenFetchCards() {
        fetchCardIdsFromDB { cardIds ->
            setCardsFromDB(cardIds = cardIds, currentCardId = null)
        }
    }

    /**
     * Local data is reset before the new ids are stored. A given current card id is set outright;
     * otherwise one is chosen only if none is set. Null ids are stored as an empty list.
     */
    private fun setCardsFromDB(cardIds: ArrayList<String>?, currentCardId: String?) {
        prefs.resetAllSDData()
        prefs.cardIds = cardIds ?: arrayListOf()
        if (currentCardId != null) {
            prefs.setCurrentCardId(currentCardId)
        } else {
            prefs.setCurrentCardIdIfNotSet()
        }

        val cardIds = prefs.cardIds
        if (cardIds.isNotEmpty()) {
            recursiveFetchAndSetCardFromDB(index = 0)
        } else {
            goToNextPage()
        }
    }

    /**
     * Not calling super leaves the back button with no effect while sign-in is in progress.
     */
    override fun onBackPressed() {

    }
}
