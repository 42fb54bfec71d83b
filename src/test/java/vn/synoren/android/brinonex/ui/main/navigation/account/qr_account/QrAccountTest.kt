package vn.synoren.android.brinonex.ui.main.navigation.account.qr_account

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.AppRunner
import app.account.AccountScreens
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account header opens the member's QR code, which reads as the membership id. */
@RunWith(RobolectricTestRunner::class)
class QrAccountTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun headerOpensTheMembershipQrCode() {
        val main = AccountScreens.openAccountTab()
        // The QR code sits in the account header; a tap on the header opens it (the nearest view that handles taps).
        var header: View? = main.findViewById(R.id.accountQr)
        while (header != null && !header.hasOnClickListeners()) header = header.parent as? View
        checkNotNull(header).performClick()
        var qr: ImageView? = null
        val shown = AppRunner.idleUntil(60) {
            qr = main.findViewById(R.id.qrCode)
            qr?.drawable is BitmapDrawable && "Nguyễn Văn An" in AppRunner.visibleTexts(main)
        }
        assertTrue(AppRunner.visibleTexts(main).toString(), shown)
        val bitmap = (qr!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        assertTrue(pixels.any { it == Color.BLACK })
        // The app draws the code without a quiet zone; a reader needs one, as a white screen edge gives it.
        val side = bitmap.width + 128
        val framed = IntArray(side * (bitmap.height + 128)) { Color.WHITE }
        for (y in 0 until bitmap.height) System.arraycopy(pixels, y * bitmap.width, framed, (y + 64) * side + 64, bitmap.width)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, bitmap.height + 128, framed))))
        assertEquals("VN-0001", read.text)
    }
}
