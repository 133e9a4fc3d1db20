/*
 * Drives the card editor under Robolectric and checks what it opens and saves. Each test signs up
 * a user, stores the login in App.prefs, seeds Firestore and launches EditCardActivity. It then
 * idles the main looper before reading views off the activity's binding. Colour swatches and the
 * QR-logo switch are tapped, the paywall intent is read off the activity's shadow, and saving is
 * repeated until the stored card document shows the expected fields.
 */
package com.calvomex.blinq.screen.editCard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.signUp
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ColoursAndQrLogoTest {

    // A palette colour is picked and saved; the custom colour and the logo in the QR code are premium,
    // and with the purchases stand-in answering unpaid both open the paywall and change nothing.
    @Test
    fun colourIsSavedAndPremiumOptionsOpenThePaywall() {
        val uid = signUp("hedy@example.com", "Spread-1942").uid
        App.prefs!!.setLoginEmail("hedy@example.com")
        App.prefs!!.setUserPassword("Spread-1942")
        val db = FirebaseFirestore.getInstance()
        // The same Card is stored as card-3 and passed as the EDIT_CARD extra, so the editor edits
        // an existing document that saved() later reads back.
        val seed = Card().apply { cardId = "card-3"; userId = uid; firstName = "Hedy" }
        db.collection("cards").document("card-3").set(seed.data)
        db.collection("users").document(uid).set(mapOf("card_ids" to listOf("card-3")))

        val intent = Intent(ApplicationProvider.getApplicationContext(), EditCardActivity::class.java).putExtra("EDIT_CARD", seed)
        lateinit var activity: EditCardActivity
        ActivityScenario.launch<EditCardActivity>(intent).onActivity { activity = it }
        ShadowLooper.idleMainLooper()

        val colours = activity.binding.colorRecyclerView
        // Palette index 1 is kept as the expected colour while adapter position 2 is clicked, so
        // adapter positions run one ahead of getPossibleColors(); position 0 is the custom-colour
        // entry, which opens the paywall.
        val red = colours.getPossibleColors()[1]
        colours.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        colours.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PaywallOpenSource.CustomColor.openSourceValue, nextPaywall(activity).getStringExtra("open_source"))

        // The switch may not be in the section right after launch, so waitFor polls until the view
        // search finds one.
        waitFor { switchIn(activity.binding.qrCodeSection) != null }
        // a tap: the switch acts only on a change made while it is pressed
        switchIn(activity.binding.qrCodeSection)!!.apply { isPressed = true }.performClick()
        assertEquals(PaywallOpenSource.LogoInQrCode.openSourceValue, nextPaywall(activity).getStringExtra("open_source"))
        // The view model's card still has logoIsInQr false, so the refused tap changed no state.
        assertFalse(activity.editCardViewModel.cardState.value.card.logoIsInQr)

        // Saving is repeated until the stored colour equals the swatch picked before both paywall
        // taps, showing that neither tap replaced it.
        saveAndWaitFor(activity) { saved(db)?.color == red }
        assertFalse(saved(db)!!.logoIsInQr)
    }

    // A colour picked on a new card before the screen is recreated (a rotation) is the one saved.
    @Test
    fun colourPickedBeforeARotationIsSaved() {
        val uid = signUp("katherine@example.com", "Orbit-1962").uid
        App.prefs!!.setLoginEmail("katherine@example.com")
        App.prefs!!.setUserPassword("Orbit-1962")
        val db = FirebaseFirestore.getInstance()
        db.collection("users").document(uid).set(mapOf("card_ids" to emptyList<String>()))

        val scenario = ActivityScenario.launch<EditCardActivity>(Intent(ApplicationProvider.getApplicationContext(), EditCardActivity::class.java))
        lateinit var activity: EditCardActivity
        scenario.onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        // A new card gets its cardId on launch; it is read now because the save after recreation
        // must land on that same document.
        val cardId = activity.card.cardId
        val red = activity.binding.colorRecyclerView.getPossibleColors()[1]
        activity.binding.colorRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // recreate() destroys and rebuilds the activity, so activity is reassigned and the looper
        // idled before the new instance is used.
        scenario.recreate().onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        saveAndWaitFor(activity) { db.collection("cards").document(cardId).get().result.data?.get("color") == red }
    }

    private fun nextPaywall(activity: EditCardActivity): Intent {
        lateinit var started: Intent
        // nextStartedActivity removes the intent it returns, so each call consumes one start; also
        // keeps it before the null check ends the wait.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(PaywallV2Activity::class.java.name, started.component!!.className)
        return started
    }

    /**
     * Depth-first search that returns the first SwitchMaterial under view, or null when the tree
     * holds none.
     */
    private fun switchIn(view: View): SwitchMaterial? = when (view) {
        is SwitchMaterial -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switchIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Reads card-3 through the task's result and copies its fields into a new Card; null when the
     * document has no data.
     */
    private fun saved(db: FirebaseFirestore) =
        db.collection("cards").document("card-3").get().result.data?.let { Card().apply { data = it } }
}
