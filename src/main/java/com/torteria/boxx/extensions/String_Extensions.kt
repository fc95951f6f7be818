package com.torteria.boxx.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A Contentful date ("2024-05-01", or the date part of a date-time) as the start of that day here. */
fun String.toDate(): Date? = parse("yyyy-MM-dd")

/** A Contentful date-time with its offset ("2024-05-01T18:00+01:00"). */
fun String.toDateWithTime(): Date? = parse("yyyy-MM-dd'T'HH:mmXXX")

private fun String.parse(pattern: String): Date? = try {
    SimpleDateFormat(pattern, Locale.US).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * The address to load a Contentful asset from. Asset urls come protocol-relative ("//host/path");
 * the content server is plain HTTP, so they get "http:".
 */
fun String.imageUrl(): String = if (startsWith("//")) "http:$this" else this
