/*
 * Wraps a nullable string-to-string map so it can be passed as a Parcelable. The writer emits a
 * 1/0 presence flag and, for a present map, its size followed by alternating key and value
 * strings. The creator reads them back in that exact order.
 */
package vn.synoren.android.brinonex.data.model.others

import android.os.Parcel
import android.os.Parcelable

data class HashMapStringString(
        val data: Map<String, String>? = emptyMap()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashMapStringString> = HashMapStringStringCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data != null) {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for ((key, value) in data) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class HashMapStringStringCreator : Parcelable.Creator<HashMapStringString> {
        override fun createFromParcel(source: Parcel): HashMapStringString {
            val data: Map<String, String>? = if (source.readInt() != 0) {
                mutableMapOf<String, String>().apply {
                    // The size is read once when the range is built, then each pass reads a key
                    // and then a value; for example, size 2 consumes four strings.
                    for (i in 1..source.readInt()) this[source.readString()] = source.readString()
                }
            } else {
                null
            }
            return HashMapStringString(data)
        }

        override fun newArray(size: Int): Array<HashMapStringString?> {
            return arrayOfNulls(size)
        }

    }
}
