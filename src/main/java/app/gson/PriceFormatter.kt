/*
 * Formats an integer as a vi-VN currency amount with the symbol blanked and outer whitespace
 * trimmed, leaving only the grouped digits.
 */
package app.gson

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {

  @JvmStatic
  fun formatIntegerNoSymbol(value: Int): String {
    val currency = DecimalFormat.getCurrencyInstance(Locale("vi", "VN")) as DecimalFormat
    val symbols: DecimalFormatSymbols = currency.decimalFormatSymbols
    symbols.currencySymbol = ""
    currency.decimalFormatSymbols = symbols
    return currency.format(value).trim()
  }

}
