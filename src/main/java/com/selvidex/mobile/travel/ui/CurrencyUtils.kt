/*
 * Resolves ISO currency codes to java.util.Currency and formats amounts as currency strings in the
 * device's default locale.
 */
package com.selvidex.mobile.travel.ui

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Scans every available currency and returns the first match, throwing IllegalArgumentException if
 * none matches. For BYN or BYR input, either of the two codes may come back, whichever the set
 * yields first.
 */
fun findCurrency(currencyCode: String): Currency {
    // BYN and BYR are treated as aliases of each other
    return Currency.getAvailableCurrencies().find { it.currencyCode == currencyCode || (isBelarusianRuble(currencyCode) && isBelarusianRuble(it.currencyCode)) }
            ?: throw IllegalArgumentException("can't find currency of code $currencyCode")
}

private fun isBelarusianRuble(currencyCode: String): Boolean = "BYN" == currencyCode || "BYR" == currencyCode

fun formatPrice(price: Double, fractionDigits: Int, currencyCode: String): String {
    // Minimum and maximum fraction digits are both set to fractionDigits, so 12.5 with 2 shows as
    // 12.50. An unknown code throws before anything is formatted.
    return NumberFormat.getCurrencyInstance(Locale.getDefault())
            .apply {
                currency = findCurrency(currencyCode)
                minimumFractionDigits = fractionDigits
                maximumFractionDigits = fractionDigits
            }
            .format(price)
}
