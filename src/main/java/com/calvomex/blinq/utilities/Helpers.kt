/*
 * Gathers small helpers used across screens: vibration patterns, one-button alerts, toasts,
 * clipboard and keyboard control, time and id values, text checks, colour picks, pixel conversions
 * and the return to the launcher. Many come in pairs, an extension and a @JvmName top-level form
 * that takes the receiver as a parameter, and one of the pair calls the other so each behaviour
 * has a single body. The alert variants all go through presentGotItAlert, and its dismiss callback
 * carries any extra step, such as finishing the activity or starting an intent.
 */
package com.calvomex.blinq.utilities

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Vibrator
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.unit.Dp
import com.calvomex.blinq.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import java.util.Date
import java.util.TimeZone
import java.util.UUID

// Haptic feedback

private fun Context.vibrate(vararg milliseconds: Long) {
    (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(longArrayOf(0, *milliseconds), -1)
}

fun Context.hapticFeedbackDefault() = vibrate(20)
/**
 * The pattern starts with a 0 ms delay and then alternates on and off times, so 20, 80, 20 buzzes
 * for 20 ms, pauses for 80 ms and buzzes for 20 ms; repeat index -1 plays it once.
 */
fun Context.hapticFeedbackSuccess() = vibrate(20, 80, 20)
fun Context.hapticFeedbackFailure() = vibrate(60)
/**
 * A null context does nothing and returns null.
 */
@JvmName("hapticFeedbackDefaultOf") fun hapticFeedbackDefault(context: Context?) = context?.hapticFeedbackDefault()
@JvmName("hapticFeedbackSuccessOf") fun hapticFeedbackSuccess(context: Context?) = context?.hapticFeedbackSuccess()
@JvmName("hapticFeedbackFailureOf") fun hapticFeedbackFailure(context: Context?) = context?.hapticFeedbackFailure()

// Alerts with a single "Got it" button

fun presentGotItAlert(context: Context?, title: String?, message: String?, onDismiss: (() -> Unit)? = null) {
    // A null context returns before any dialog is built, so onDismiss never runs in that case. The
    // callback is attached to dismissal, not to the button, so it also runs when the dialog is
    // cancelled with back or a tap outside it.
    AlertDialog.Builder(context ?: return)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Got it") { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onDismiss?.invoke() }
        .show()
}

@JvmName("presentGotItAlertOf") fun presentGotItAlert(context: Context?, message: String?) = presentGotItAlert(context, null, message)
fun Context.presentGotItAlert(title: String?, message: String?) = presentGotItAlert(this, title, message)
fun Context.presentGotItAlert(message: String?) = presentGotItAlert(this, null, message)

fun presentGotItAlertWithCallBack(context: Context?, title: String?, message: String?, callBack: () -> Unit) =
    presentGotItAlert(context, title, message, callBack)

/**
 * finish runs only after the alert is dismissed, so the activity stays until the user leaves the
 * alert.
 */
@JvmName("presentGotItAlertWithFinishOf") fun presentGotItAlertWithFinish(activity: Activity, title: String? = null, message: String?) =
    presentGotItAlert(activity, title, message) { activity.finish() }

fun Activity.presentGotItAlertWithFinish(title: String?, message: String?) = presentGotItAlertWithFinish(this, title, message)

fun presentGotItAlertWithIntent(activity: Activity, title: String?, message: String?, intent: Intent, finishActivity: Boolean) =
    presentGotItAlert(activity, title, message) {
        activity.startActivity(intent)
        // The intent is started before finish, so the new screen launches from an activity that is
        // still alive.
        if (finishActivity) activity.finish()
    }

@JvmName("presentErrorMessageOf") fun presentErrorMessage(context: Context?, title: String?, message: String?) = presentGotItAlert(context, title, message)
fun Context.presentErrorMessage(title: String?, message: String?) = presentGotItAlert(this, title, message)

/**
 * With a null context the message text is still built, but no alert shows, because
 * presentGotItAlert returns first.
 */
@JvmName("presentUnknownErrorMessageOf") fun presentUnknownErrorMessage(context: Context?) = presentGotItAlert(
    context, null,
    "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at " +
            "${context?.getString(R.string.blinqSupport)} so we can look into this error further."
)

fun Context.presentUnknownErrorMessage() = presentUnknownErrorMessage(this)

// Toasts

@JvmName("toastOf") fun toast(message: String, context: Context) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
fun String.toast(context: Context) = toast(this, context)
fun Context.showRoundedToast(message: String) = toast(message, this)
fun Context.showStatusToast(isSuccessful: Boolean) =
    toast(if (isSuccessful) "Your card was shared back!" else "Your card couldn't be shared back. Try again.", this)

// Clipboard and keyboard

@JvmName("setClipboardOf") fun setClipboard(text: String, context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
}

fun String.setClipboard(context: Context) = setClipboard(this, context)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf") fun hideKeyboard(view: View) = view.hideKeyboard()
/**
 * When nothing has focus, a new View of the activity is used so the call still has a view to work
 * from.
 */
fun hideKeyboard(activity: Activity) = (activity.currentFocus ?: View(activity)).hideKeyboard()

fun View.showKeyboard() {
    // Focus is requested first because the input method shows the keyboard only for the view that
    // holds focus.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Time, ids and build

fun currentTimestamp(): Long = System.currentTimeMillis()
fun currentTimestampToDouble(): Double = currentTimestamp().toDouble()
fun currentTimezone(): String = TimeZone.getDefault().id
fun getTimezone(): String = currentTimezone()
/**
 * timestamp is in milliseconds and its fraction is dropped; the time is formatted with the
 * device's 12- or 24-hour setting.
 */
fun getTimeDouble(timestamp: Double, context: Context): String = DateFormat.getTimeFormat(context).format(Date(timestamp.toLong()))
fun createId(): String = UUID.randomUUID().toString()
fun buildVersionName(): String = BlinqBuildConfig.versionName

// Text and values

fun Any.toJsonString(): String = Gson().toJson(this)
/**
 * A null or blank value fails before the pattern is checked.
 */
@JvmName("isValidEmailOf") fun isValidEmail(email: CharSequence?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
fun CharSequence.isValidEmail(): Boolean = isValidEmail(this)
fun CharSequence.hasMinimumLength(): Boolean = length >= 8
/**
 * Any character that is not a letter counts, so a digit, symbol or space passes: "abc1" is true
 * and "abcd" is false.
 */
fun CharSequence.hasNumberOrSymbol(): Boolean = any { !it.isLetter() }
/**
 * An empty or blank name gives an empty string, and " ada" gives "A".
 */
fun getInitialCharacter(name: String): String = name.trim().firstOrNull()?.uppercase() ?: ""

/** E-mail domains of mail providers, which name no company. */
val listOfEmailProviderDomains = listOf(
    "gmail.com", "googlemail.com", "yahoo.com", "hotmail.com", "outlook.com", "live.com", "msn.com",
    "icloud.com", "me.com", "mac.com", "aol.com", "protonmail.com", "gmx.com", "mail.com", "yandex.com", "zoho.com"
)

class HexColorValidator {
    // Accepts only a leading # followed by exactly 3 or 6 hex digits, so "#FFF" and "#F45A57" pass
    // while the 8-digit "#FFFFFFFF" fails.
    fun validate(hexColor: String): Boolean = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matches(hexColor)
}

/** A colour of the card palette, chosen by the letter. */
fun getColorForChar(char: String): String {
    val palette = listOf("#F45A57", "#FB9241", "#FAC000", "#C8A358", "#3DB512", "#00E0BB", "#0F9BFF", "#3A4AF8", "#A53DF5", "#EB47DA")
    // The code of the uppercased first character, modulo 10, picks the colour. For example, "a"
    // becomes "A", whose code is 65, and 65 % 10 = 5 selects #00E0BB. An empty string uses index
    // 0.
    return palette[(char.firstOrNull()?.uppercaseChar()?.code ?: 0) % palette.size]
}

/** The call form of [Bitmap.resizeImageDimensions] most callers use. */
@JvmName("resizeImageDimensionsOf") fun resizeImageDimensions(bitmap: Bitmap, height: Int, width: Int): Bitmap = bitmap.resizeImageDimensions(height, width)

/**
 * Multiplies by the screen density and truncates, so 10 at density 2.75 gives 27.
 */
fun Int.intToDPConversion(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
@JvmName("intToDPConversionOf") fun intToDPConversion(value: Int, context: Context): Int = value.intToDPConversion(context)
/**
 * Uses the density of the system resources, not of an activity, and truncates toward zero.
 */
fun Dp.toPx(): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

// Settings, sign out and the legacy home

fun openAppSystemSettings(context: Context) = context.startActivity(
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)

fun Context.signOutFromGoogleSignIn() {
    GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
}

/** Back to the launcher activity, with the task cleared. */
fun enterActivationFlow(activity: Activity) {
    // If the package has no launch intent, nothing starts, but the activity still finishes.
    activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
        activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
    activity.finish()
}

/** Set while the second card is being created from the legacy home. */
var isCreatingSecondCard = false
