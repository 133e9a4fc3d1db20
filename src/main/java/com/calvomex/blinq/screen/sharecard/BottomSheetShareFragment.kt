/*
 * Shows a full-screen bottom sheet for sharing one card, which is read from the "card" argument.
 * Once the view exists, it colours every view from the card, builds two lists of installed apps
 * that accept plain-text shares and shows the share link as a QR code drawn in Compose. It then
 * wires each share button and starts collecting the wallet-pass flows from WalletPassViewModel.
 * Every button first cancels any pending pass JWT fetch, then copies, texts, emails, saves or
 * sends the link or QR image, or starts a new pass fetch. Screen brightness is raised in onStart
 * and restored in onStop when the stored preference allows it.
 */
package com.calvomex.blinq.screen.sharecard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.analytics.ShareCardAnalytics
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CustomShareHandler
import com.calvomex.blinq.data.models.UserShareableApp
import com.calvomex.blinq.data.models.UserTags
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ShareCardCustomAdapter
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.databinding.BottomSheetShareCardsBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.screen.home.PassCallbackResult
import com.calvomex.blinq.screen.home.WalletPassViewModel
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.type.card_share_methods
import com.calvomex.blinq.ui.card.QrCodeView
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.incrementNumberOfUserCardShares
import com.calvomex.blinq.utilities.openAppSystemSettings
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.setClipboard
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects into this fragment, so the view models and launchers below are ready once it is
 * attached.
 */
@AndroidEntryPoint
class BottomSheetShareFragment : Hilt_BottomSheetShareFragment() {

  companion object {
    /**
     * Identifier string for this fragment, defined here for callers to use.
     */
    const val TAG = "BottomSheetShareFragment"
    /**
     * Request code for the wallet "add pass" result; onActivityResult only handles results that
     * carry this code.
     */
    const val ADD_CARD_TO_GOOGLE_PAY = 10000
  }

  /**
   * Never assigned in the code shown here; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var rootView: View
  /**
   * Set in onViewCreated from the "card" argument; every setup and share method reads it, so none
   * of them may run earlier.
   */
  lateinit var card: Card
  /**
   * Loaded from prefs in onViewCreated, which runs before onStart, and flipped by the brightness
   * dialog.
   */
  private var enableAutoBrightness = false
  /**
   * Window brightness saved before it is forced to full, so decreaseBrightness can put it back.
   * The framework default is -1, which means "follow the system setting".
   */
  private var previousBrightness = 0f
  lateinit var shareCardAnalytics: ShareCardAnalytics
  /**
   * Created in onViewCreated; internal, so other code in this module can reach it.
   */
  internal var walletClient: PayClient? = null

  // List of User's apps to display for Share Card View
  private val listOfUserAppsToShare = mutableListOf<UserShareableApp>()

  // List of User's apps to display for posting the card
  private val listOfUserAppsToPost = mutableListOf<UserShareableApp>()
  /**
   * Compose state holding the link encoded in the QR code; writing a new value redraws the QR
   * preview.
   */
  private val cardLink = mutableStateOf("")
  /**
   * Internal, so other code in this module (such as the collect functions called below) can reach
   * the views.
   */
  internal val binding by viewBinding(BottomSheetShareCardsBinding::bind)
  internal val walletPassViewModel by viewModels<WalletPassViewModel>()

  /**
   * Only inflates the layout. The binding delegate on the field above binds to this root view
   * later.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return BottomSheetShareCardsBinding.inflate(inflater, container, false).root
  }

  /**
   * Order matters here: card must be read before any setup call, and cardLink must be filled
   * before setUpQrCodeForSource. That method draws nothing while the link is empty.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    walletClient = Pay.getClient(requireContext())
    shareCardAnalytics = ShareCardAnalytics(requireContext())
    card = arguments?.getSerializable("card") as Card

    setUpColor()
    setUpRecyclerViewForShareOptions()
    // The QR preview starts with the "as" analytics source. Saving to photos later swaps in "dl"
    // through getQrBitmap.
    cardLink.value = card.getShareableLink(true, AnalyticsTrackPropertiesSource.`as`)
    setUpQrCodeForSource()
    setUpOnClickListeners()
    getAutoBrightnessFromPreference()
    // Starts four collectors together; each runs only while the view is at least STARTED.
    setupWalletPass()
  }

  /**
   * Each observer gets its own coroutine, so one suspended collection does not block the others.
   */
  private fun setupWalletPass() {
    observeWalletPassApiAvailability()
    observeFetchingWalletPass()
    observeWalletPassJwt()
    observeWalletCallbackResult()
  }

  /**
   * repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts it on
   * the next start. Results are therefore never handled while the sheet is hidden.
   */
  private fun observeWalletPassJwt() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPassJwt(this@BottomSheetShareFragment)
      }
    }
  }

  private fun observeWalletCallbackResult() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWalletCallbackResult(this@BottomSheetShareFragment)
      }
    }
  }

  private fun observeWalletPassApiAvailability() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPassApiAvailability(this@BottomSheetShareFragment)
      }
    }
  }

  private fun observeFetchingWalletPass() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFetchingWalletPass(this@BottomSheetShareFragment)
      }
    }
  }

  /**
   * Makes the sheet open fully expanded at full height instead of at its peek height.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
    // The sheet view only exists once the dialog is shown, so the sizing runs in the show
    // listener. The !! throws if the layout lacks design_bottom_sheet.
    bottomSheetDialog.setOnShowListener { dialog ->
      val bottomSheet =
        (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
      // MATCH_PARENT height stretches the sheet over the whole screen.
      bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
      // A peek taller than the screen stops the sheet resting half open. For example, a 2400 px
      // tall display gives a peek of 2420 px.
      val height = Resources.getSystem().displayMetrics.heightPixels + 20
      behavior.peekHeight = height
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return bottomSheetDialog
  }

  /**
   * setCurrentScreenBrightness records the current level each time the sheet becomes visible,
   * before it may be raised.
   */
  override fun onStart() {
    super.onStart()
    setCurrentScreenBrightness()
    // Brightness is only forced up when the user enabled it through the settings dialog or an
    // earlier stored choice.
    if (enableAutoBrightness) increaseBrightness()
  }

  /**
   * Restores the saved level when the sheet is hidden, so the host screen does not stay at full
   * brightness.
   */
  override fun onStop() {
    super.onStop()
    if (enableAutoBrightness) decreaseBrightness()
  }

  /**
   * Only records the level; nothing happens if the fragment has no activity.
   */
  private fun setCurrentScreenBrightness() {
    val currentWindow = activity?.window
    currentWindow?.let { window ->
      previousBrightness = window.attributes.screenBrightness
    }
  }

  /**
   * Reads the stored choice from the app-wide prefs object.
   */
  private fun getAutoBrightnessFromPreference() {
    enableAutoBrightness = prefs.getEnabledAutoBrightness()
  }

  /**
   * Changes the host activity's window, not the dialog's, because the host window's brightness is
   * what the screen shows.
   */
  private fun increaseBrightness() {
    val currentWindow = activity?.window
    currentWindow?.let { window ->
      dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      // Saves the level again right before overriding it, so an enable from the dialog can also be
      // undone.
      val params = window.attributes
      previousBrightness = params.screenBrightness
      // 1.0f is the highest brightness a window may request; the change only applies once the
      // attributes are assigned back.
      params.screenBrightness = 1.0f
      window.attributes = params
    }
  }

  /**
   * Assigns the saved value back. Restoring -1 hands brightness control back to the system.
   */
  private fun decreaseBrightness() {
    val currentWindow = activity?.window
    currentWindow?.let { window ->
      val params = window.attributes
      // If previousBrightness was never recorded, it keeps its initial 0f.
      params.screenBrightness = previousBrightness
      window.attributes = params
    }
  }

  /**
   * Offers the opposite of the current setting. Both the stored preference and the live brightness
   * change as soon as the positive button is tapped.
   */
  private fun openAlertForBrightness() {
    hapticFeedbackDefault(requireContext())
    val builder = AlertDialog.Builder(requireContext())
    // Not cancelable, so the dialog closes only through one of its two buttons.
    builder.setCancelable(false)
    val title: String
    val message: String

    // Enabled: offer "Disable", which saves false and restores the saved brightness. Disabled:
    // offer "Enable", which saves true and forces full brightness.
    if (enableAutoBrightness) {
      builder.setPositiveButton(
        "Disable"
      ) { dialog, _ ->
        enableAutoBrightness = false
        prefs.setEnableAutoBrightness(enableAutoBrightness)
        decreaseBrightness()
        dialog.cancel()
      }
      builder.setNegativeButton(
        "Not now"
      ) { dialog, _ ->
        dialog.cancel()
      }
      title = "Disable auto brightness"
      message = "Auto brightness is currently turned on. Would you like to disable it?"
    } else {
      builder.setCancelable(false)
      builder.setPositiveButton(
        "Enable"
      ) { dialog, _ ->
        enableAutoBrightness = true
        prefs.setEnableAutoBrightness(enableAutoBrightness)
        increaseBrightness()
        dialog.cancel()
      }
      builder.setNegativeButton(
        "Not now"
      ) { dialog, _ ->
        dialog.cancel()
      }
      title = "Enable auto brightness"
      message = "Auto brightness is currently turned off. Would you like to enable it?"
    }

    builder.setTitle(title)
    builder.setMessage(message)
    val alert = builder.create()
    alert.show()
  }

  /**
   * Every button cancels any pass fetch still in flight before acting, so a late wallet result
   * cannot appear over another share flow. "Add to wallet" cancels and then starts a new fetch.
   */
  private fun setUpOnClickListeners() {
    binding.cvCopyLink.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      copyLinkToPasteboard()
    }
    binding.rlShareViaText.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      goToShareViaText()
    }
    binding.rlShareViaEmail.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      goToShareViaEmail()
    }
    binding.rlMoreOptions.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      viewMoreShareOption()
    }
    binding.rlSaveQrCode.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      saveQrCodeToPhotos()
    }
    binding.backButtonShareSheet.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      dismiss()
    }
    binding.rlSendQrCode.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      shareQrCode()
    }
    binding.shareSheetSettings.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      openAlertForBrightness()
    }
    binding.rlShareViaWhatsapp.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      sendViaWhatsapp()
    }
    binding.rlAddToGoogleWalletButton.setOnClickListener {
      walletPassViewModel.cancelFetchPassJwt()
      installPass()
    }
  }

  /**
   * Receives the result of the wallet save screen. It maps the result code to PassCallbackResult,
   * which the view model then passes to the collector.
   */
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results with any other request code are passed to super and otherwise ignored.
    if (requestCode == ADD_CARD_TO_GOOGLE_PAY) {
      when (resultCode) {
        Activity.RESULT_OK -> walletPassViewModel.didReceiveCallbackResult(PassCallbackResult.SUCCESS)
        Activity.RESULT_CANCELED ->
          walletPassViewModel.didReceiveCallbackResult(PassCallbackResult.CANCELLED)
        // Wallet API error
        2 -> {
          // Result code 2 is handled as a wallet API error. The message from the
          // "extra_api_error_message" extra is logged, then FAILURE is reported.
          if (data != null) {
            val status = data.getStringExtra("extra_api_error_message")
            Timber.e("Error while saving pass to Google Wallet: $status")
            walletPassViewModel.didReceiveCallbackResult(PassCallbackResult.FAILURE)
          }
        }
        else ->
          walletPassViewModel.didReceiveCallbackResult(PassCallbackResult.FAILURE)
      }
    }
  }

  /**
   * Only asks the view model for a pass JWT for this card. The collectors set up in
   * setupWalletPass react to what it returns.
   */
  private fun installPass() {
    hapticFeedbackDefault(requireContext())
    walletPassViewModel.fetchPassJwt(card.cardId)
  }

  /**
   * Writes the QR image into MediaStore and offers it through the system chooser as an image share
   * with a caption.
   */
  private fun shareQrCode() {
    val context = requireContext()

    hapticFeedbackDefault(context)

    // Android 10 (Q) and later use the ContentValues insert with a pending flag. Older versions
    // use the simpler insertImage call. Both return a content Uri or null.
    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      getImageUriInQ(context, getQrBitmap(AnalyticsTrackPropertiesSource.`as`))
    } else {
      getImageUri(context, getQrBitmap(AnalyticsTrackPropertiesSource.`as`))
    }

    // A null Uri means the image could not be stored, so only an error is shown. No share starts
    // and no share is counted.
    if (bitmap == null) {
      presentUnknownErrorMessage(context)
      return
    }

    // ACTION_SEND with EXTRA_STREAM carries the stored image's Uri to the chosen app.
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "image/*"
    shareIntent.putExtra(Intent.EXTRA_STREAM, bitmap)
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Here is my Blinq QR code")

    startActivity(Intent.createChooser(shareIntent, "Here is my Blinq QR code"))

    // The analytics event and the share counter are recorded after the chooser opens, not after
    // the user picks an app.
    shareCardAnalytics.setAnalytics(card_share_methods.qr_send)
    incrementNumberOfUserCardShares()
  }

  /**
   * Sets cardLink to a link with the given analytics source, then renders whatever the QR preview
   * currently shows into a Bitmap.
   */
  private fun getQrBitmap(analyticsTrackPropertiesSource: AnalyticsTrackPropertiesSource): Bitmap {
    cardLink.value = card.getShareableLink(true, analyticsTrackPropertiesSource)
    // drawToBitmap needs a laid-out view; it throws if the preview has not been measured yet.
    return binding.qrCodePreview.drawToBitmap()
  }

  /**
   * Used below Android 10. insertImage stores the bitmap in the shared image collection and
   * returns its Uri as a string, or null.
   */
  private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // Stored with the title "My Blinq Card" and the literal description text "null".
    val path =
      MediaStore.Images.Media.insertImage(
        inContext.contentResolver,
        inImage,
        "My Blinq Card",
        "null"
      )
    // Both null and empty results become a null Uri, which the caller turns into an error message.
    return if (!path.isNullOrEmpty()) {
      Uri.parse(path)
    } else {
      null
    }
  }

  /**
   * Saves the bitmap as a JPEG under Pictures in MediaStore and returns its Uri, or null if the
   * insert fails.
   */
  private fun getImageUriInQ(context: Context, image: Bitmap): Uri? {
    // Example: a time of 1700000000000 ms gives the name IMG_1700000000000.jpg.
    val imageFileName = "IMG_${System.currentTimeMillis()}" + ".jpg"
    val contentValues = ContentValues().apply {
      put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
      put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
      put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
      // IS_PENDING = 1 hides the row from other apps until the file has been written.
      put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    var fos: OutputStream? = null
    val imageUri =
      context.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues
      )
    // Without an inserted row there is no stream to open, so nothing is written and null comes
    // back.
    fos =
      imageUri?.let {
        context.contentResolver.openOutputStream(it)
      }
    // JPEG quality 70 keeps the shared file small; use closes the stream after compressing.
    fos?.use { image.compress(Bitmap.CompressFormat.JPEG, 70, it) }
    contentValues.clear()
    // Clearing IS_PENDING makes the finished image visible to other apps, including the app that
    // receives the share.
    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
    imageUri?.let {
      context.contentResolver.update(it, contentValues, null, null)
    }
    return imageUri
  }

  /**
   * Saves the QR to the photo library. On Android 11 (R) and later it writes through MediaStore
   * without checking permission. Older versions first need WRITE_EXTERNAL_STORAGE.
   */
  private fun saveQrCodeToPhotos() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      // The saved image encodes the link with the "dl" source, not the "as" source used for
      // sending.
      saveMediaToStorage(getQrBitmap(AnalyticsTrackPropertiesSource.dl))
    } else if (shouldShowRequestPermissionRationale()) {
      // With the stub below returning true, a missing permission opens the rationale dialog; its
      // "Got it" button starts the request.
      presentPermissionRationaleAlert()
    } else {
      requestMediaPermission()
    }
  }

  /**
   * Starts the system permission prompt; the answer comes back through
   * requestPermissionLauncherMedia.
   */
  private fun requestMediaPermission() {
    hapticFeedbackDefault(requireContext())
    requestPermissionLauncherMedia.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

  /**
   * After a grant, saves straight away, so the user does not have to tap again.
   */
  private fun handleRequestPermissionResult(isGranted: Boolean) {
    if (isGranted) {
      saveMediaToStorage(getQrBitmap(AnalyticsTrackPropertiesSource.dl))
    } else {
      presentUnableToSavePhotos()
    }
  }

  /**
   * Shown after a denial, pointing the user to the app's system settings to grant media access.
   */
  private fun presentUnableToSavePhotos() {
    val builder = AlertDialog.Builder(requireContext())
    builder.setMessage(
      "Looks like you've disabled access to your media! " +
        "In order to save your QR code, " +
        "you'll have to allow access to your media by going to Settings."
    )
    builder.setCancelable(true)
    // The settings button is added only on Android 6.0 (M) and later, where permissions are
    // granted at runtime.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      builder.setPositiveButton(
        "Go to settings"
      ) { dialog, _ ->
        openAppSystemSettings(requireContext())
        dialog.cancel()
      }
    }
    builder.setNegativeButton(
      "Not now"
    ) { dialog, _ ->
      dialog.cancel()
    }
    val alert = builder.create()
    alert.show()
  }

  /**
   * Always returns true, so saveQrCodeToPhotos always takes the rationale branch when permission
   * is missing.
   */
  private fun shouldShowRequestPermissionRationale(): Boolean = true

  /**
   * "Got it" closes the dialog and opens the system permission prompt. "Not now" only closes it.
   */
  private fun presentPermissionRationaleAlert() {
    hapticFeedbackDefault(requireContext())
    val builder = AlertDialog.Builder(requireContext())
    builder.setMessage("Allow access to your File Storage so you can save your QR code.")
    builder.setCancelable(true)
    builder.setPositiveButton(
      "Got it"
    ) { dialog, _ ->
      requestMediaPermission()
      dialog.cancel()
    }
    builder.setNegativeButton(
      "Not now"
    ) { dialog, _ ->
      dialog.cancel()
    }
    val alert = builder.create()
    alert.show()
  }

  /**
   * Registered in a property initializer, so it exists before the fragment reaches STARTED, as the
   * Activity Result API requires.
   */
  private val requestPermissionLauncherMedia =
    registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
      handleRequestPermissionResult(isGranted)
    }

  /**
   * Writes the bitmap as a full-quality JPEG to Pictures. Success feedback and analytics happen
   * only when an output stream was opened.
   */
  private fun saveMediaToStorage(bitmap: Bitmap) {
    // The file name is the current time in milliseconds, e.g. 1700000000000.jpg.
    val filename = "${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    // Android 10 and later write through a MediaStore row under Pictures; if the insert returns
    // null, fos stays null and nothing is saved.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      requireContext().contentResolver?.also {
        val contentValues =
          ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
          }
        val imageUri = it.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // The inner imageUri shadows the outer one; "it" is still the ContentResolver here.
        fos = imageUri?.let { imageUri -> it.openOutputStream(imageUri) }
      }
    } else {
      // Below Android 10, the file goes straight into the public Pictures directory, which needs
      // the storage permission checked earlier.
      @Suppress("DEPRECATION")
      val imagesDir =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
      val image = File(imagesDir, filename)
      fos = image.outputStream()
    }

    // use closes the stream when the block ends. The haptic, the "saved" alert and the qr_download
    // event run only inside it, so only when a stream exists.
    fos?.use {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)

      val context = requireContext()
      hapticFeedbackSuccess(context)

      presentGotItAlert(
        context,
        "Successfully saved your QR code to your photos! 🎉",
        "Open the photo library on your phone to view the QR code"
      )

      shareCardAnalytics.setAnalytics(card_share_methods.qr_download)
    }
    // These calls reach a stream that use has already closed.
    fos?.flush()
    fos?.close()
  }

  /**
   * Shares the plain link through the system chooser, so any app that accepts text can be picked.
   * The share is counted, but no analytics event is sent.
   */
  private fun viewMoreShareOption() {
    hapticFeedbackDefault(requireContext())

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    // getShareableLink(false) is the form shared as text, while the QR passes true and a source.
    shareIntent.putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
    shareIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
    shareIntent.type = "text/plain"
    // A null chooser title leaves the system default heading.
    startActivity(Intent.createChooser(shareIntent, null))
    incrementNumberOfUserCardShares()
  }

  /**
   * Opens ShareCardActivity, whose "fragment" extra picks the screen to show; the card travels as
   * an extra.
   */
  private fun goToShareViaText() {
    hapticFeedbackDefault(requireContext())
    val intent = Intent(requireContext(), ShareCardActivity::class.java)
    // The other senders differ only in this value: "ShareViaMessage", "ShareViaEmail" or
    // "ShareViaWhatsapp".
    intent.putExtra("fragment", "ShareViaMessage")
    intent.putExtra("card", card)
    startActivity(intent)
    activity?.overridePendingTransition(
      com.calvomex.blinq.R.anim.slide_in_right,
      com.calvomex.blinq.R.anim.slide_out_right
    )
  }

  /**
   * Same launch as goToShareViaText, with the email screen chosen.
   */
  private fun goToShareViaEmail() {
    hapticFeedbackDefault(requireContext())
    val intent = Intent(requireContext(), ShareCardActivity::class.java)
    intent.putExtra("fragment", "ShareViaEmail")
    intent.putExtra("card", card)
    startActivity(intent)
    activity?.overridePendingTransition(
      com.calvomex.blinq.R.anim.slide_in_right,
      com.calvomex.blinq.R.anim.slide_out_right
    )
  }

  /**
   * Same launch as goToShareViaText, with the screen chosen by "ShareViaWhatsapp".
   */
  private fun sendViaWhatsapp() {
    hapticFeedbackDefault(requireContext())
    val intent = Intent(requireContext(), ShareCardActivity::class.java)
    intent.putExtra("fragment", "ShareViaWhatsapp")
    intent.putExtra("card", card)
    startActivity(intent)
    activity?.overridePendingTransition(
      com.calvomex.blinq.R.anim.slide_in_right,
      com.calvomex.blinq.R.anim.slide_out_right
    )
  }

  /**
   * Copies the text-share form of the link, confirms with an alert, records copy_link and counts a
   * share.
   */
  private fun copyLinkToPasteboard() {
    val link = card.getShareableLink(false)
    setClipboard(link, requireContext())
    presentGotItAlert(
      requireContext(),
      "Copied link! 🥳",
      "Now you can paste the link wherever you'd like to share it."
    )
    shareCardAnalytics.setAnalytics(card_share_methods.copy_link)
    incrementNumberOfUserCardShares()
  }

  /**
   * The QR composable reads cardLink, so each write from getQrBitmap or onViewCreated redraws it
   * with the new link.
   */
  private fun setUpQrCodeForSource() {
    val qrCodePreview: ComposeView = binding.qrCodePreview
    qrCodePreview.setContent {
      // Remembers the fragment's own state object, so the composable keeps reading the same
      // instance the fragment writes to.
      val cardLink = rememberSaveable { cardLink }

      val userTags =
        UserTagsHandler()
          .getAndObserveUserTags()
          .collectAsState(initial = UserTags())
          .value

      // A null tag means the user cannot add a logo; it is read as false.
      val canAddLogoInQR = userTags.canAddLogoInQR ?: false

      // Nothing is drawn until a link exists.
      if (cardLink.value.isEmpty()) return@setContent

      // A logo is requested only if the card turns it on and has a valid logo URL.
      val hasLogoInQr = card.logoIsInQr && card.validLogoInQrUrl != null

      // isPremium comes from the user's tags, not the card. The card may ask for a logo, but this
      // state decides whether it is allowed.
      val qrState =
        EditCardViewModel.QrSectionUiState(
          isLogoinQrOn = hasLogoInQr,
          qrlink = cardLink.value,
          isPremium = canAddLogoInQR,
          qrLogo = card.validLogoInQrUrl,
          _backgroundColorHex = card.qrLogoBackgroundColor
        )

      // The QR size is 60 % of the screen width; a 400 dp wide screen gives a 240 dp code.
      QrCodeView(
        qrState,
        size =
        (qrCodePreview.resources.configuration.screenWidthDp * 0.6f).dp,
        padding = 22.dp
      )
    }
  }

  /**
   * Background and dividers use the primary colour, bubbles use the bubble colour, and all text
   * and icons use blackWhiteColor.
   */
  private fun setUpColor() {
    val primaryColor = card.cardPrimaryColor
    val bubbleColor = card.cardBackgroundBubbleColor
    val textColor = card.blackWhiteColor

    binding.root.setBackgroundColor(primaryColor)

    binding.cvShareViaText.setCardBackgroundColor(bubbleColor)
    binding.cvCopyLink.setCardBackgroundColor(bubbleColor)
    binding.cvSaveQrCode.setCardBackgroundColor(bubbleColor)
    binding.cvAddToGoogleWalletButton.setCardBackgroundColor(bubbleColor)

    binding.tvShareSheetTitle.setTextColor(textColor)
    binding.backButtonShareSheet.setColorFilter(textColor)
    binding.scanQrCodeInstructions.setTextColor(textColor)
    binding.shareSheetSettings.setColorFilter(textColor)
    binding.tvCopyLink.setTextColor(textColor)
    binding.tvShareViaText.setTextColor(textColor)
    binding.tvShareViaEmail.setTextColor(textColor)
    binding.tvMore.setTextColor(textColor)
    binding.tvSaveQrCode.setTextColor(textColor)
    binding.tvSendQrCode.setTextColor(textColor)
    binding.tvShareViaWhatsapp.setTextColor(textColor)
    binding.tvAddToGoogleWalletButton.setTextColor(textColor)

    binding.ivCopyLink.setColorFilter(textColor)
    binding.ivShareViaText.setColorFilter(textColor)
    binding.ivShareViaEmail.setColorFilter(textColor)
    binding.ivAppLogoMore.setColorFilter(textColor)
    binding.ivSendQrCode.setColorFilter(textColor)
    binding.ivAddToGoogleWalletButton.setColorFilter(textColor)

    // Dividers take the background colour, so they show as gaps between bubbles rather than
    // visible lines.
    binding.lineDividerTextYourCard.setBackgroundColor(primaryColor)
    binding.lineDividerEmailYourCard.setBackgroundColor(primaryColor)
    binding.lineDividerQRCode.setBackgroundColor(primaryColor)
    binding.lineDividerRecyclerView.setBackgroundColor(primaryColor)
    binding.lineDividerWhatsapp.setBackgroundColor(primaryColor)
  }

  /**
   * Fills both app lists before creating the adapters, which keep references to these same lists.
   */
  private fun setUpRecyclerViewForShareOptions() {
    // The lists are appended to, not cleared, and each call adds every matching app again.
    getListOfSharableApps()
    // Tapping an app in the share list opens it and also logs a per-app analytics event.
    val customShareAdapter =
      ShareCardCustomAdapter(
        listOfUserAppsToShare,
        card.cardPrimaryColor,
        card.blackWhiteColor,
        card.cardBackgroundBubbleColor,
        true
      ) { item ->
        hapticFeedbackDefault(requireContext())
        openShareActivityWithIntent(item)
        shareCardAnalytics.analyticsForSocialMedia(item)
      }
    binding.rvCustomShare.layoutManager = LinearLayoutManager(requireContext())
    binding.rvCustomShare.adapter = customShareAdapter

    // Adapter for Post Apps
    val postAppAdapter =
      ShareCardCustomAdapter(
        listOfUserAppsToPost,
        card.cardPrimaryColor,
        card.blackWhiteColor,
        card.cardBackgroundBubbleColor,
        showLineDivider = true
      ) { item ->
        hapticFeedbackDefault(requireContext())
        // Tapping a post app only opens it; no analytics event is sent.
        openShareActivityWithIntent(item)
      }
    binding.rvPostViaApp.layoutManager = LinearLayoutManager(requireContext())
    binding.rvPostViaApp.adapter = postAppAdapter
  }

  // Loop through list of Permissible Apps and get a list of apps that user has in their phone
  private fun getListOfSharableApps() {
    // Finds every activity that accepts a plain-text ACTION_SEND. Only these apps can appear in
    // either list.
    val intent: Intent =
      Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
      }
    val packageManager = requireContext().packageManager
    // On Android 11 and later, package visibility rules limit which apps this query can return.
    val resInfo: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)

    // Keeps the order of the approved list. Each approved name adds one entry, for the first
    // resolved activity whose package name contains it. Example: "foo" matches "com.foo.android".
    for (i in CustomShareHandler.listOfApprovedAppsForShareScreen) {
      val filteredAppList =
        resInfo.filter {
          it.activityInfo.applicationInfo.packageName.toString().contains(i)
        }
      // Approved apps that are not installed are skipped.
      if (filteredAppList.isEmpty()) continue

      // Several activities of one app may match, so only the first is used; duplicates from the
      // same app are avoided.
      val applicationInfo = filteredAppList.first().activityInfo.applicationInfo
      val icon = applicationInfo.loadIcon(requireContext().packageManager)
      // The label gets the prefix "Send via ", e.g. "Send via Foo". The post list uses "Post to "
      // instead.
      val text =
        "Send via " +
          applicationInfo.loadLabel(requireContext().packageManager).toString()
      val packageName = applicationInfo.packageName
      // Takes the application's class name, not the activity's, and stores it in activityInfo.
      val className = applicationInfo.className

      val userApp =
        UserShareableApp(
          appName = text,
          packageName = packageName,
          icon = icon,
          activityInfo = className
        )
      // The list is read by customShareAdapter, created just after this method returns.
      listOfUserAppsToShare.add(userApp)
    }

    // Set a list of User's apps to display for Posting Card
    for (i in CustomShareHandler.listOfApprovedAppsForPosting) {
      // Same matching as the share list, run over the list of apps approved for posting.
      val filteredAppList =
        resInfo.filter {
          it.activityInfo.applicationInfo.packageName.toString().contains(i)
        }
      // Skips approved names that no installed app matches.
      if (filteredAppList.isEmpty()) continue

      val applicationInfo = filteredAppList.first().activityInfo.applicationInfo
      val icon = applicationInfo.loadIcon(requireContext().packageManager)
      val text =
        "Post to " + applicationInfo.loadLabel(requireContext().packageManager).toString()
      val packageName = applicationInfo.packageName
      val className = applicationInfo.className

      val userApp =
        UserShareableApp(
          appName = text,
          packageName = packageName,
          icon = icon,
          activityInfo = className
        )
      // The list is read by postAppAdapter.
      listOfUserAppsToPost.add(userApp)
    }
  }

  /**
   * Sends the text link straight to the app's package without a chooser. If that package has
   * several matching activities, the system may still ask the user to pick one.
   */
  private fun openShareActivityWithIntent(item: UserShareableApp) {
    val shareIntent = Intent(android.content.Intent.ACTION_SEND)
    // Only the package is used, so the stored className plays no part in choosing the target.
    shareIntent.setPackage(item.packageName)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
    shareIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
    // startActivity throws ActivityNotFoundException if the package no longer accepts the share,
    // such as after it was uninstalled.
    startActivity(shareIntent)
    incrementNumberOfUserCardShares()
  }
}
