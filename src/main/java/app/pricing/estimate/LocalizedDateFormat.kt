/*
 * Wraps a SimpleDateFormat built from the given pattern with the Vietnamese locale.
 */
package app.pricing.estimate

import java.text.SimpleDateFormat
import java.util.Locale

public class LocalizedDateFormat(pFormat: String) {
    public val formatter: SimpleDateFormat = SimpleDateFormat(pFormat, Locale("vi", "VN"))
}
