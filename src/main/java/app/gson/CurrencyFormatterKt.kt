package app.gson

/**
 * The amount with ₫ appended, as [CurrencyFormatter.formatCurrencyWithDong] gives it.
 */
fun Double.formatCurrencyWithDong(): String = CurrencyFormatter.formatCurrencyWithDong(this)
