@file:JvmName("FrameUtils")

package com.news.metroreel.frame

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.news.metroreel.frame.model.Border
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.util.DateFormat
import com.news.screens.frames.Frame
import com.news.screens.models.styles.Padding
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.util.Utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * A fresh lookup runs on each access, keyed by the app config's date format.
 */
val Frame<*>.simpleDateFormat
    get() = DateFormat.getSimpleDateFormat(appConfig.dateFormat)

/**
 * Parse a date string into a Calendar object
 * @param dateString The date string to parse
 * @param dateFormatPattern The pattern used to parse the date [String]
 * @return A [Calendar] or null if the date string is invalid
 */
fun Frame<*>.parseDateStringToCalendar(dateString: String,
                                       dateFormatPattern: String = appConfig.dateFormat,
                                       locale: Locale = Locale.getDefault()): Calendar? {
    // Returns null only when both the direct parse and the fallback parse fail.
    var parsedDate: Date? = null

    val formatter = simpleDateFormat

    // Update the format, if necessary
    if (formatter.toPattern()!= dateFormatPattern) {
        // This changes the pattern on the formatter returned by the getter, so the pattern
        // requested here wins.
        formatter.applyPattern(dateFormatPattern)
    }

    // Attempt parse with formatter
    parsedDate = attemptParseDate(dateString, formatter)

    // If the date could not be parsed, use a fallback approach:
    //
    // 1) Reformat the provided date string with Utils.getRelativeDateString()
    // 2) Attempt parse again
    if (parsedDate == null) {
        Timber.w("parseDateStringToCalendar() :: " + " + Could not parse date using date format ${formatter.toPattern()}")

        // The string is passed through Utils.getRelativeDateString and then parsed again with the
        // same formatter.
        val customFormatString = Utils.getRelativeDateString(dateString, null)
        Timber.d("parseDateStringToCalendar() :: " + " Attempting to use fallback date format pattern --> $customFormatString")
        parsedDate = attemptParseDate(customFormatString, formatter)
    }

    // Convert the parsedDate to a Calendar object, if possible
    val calendar : Calendar? = parsedDate?.let { date ->
        val cal = Calendar.getInstance(locale)
        cal.time = date
        Timber.d("parseDateStringToCalendar() :: " + " --> Created Calendar with date [ $cal ] from date string [ $dateString ] derived from format [ ${dateFormatPattern} ]")
        cal
    }

    return calendar
}

/**
 * Attempt to parse a [Date] from a [String] using [SimpleDateFormat]
 *
 * @param dateString The date string to parse
 * @param dateFormat The [SimpleDateFormat] to use for parsing
 * @return A [Date] object, or null, if the parse failed
 */
fun attemptParseDate(dateString: String, dateFormat: SimpleDateFormat): Date? {
    Timber.d("attemptParseDate() :: " + " Invoked...")
    Timber.d("attemptParseDate() :: " + " --> Attempting to parse [ ${dateString} ] with format [ ${dateFormat.toPattern()} ]...")

    // SimpleDateFormat.parse throws ParseException on unparsable input. That case maps to null so
    // callers can try a fallback.
    return try {
        dateFormat.parse(dateString)
    } catch (pe: ParseException) {
        Timber.w("Could not parse date ${dateString} from dateFormat")
        null
    }
}

/**
 * All four border views take the same color string. Color.parseColor throws
 * IllegalArgumentException when that string is not a recognized color.
 */
fun Frame<*>.setBorders(border: Border, leftView: View, topView: View, rightView: View, bottomView: View, container: ViewGroup, context: Context, padding: Padding? = null) {
    topView.layoutParams.apply {
        height = context.dpToPx(border.side.top)
        topView.layoutParams = this
        topView.setBackgroundColor(Color.parseColor(border.style.color))
    }

    rightView.layoutParams.apply {
        width = context.dpToPx(border.side.right)
        rightView.layoutParams = this
        rightView.setBackgroundColor(Color.parseColor(border.style.color))
    }

    bottomView.layoutParams.apply {
        height = context.dpToPx(border.side.bottom)
        bottomView.layoutParams = this
        bottomView.setBackgroundColor(Color.parseColor(border.style.color))
    }

    leftView.layoutParams.apply {
        width = context.dpToPx(border.side.left)
        leftView.layoutParams = this
        leftView.setBackgroundColor(Color.parseColor(border.style.color))
    }

    // add container padding and reset the frame margins
    container.setPadding(context.dpToPx(padding?.left ?: leftMargin),
            context.dpToPx(padding?.top ?: topMargin),
            context.dpToPx(padding?.right ?: rightMargin),
            context.dpToPx(padding?.bottom ?: bottomMargin))
    // The margins are cleared after moving into padding so the inset is not applied twice.
    leftMargin = 0
    topMargin = 0
    rightMargin = 0
    bottomMargin = 0
}

fun Frame<*>.getScreenView(): MEBaseCollectionActivity.MECollectionView {
    val activityContext = context as Activity
    // The view id is the hash of the container id. A null id hashes to 0.
    return activityContext.findViewById(containerInfo?.id.hashCode())
}

fun takeSwipeGestureFromParent(view: View) {
    // Parents may intercept only after the gesture ends, and the event is still passed on to the
    // view's own handling.
    view.setOnTouchListener { v, event ->
        Timber.d("takeSwipeGestureFromParent() called with: v = ${v.id}, event = $event")
        when (event.actionMasked) {
            // Blocking starts on finger down, so the parent cannot take over the swipe partway
            // through.
            MotionEvent.ACTION_DOWN -> setDisallowParentTouchEventIntercept(view, true)
            // Interception is allowed again on both up and cancel, so a cancelled gesture does not
            // leave the parent locked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setDisallowParentTouchEventIntercept(view, false)
        }
        v.onTouchEvent(event)
    }
}

fun setDisallowParentTouchEventIntercept(view: View, disallowParentTouchEvent : Boolean) {
    // Ask the ancestors not to intercept touch events
    var parent = view.parent
    // The loop sets the flag on each ViewGroup from the direct parent up, and stops at the first
    // parent that is not a ViewGroup, such as the root's ViewParent.
    while (parent is ViewGroup) {
        parent.requestDisallowInterceptTouchEvent(disallowParentTouchEvent)
        parent = (parent.parent)
    }
}
