/*
 * Turns epoch millisecond values and Firestore Timestamps into display strings. Some functions
 * take the locale from the context's configuration through getCurrentLocale, others use
 * Locale.getDefault(). formatRelativeTime turns elapsed time into English phrases and falls back
 * to getDateAndTime for anything four weeks or older.
 */
package com.calvomex.blinq.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.google.firebase.Timestamp
import java.text.DateFormat
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getShortDate(ts: Long, dateAndTime: Boolean, context: Context): String {
    val cal: Calendar = Calendar.getInstance(getCurrentLocale(context))
    cal.timeInMillis = ts
    // The DateFormat instances here use the default locale; the context locale only shapes the
    // Calendar.
    var format: DateFormat = SimpleDateFormat.getDateInstance()
    if (dateAndTime) {
        format = SimpleDateFormat.getDateTimeInstance()
    }
    return format.format(cal.time)
}

fun getShortDateDouble(ts: Double, dateAndTime: Boolean): String {
    val cal: Calendar = Calendar.getInstance(Locale.getDefault())
    // The Double is truncated toward zero, dropping any fraction of a millisecond.
    cal.timeInMillis = ts.toLong()
    var format: DateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)
    if (dateAndTime) {
        format = SimpleDateFormat.getDateTimeInstance()
    }
    return format.format(cal.time)
}

@SuppressLint("SimpleDateFormat")
fun getDateAndTime(ts: Double, context: Context): String {
    val cal = Calendar.getInstance(getCurrentLocale(context))
    cal.timeInMillis = ts.toLong()

    val format = SimpleDateFormat.getDateTimeInstance(
        DateFormat.SHORT,
        DateFormat.SHORT,
        getCurrentLocale(context)
    )

    // The FieldPosition records where the year falls in the output, so a short year from SHORT
    // style can be swapped for the calendar's full year.
    val fieldPosition = FieldPosition(DateFormat.YEAR_FIELD)
    val result = StringBuffer()
    format.format(cal.time, result, fieldPosition)
    result.replace(
        fieldPosition.beginIndex,
        fieldPosition.endIndex,
        cal.get(Calendar.YEAR).toString()
    )
    return result.toString()
}

fun getCurrentLocale(context: Context): Locale {
    // API 24 and later read the first entry of the configured locale list; older versions read the
    // single locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        context.resources.configuration.locale
    }
}

@SuppressLint("SimpleDateFormat")
fun getDateFromFirestoreTimeStamp(date: Timestamp): String {
    // Seconds times 1000 plus whole milliseconds from the nanoseconds; seconds 10 with 1,500,000
    // nanoseconds gives 10001 ms.
    val milliseconds: Long = date.seconds * 1000 + date.nanoseconds / 1000000
    val sdf = SimpleDateFormat("MM/dd/yyyy")
    val resultDate = Date(milliseconds)
    // MEDIUM style in the default locale; only the date is shown, never the time.
    return SimpleDateFormat.getDateInstance(
        DateFormat.MEDIUM,
        Locale.getDefault()
    ).format(resultDate).toString()
}


fun formatRelativeTime(timestampMs: Double, context: Context): String {
    // A timestamp in the future makes diff negative, which lands in the "Just now" branch.
    val diff = System.currentTimeMillis() - timestampMs.toLong()
    val seconds = 1000L
    val minute = seconds * 60
    val hour = minute * 60
    val day = hour * 24
    val week = day * 7
    // A month here is a fixed 28 days.
    val month = week * 4

    return when {
        diff < minute -> "Just now"
        diff < hour -> {
            // Integer division floors, so 119,999 ms still reads "1 minute ago".
            val minutes = (diff / minute)
            "$minutes ${if (minutes == 1L) "minute" else "minutes"} ago"
        }
        diff < day -> {
            val hours = (diff / hour)
            "$hours ${if (hours == 1L) "hour" else "hours"} ago"
        }
        diff < week -> {
            val days = (diff / day)
            "$days ${if (days == 1L) "day" else "days"} ago"
        }
        // Up to 27 full days shows weeks; from 28 days on, the else branch shows the absolute date
        // and time.
        diff < month -> {
            val weeks = (diff / week)
            "$weeks ${if (weeks == 1L) "week" else "weeks"} ago"
        }
        else -> getDateAndTime(timestampMs, context)
    }
}
