/*
 * Drives EditCardActivity's header image flow under Robolectric for a signed-up user whose card is
 * seeded in Firestore. The tests open the profile picture and logo sheets, pick a generated
 * 400x300 blue PNG, crop it, and check what reaches the card. Each test writes its own card
 * document, launches the activity with that card in the EDIT_CARD extra, then clicks views and
 * waits for conditions, because sheets and uploads settle after the click returns. The two private
 * helpers read the profile picture map either from the view model's current card state or from the
 * saved card-2 document.
 */
package com.calvomex.blinq.screen.editCard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.R
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.editCard.headerModal.AddPhotoModalFragment
import com.calvomex.blinq.screen.imageCropper.ImageCropperActivity
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractEnums
import com.calvomex.blinq.signUp
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HeaderImagesTest {

    // A profile picture is picked from the library, cropped in ImageCropperActivity and placed in
    // the header; its original and edited versions go to the Storage stand-in, and Done writes their
    // URLs to the card.
    @Test
    fun pickCropAndPlaceProfilePicture() {
        // The uid from signUp becomes the card's owner. The login email and password are put in
        // App.prefs before the activity starts.
        val uid = signUp("grace@example.com", "Cobol-1959").uid
        App.prefs!!.setLoginEmail("grace@example.com")
        App.prefs!!.setUserPassword("Cobol-1959")
        val db = FirebaseFirestore.getInstance()
        val seed = Card().apply { cardId = "card-2"; userId = uid; firstName = "Grace" }
        // savedImage reads the "card-2" document, so this id has to match it. The users document
        // lists the card under card_ids.
        db.collection("cards").document("card-2").set(seed.data)
        db.collection("users").document(uid).set(mapOf("card_ids" to listOf("card-2")))

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The seed card travels in the EDIT_CARD extra, so the activity edits this same card.
        val intent = Intent(context, EditCardActivity::class.java).putExtra("EDIT_CARD", seed)
        lateinit var activity: EditCardActivity
        ActivityScenario.launch<EditCardActivity>(intent).onActivity { activity = it }
        // Idling the main looper runs the launch's pending work before the first click.
        ShadowLooper.idleMainLooper()

        // The sheet's header shows its title and no Confirm; its close button closes it. Detect my
        // logo and its description show only on the logo sheet.
        val header = { activity.supportFragmentManager.findFragmentByTag("BottomSheetCardHeader")?.view }
        // isShown is true only when the view and all its ancestors are visible and attached. The
        // !! fails the test if no sheet is open.
        val shown = { id: Int -> header()!!.findViewById<View>(id).isShown }
        activity.binding.editCardHeaderOptions.cvAddProfilePic.performClick()
        waitFor { header()?.findViewById<View>(R.id.cvSelectFromLib)?.isShown == true }
        assertEquals("Add profile picture", header()!!.findViewById<TextView>(R.id.tvCardHeaderTitle).text.toString())
        // The same sheet serves both header options. The profile picture sheet hides confirmLayout
        // and the auto-detect description, while the logo sheet shows the auto-detect views but
        // also hides confirmLayout.
        assertFalse(shown(R.id.confirmLayout))
        assertFalse(shown(R.id.tvAutoDetectDescription))
        header()!!.findViewById<View>(R.id.ibCardHeaderClose).performClick()
        // Waiting for the sheet's removal before opening the next one keeps findFragmentByTag from
        // returning the closing sheet.
        waitFor { activity.supportFragmentManager.findFragmentByTag("BottomSheetCardHeader") == null }
        activity.binding.editCardHeaderOptions.cvAddLogo.performClick()
        waitFor { header()?.findViewById<View>(R.id.cvSelectFromLib)?.isShown == true }
        assertEquals("Add company logo", header()!!.findViewById<TextView>(R.id.tvCardHeaderTitle).text.toString())
        assertFalse(shown(R.id.confirmLayout))
        assertTrue(shown(R.id.tvAutoDetectLogo) && shown(R.id.tvAutoDetectDescription))
        header()!!.findViewById<View>(R.id.ibCardHeaderClose).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("BottomSheetCardHeader") == null }

        activity.binding.editCardHeaderOptions.cvAddProfilePic.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetCardHeader") as DialogFragment
        // single() fails unless the sheet holds exactly one child fragment, which must be
        // AddPhotoModalFragment.
        val addPhoto = sheet.childFragmentManager.fragments.single() as AddPhotoModalFragment
        addPhoto.requireView().findViewById<android.view.View>(R.id.cvSelectFromLib).performClick()

        // A 400x300 solid blue PNG is written to the cache directory as the picked photo.
        val photo = File(context.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickAndCrop(activity, photo)

        // Both the edited and the original URL must be set in the view model's state before
        // saving.
        waitFor { listOf(HeaderDBModel.EditedImageUrl, HeaderDBModel.OriginalImageUrl).all { !imageUrl(activity, it).isNullOrEmpty() } }
        // The save is done only once the stored card-2 document holds an edited image URL.
        saveAndWaitFor(activity) { savedImage(db)?.get(HeaderDBModel.EditedImageUrl.dbString) != null }
        val image = savedImage(db)!!
        val edited = Uri.parse(image[HeaderDBModel.EditedImageUrl.dbString] as String)
        val original = Uri.parse(image[HeaderDBModel.OriginalImageUrl.dbString] as String)
        // Both URLs are file URIs, so their paths must point at files that exist on disk.
        assertTrue(File(edited.path!!).exists())
        assertTrue(File(original.path!!).exists())
        // Done must also close the header sheet, either as removing or as no longer added.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    // Editing a placed profile picture crops its original again; after one such re-crop, the next
    // one is still offered the whole original picture, not the earlier crop.
    @Test
    fun reCropStartsFromTheOriginalPicture() {
        val uid = signUp("ada@example.com", "Engine-1843").uid
        val seed = Card().apply { cardId = "card-3"; userId = uid; firstName = "Ada" }
        FirebaseFirestore.getInstance().collection("cards").document("card-3").set(seed.data)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        lateinit var activity: EditCardActivity
        ActivityScenario.launch<EditCardActivity>(Intent(context, EditCardActivity::class.java).putExtra("EDIT_CARD", seed)).onActivity { activity = it }
        val sheet = { activity.supportFragmentManager.findFragmentByTag("BottomSheetCardHeader")?.view }
        // open taps the profile picture option, waits until the option id shows in the sheet, then
        // taps it.
        val open = { id: Int ->
            activity.binding.editCardHeaderOptions.cvAddProfilePic.performClick()
            waitFor { sheet()?.findViewById<View>(id)?.isShown == true }
            sheet()!!.findViewById<View>(id).performClick()
        }
        open(R.id.cvSelectFromLib)
        val photo = File(context.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickAndCrop(activity, photo)
        // The sheet closing marks the first placement as finished.
        waitFor { sheet() == null }

        open(R.id.cvEditHeaderImage)
        // The crop intent that EditCardActivity started for a result is launched directly. Its
        // crop button is tapped, and the cropper's result data is delivered back to
        // EditCardActivity through receiveResult.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        ActivityScenario.launchActivityForResult<ImageCropperActivity>(crop).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { it.findViewById<View>(R.id.cropButton).performClick() }
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, scenario.result.resultData)
        }
        waitFor { sheet() == null }

        open(R.id.cvEditHeaderImage)
        // Reads the INITIAL_URI parcelable from the CONTRACT_INPUTS bundle of the next crop
        // request.
        val offered = shadowOf(activity).nextStartedActivityForResult.intent
            .getBundleExtra(ImageCropperContractEnums.CONTRACT_INPUTS.value)!!.getParcelable<Uri>(ImageCropperContractEnums.INITIAL_URI.value)!!
        val bitmap = BitmapFactory.decodeFile(offered.path)
        // A decoded size of 400x300, matching the generated photo, shows that the whole original
        // picture is offered again.
        assertEquals(400 to 300, bitmap.width to bitmap.height)
    }

    /**
     * Reads the view model's current card. The result is null when there is no profile picture map
     * or the value is not a String.
     */
    private fun imageUrl(activity: EditCardActivity, url: HeaderDBModel) =
        activity.editCardViewModel.cardState.value.card.profilePictureImg?.get(url.dbString) as? String

    /**
     * The card-2 id is fixed, so only pickCropAndPlaceProfilePicture can use this. Task.result is
     * read at once, without waiting for the get to complete.
     */
    private fun savedImage(db: FirebaseFirestore) =
        db.collection("cards").document("card-2").get().result.data?.let { Card().apply { data = it } }?.profilePictureImg
}
