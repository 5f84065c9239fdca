package com.selvidex.travel.remote.approval.jackson

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Approval date serializer.
 */
@Keep
class ApprovalDateSerializer : JsonDeserializer<Date>() {

    override fun deserialize(jsonParser: JsonParser, deserializationContext: DeserializationContext): Date {
        // Created per call because SimpleDateFormat is not thread-safe.
        val iso8601DateFormat = SimpleDateFormat(APPROVAL_DATE_FORMAT, Locale.getDefault())
        // Text not matching the pattern throws ParseException; the quoted Z is matched literally,
        // so the time zone that it names is set here.
        iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return iso8601DateFormat.parse(jsonParser.text)
    }

    companion object {
        const val APPROVAL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

}
