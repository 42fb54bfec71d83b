package vn.synoren.android.brinonex.data.model.db.om

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order past the end of its payment window (predictCancelAt, UTC) can no longer be paid. */
class OrderPaymentWindowTest {
    @Test
    fun pastWindowHasTimedOut() {
        assertTrue(Order(predictCancelAt = "2020-01-01T00:00:00").isTimeoutToStartPayment())
    }

    @Test
    fun openWindowHasNotTimedOut() {
        assertFalse(Order(predictCancelAt = "2099-01-01T00:00:00").isTimeoutToStartPayment())
    }

    @Test
    fun noWindowNeverTimesOut() {
        assertFalse(Order(predictCancelAt = null).isTimeoutToStartPayment())
        assertFalse(Order(predictCancelAt = "").isTimeoutToStartPayment())
    }
}
