/*
 * Compares, shifts, parses and formats Date values. Strings in an ISO-like form with a numeric
 * offset are parsed by toUtcDate, and each String formatter is just that parse followed by the
 * matching Date formatter. The output is localized either by the default Locale or by the Context
 * passed to the DateUtils calls.
 */
package com.selvidex.mobile.travel.extensions

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null receiver is never the same day as anything.
 */
fun Date?.isSameDay(dateToCompare: Date): Boolean {
    if (this == null) return false
    return this.compareByDay(dateToCompare) == 0
}

/**
 * Both dates are read in the device's default time zone. If the years differ, only the sign is
 * returned (1 or -1). Within one year the day-of-year gap is returned, so Jan 3 against Jan 1
 * gives 2 and Jan 1 against Jan 3 gives -2.
 */
fun Date.compareByDay(dateToCompare: Date): Int {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.time = this
    cal2.time = dateToCompare
    val yearDiff = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)
    return when {
        yearDiff > 0 -> 1
        yearDiff < 0 -> -1
        else -> cal1.get(Calendar.DAY_OF_YEAR) - cal2.get(Calendar.DAY_OF_YEAR)
    }
}

/**
 * This mutates the receiver in place and returns that same instance, so any other holder of the
 * Date sees the shift too.
 */
fun Date.addTime(milliseconds: Long): Date {
    this.time += milliseconds
    return this
}

/**
 * The Z pattern letter expects a numeric offset such as +0200. Input such as
 * "2024-05-01T10:00:00+0000" parses, while text that does not match makes SimpleDateFormat throw
 * ParseException.
 */
fun String.toUtcDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(this)
}

fun Date.toHourMinuteFormat(): String =
    DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this)

fun String.toHourMinuteFormat(): String = this.toUtcDate().toHourMinuteFormat()

/**
 * FORMAT_NO_YEAR drops the year, leaving only a localized day and month.
 */
fun Date.toDayMonthFormat(context: Context): String {
    return DateUtils.formatDateTime(context, this.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
}

fun String.toDayMonthFormat(context: Context): String = this.toUtcDate().toDayMonthFormat(context)

fun Date.toDayMonthYearFormat(context: Context): String {
    return DateUtils.formatDateTime(context, this.time, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE)
}

fun Date.toDateShortFormat(): String =
    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(this)

fun Date.toDateTimeShortFormat(): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(this)

fun String.toDayMonthYearFormat(context: Context): String = this.toUtcDate().toDayMonthYearFormat(context)

/**
 * The weekday is shown along with the day and month, and the year is left out.
 */
fun Date.toWeekDayDayMonthFormat(context: Context): String {
    return DateUtils.formatDateTime(
        context, this.time, DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_NO_YEAR
    )
}

fun String.toWeekDayDayMonthFormat(context: Context): String = this.toUtcDate().toWeekDayDayMonthFormat(context)
