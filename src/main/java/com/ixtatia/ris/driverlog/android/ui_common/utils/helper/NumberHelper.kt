/*
 * Formats nullable numbers for display with java.text.NumberFormat, using German conventions
 * unless another locale is passed. Each call builds a fresh formatter and sets its fraction digits
 * from the constants below. Any exception thrown while formatting is caught, and the call returns
 * null instead.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import java.text.NumberFormat
import java.util.Locale

object NumberHelper {

    /**
     * Percentages show exactly one decimal, so 12.34 in the German locale becomes "12,3".
     */
    private const val PERCENTAGE_DIGITS_MIN: Int = 1
    private const val PERCENTAGE_DIGITS_MAX: Int = 1

    /**
     * Distances are rounded to whole numbers, so 1234.6 in the German locale becomes "1.235".
     */
    private const val DISTANCE_DIGITS_MIN: Int = 0
    private const val DISTANCE_DIGITS_MAX: Int = 0

    fun getCosmeticDistance(value: Double?, locale: Locale = Locale.GERMANY): String? {
        return try {
            val formatter = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = DISTANCE_DIGITS_MIN
                maximumFractionDigits = DISTANCE_DIGITS_MAX
            }

            formatter.format(value)
        } catch (e: Exception) {
            null
        }
    }

    fun getCosmeticDistance(value: Int?, locale: Locale = Locale.GERMANY): String? {
        return try {
            val formatter = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = DISTANCE_DIGITS_MIN
                maximumFractionDigits = DISTANCE_DIGITS_MAX
            }

            formatter.format(value)
        } catch (e: Exception) {
            null
        }
    }

    fun formatPercentage(value: Float?, locale: Locale = Locale.GERMANY): String? {
        return try {
            val formatter = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = PERCENTAGE_DIGITS_MIN
                maximumFractionDigits = PERCENTAGE_DIGITS_MAX
            }

            formatter.format(value)
        } catch (e: Exception) {
            null
        }
    }
}
