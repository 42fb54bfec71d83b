/*
 * Holds a name, a point count and QR content for the QR account screen, read from a Bundle with a
 * default per key. fromBundle simply delegates to parse, and equals and hashCode both cover all
 * three fields.
 */
package app.injection.qraccount

import android.os.Bundle

class QrAccountFragmentArgs(
    val name: String? = "\"\"",
    val point: Int = 0,
    val qrContent: String? = "\"\""
) {

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is QrAccountFragmentArgs) return false

        if (name != other.name) return false
        if (point != other.point) return false
        if (qrContent != other.qrContent) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Combines the fields with the 31 multiplier. For example, a null name, point 5 and null
        // qrContent give 0, then 31*0+5=5, then 31*5+0=155.
        result = 31 * result + point
        result = 31 * result + (qrContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String {
        return "QrAccountFragmentArgs(name=$name, point=$point, qrContent=$qrContent)"
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): QrAccountFragmentArgs {
            return parse(bundle)
        }

        fun parse(bundle: Bundle): QrAccountFragmentArgs {
            bundle.setClassLoader(QrAccountFragmentArgs::class.java.classLoader)
            // A default is used only when the key is absent. A key that is present but holds null
            // yields null.
            val nameVal = if (bundle.containsKey("name")) bundle.getString("name") else "\"\""
            val pointVal = if (bundle.containsKey("point")) bundle.getInt("point") else 0
            val qrContentVal = if (bundle.containsKey("qrContent")) bundle.getString("qrContent") else "\"\""

            return QrAccountFragmentArgs(
                name = nameVal,
                point = pointVal,
                qrContent = qrContentVal
            )
        }
    }
}
