/*
 * Turns a duration in whole minutes into short hour-and-minute text. formatDuration picks the ICU
 * MeasureFormat path on API 24 and above, which uses localized unit labels, and a fixed "h"/"m"
 * string path below that. Both paths split the value the same way and share one rule: hours appear
 * only when nonzero, and minutes appear alone when there are no hours.
 */
package com.selvidex.mobile.travel.extensions

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * From duration in minute to string like: 1h30 or 1h05
 */
fun formatDuration(minutes: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) minutes.formatDurationMeasure() else minutes.formatDurationLegacy()

/**
 * Traces: 90 gives "1h30", 65 gives "1h05", 60 gives "1h", 45 gives "45m" and 0 gives "0m".
 */
private fun Int.formatDurationLegacy(): String {
    val sb = StringBuffer()
    val displayMinutes = this % 60
    val displayHours = this / 60
    if (displayHours > 0) sb.append(displayHours).append("h")
    // Minutes after an hour get no unit suffix. A zero is padded in so that 5 minutes reads "05"
    // rather than "5".
    if (displayHours > 0 && displayMinutes != 0) {
        if (displayMinutes < 10) sb.append(0)
        sb.append(displayMinutes)
    } else if (displayHours == 0) {
        sb.append(displayMinutes).append("m")
    }
    return sb.toString()
}

/**
 * From duration in minute to string built with localized hour and minute units
 */
@RequiresApi(Build.VERSION_CODES.N)
private fun Int.formatDurationMeasure(
    width: MeasureFormat.FormatWidth = MeasureFormat.FormatWidth.NARROW, locale: Locale = Locale
        .getDefault()
): String {
    // Same split as the legacy path. For 65 this gives 1 hour and 5 minutes, each formatted with
    // the locale's unit text and a literal "0" placed between them.
    val displayMinutes = this % 60
    val displayHours = this / 60
    val formatter = MeasureFormat.getInstance(locale, width)
    val sb = StringBuffer()
    if (displayHours > 0) sb.append(formatter.format(Measure(displayHours, MeasureUnit.HOUR)))
    if (displayHours > 0 && displayMinutes != 0) {
        if (displayMinutes < 10) sb.append(0)
        sb.append(formatter.format(Measure(displayMinutes, MeasureUnit.MINUTE)))
    } else if (displayHours == 0) {
        sb.append(formatter.format(Measure(displayMinutes, MeasureUnit.MINUTE)))
    }
    return sb.toString()
}
