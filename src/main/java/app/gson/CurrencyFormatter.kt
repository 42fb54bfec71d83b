/*
 * Formats amounts as Vietnamese đồng using the vi-VN currency DecimalFormat, with the locale
 * symbol, with it blanked, or with ₫ appended to the digits. formatVietnameseWords instead builds
 * short unit text by walking billions, millions, thousands and units from the top, with
 * isExactMultiple deciding when a single decimal digit can end the text.
 */
package app.gson

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CurrencyFormatter {

    fun formatCurrency(amount: Double, hasCurrencySymbol: Boolean): String {
        val currency = DecimalFormat.getCurrencyInstance(Locale("vi", "VN")) as DecimalFormat
        if (!hasCurrencySymbol) {
            val symbols = currency.decimalFormatSymbols
            symbols.currencySymbol = ""
            currency.decimalFormatSymbols = symbols
        }
        return currency.format(amount).trim()
    }

    fun formatNegativeCurrency(amount: Double): String {
        return "-${formatCurrencyWithDong(amount)}"
    }

    fun formatCurrencyWithDong(amount: Double): String {
        val currency = DecimalFormat.getCurrencyInstance(Locale("vi", "VN")) as DecimalFormat
        val symbols = currency.decimalFormatSymbols
        symbols.currencySymbol = ""
        currency.decimalFormatSymbols = symbols
        val formatValue = currency.format(amount).trim()
        return "${formatValue}₫"
    }

    // ex:  3.000.000 -> 3tr, 3.100.000 -> 3.1tr
    fun formatVietnameseWords(amount: Double): String {
        // Fractions are dropped here, and a zero or negative amount skips the loop and returns 0₫.
        // For 3,150,000, millions give 3tr, the remaining 150,000 gives 150k, then the break ends
        // it: 3tr150k.
        var surplus = amount.toLong()
        var unit = 1000000000L
        var name = ""
        while (surplus > 0) {
            val formatStr = when {
                surplus >= unit -> {
                    if (surplus % unit == 0L) (surplus / unit)
                        .toString()
                        .plus(getUnitSuffix(unit))
                    else if (surplus.isExactMultiple(unit)) {
                        // Taken when the remainder is a whole number of tenths of the unit, as in
                        // 3,100,000 giving 3.1tr; the separator follows the default locale.
                        String.format("%.1f", surplus.toFloat() / unit) + getUnitSuffix(unit)
                    } else (surplus / unit)
                        .toString()
                        .plus(getUnitSuffix(unit))
                }
                else -> ""
            }
            name += formatStr
            // At unit 1, isExactMultiple is false, so surplus % 1 reaches 0 and ends the loop
            // instead, as in 1,234 giving 1k234₫.
            if (surplus >= unit && surplus.isExactMultiple(unit)) break

            surplus %= unit
            unit /= 1000L
        }
        return if (name == "") "0₫" else name
    }

    // to 100, 200,... order
    fun Long.isExactMultiple(unit: Long): Boolean {
        // True when this divides evenly by a tenth of unit, as 1,500 does for 1,000; a unit of 10
        // or less never qualifies.
        return unit > 10 && this % (unit / 10) == 0L
    }

    private fun getUnitSuffix(unit: Long): String {
        return when (unit) {
            1000000000L -> "tỉ"
            1000000L -> "tr"
            1000L -> "k"
            else -> "₫"
        }
    }
}
