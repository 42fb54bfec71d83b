package app.gson

import android.content.Intent
import android.net.Uri

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

/**
 * Build bank app intent from mobile_app
 */
fun buildIntent(bank: PaymentBank, qrContent: String) =
    if (bank.mobile_app != "#") Intent(Intent.ACTION_VIEW, Uri.parse("${bank.mobile_app}://view?data=$qrContent"))
    else null
