/*
 * Formats dates through one shared LocalizedDateFormat, which defaults to the HH:mm:ss pattern and
 * can be replaced at runtime; instance holds the single instance.
 */
package app.pricing.estimate

import java.util.Date

public class TimeFormatter private constructor() {
    public fun format(pDate: Date): String {
        return formatter.formatter.format(pDate)
    }

    public fun getCurrentDate(): Date = Date()

    public companion object {
        public val instance: TimeFormatter = TimeFormatter()

        public var formatter: LocalizedDateFormat = LocalizedDateFormat("HH:mm:ss")
    }
}
