/*
 * Date helpers for flash sales and server timestamps: a list of daily slots, an inclusive day
 * count, the end of today's active flash sale window, and parsing or reformatting with vi-VN
 * patterns. Each call builds its own SimpleDateFormat, and a failed parse falls back to now, an
 * empty string or null, depending on the method.
 */
package app.gson

import app.extensions.parseOrNull
import app.extensions.startOfHourMillis
import app.flashsale.product.model.FlashSaleItem
import vn.synoren.android.brinonex.data.model.db.ProductFlashSale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Four slots built from the hour pairs 9–11, 11–13, 13–15 and 16–19, so 15–16 falls in no
     * slot.
     */
    val flashSaleSlots = listOf(
            FlashSaleItem(
                startOfHourMillis(9),
                startOfHourMillis(11)
            ),
            FlashSaleItem(
                startOfHourMillis(11),
                startOfHourMillis(13)
            ),
            FlashSaleItem(
                startOfHourMillis(13),
                startOfHourMillis(15)
            ),
            FlashSaleItem(
                startOfHourMillis(16),
                startOfHourMillis(19)
            )
        )

    /**
     * Counts days inclusively from the whole days in the difference: equal times give 1, 36 hours
     * give 2, and an end before the start gives 0.
     */
    fun daysBetween(startTimeInMillis: Long, endTimeInMillis: Long): Int {
        val diff: Long = endTimeInMillis - startTimeInMillis
        return (TimeUnit.MILLISECONDS.toDays(diff).let {
            if (endTimeInMillis < startTimeInMillis) 0 else it + 1
        }).toInt()
    }

    fun findActiveEndTime(
        definition: ProductFlashSale.FlashSaleDefinition,
        currentTime: Long
    ): Date? {
        // With no time ranges, the sale ends at 23:59:59 today, or at endedAt if that comes
        // earlier.
        if (definition.timeRanges.isNullOrEmpty()) {
            val endTimeOfDay = parseTimeOfDay("23:59:59")
            return if (definition.endedAt.after(endTimeOfDay)) endTimeOfDay else definition.endedAt
        }
        // Returns the end of the first range that strictly contains currentTime; a time exactly on
        // a boundary matches no range.
        for (range in definition.timeRanges!!) {
            val endTime = parseTimeOfDay(range.end)
            val startTime = parseTimeOfDay(range.start)

            if (endTime.time > currentTime && startTime.time < currentTime) {
                return endTime
            }
        }
        return null
    }

    /**
     * Starts from now in the default zone and overwrites hour, minute and second from the text;
     * milliseconds keep their current value, and unparsable text leaves the current time.
     */
    private fun parseTimeOfDay(timeText: String): Date {
        val locale = Locale("vi", "VN")
        val timeFormat = SimpleDateFormat("HH:mm:ss", locale)
        val calendar = Calendar.getInstance()
        timeFormat.parseOrNull(timeText)?.let {
            val tempCal = Calendar.getInstance().also { cal -> cal.timeInMillis = it.time }
            calendar[Calendar.HOUR_OF_DAY] = tempCal[Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = tempCal[Calendar.MINUTE]
            calendar[Calendar.SECOND] = tempCal[Calendar.SECOND]
        }
        return Date(calendar.timeInMillis)
    }

    fun parseDate(
        dateString: String,
        format: String = "yyyy-MM-dd'T'HH:mm:ss",
        isServerTime: Boolean
    ): Date {
        val sdf = SimpleDateFormat(format, Locale("vi", "VN"))
        // Server text is read as UTC, other text in the device zone; unparsable text gives the
        // current time.
        if (isServerTime) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }
        return sdf.parseOrNull(dateString) ?: Date()
    }

    fun reformatDate(
        dateString: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputFormat: String = "dd/MM/yyyy - HH:mm"
    ): String {
        var value = ""
        val sdf = SimpleDateFormat(inputFormat, Locale("vi", "VN"))
        // The input is read as UTC and printed in the device zone; unparsable input returns an
        // empty string.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parseOrNull(dateString)

        date?.let {
            val responseDate = SimpleDateFormat(outputFormat, Locale("vi", "VN"))
            responseDate.timeZone = TimeZone.getDefault()
            value = responseDate.format(it)
        }
        return value
    }

    fun parseDateOrNull(
        dateString: String,
        format: String = "yyyy-MM-dd'T'HH:mm:ssz"
    ): Date? {
        // Text without a zone is read in the device zone; a failed parse gives null.
        val sdf = SimpleDateFormat(format, Locale("vi", "VN"))
        return try {
            sdf.parseOrNull(dateString)
        } catch (e: Exception) {
            null
        }
    }
}
