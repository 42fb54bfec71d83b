/*
 * Formats a seller's logis_rule with two amounts through ProductHelper.formatLogisRule and reads
 * back the text under every ForegroundColorSpan. The spans are sorted by position, so the check
 * fixes both that each amount is coloured and that the first @ takes 11000 and the second 500000,
 * shown as 11.000₫ and 500.000₫.
 */
package app.gson

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/** A seller's shipping rule, as its shipping policy line shows it: each "@" gets its amount, each amount marked. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LogisticsRuleTextTest {
    @Test
    fun everyAmountOfTheRuleIsMarked() {
        val seller = Seller(id = 1, logis_rule = "Phí giao hàng @, miễn phí cho đơn từ @", logis_rule_params = listOf(11000L, 500000L))
        val text = ProductHelper.formatLogisRule(RuntimeEnvironment.getApplication(), seller, null) as Spanned

        val marked = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("11.000₫", "500.000₫"), marked.sortedBy { text.indexOf(it) })
    }
}
