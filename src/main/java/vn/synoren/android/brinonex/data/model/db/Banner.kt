/*
 * Banner maps a JSON object through Gson's @SerializedName names, can be passed through an Android
 * Parcel, and can be compared by the DiffItem interface. Parcel data is read by position, so each
 * writeToParcel and the matching createFromParcel must handle the same fields in the same order.
 * Nullable numbers, booleans and nested objects are written after a presence flag. Action is
 * written inline inside a Banner's parcel, and each Extra is written inline inside its Action. For
 * diffing, the key is id, and content is compared with data-class equality.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson keeps these defaults for keys missing from the JSON. A key sent as JSON null still sets
 * the field to null, which is why every property is nullable.
 */
data class Banner(

        @SerializedName("id")
        @Expose var id: Int? = 0,

        @SerializedName("campaign_name") @Expose var campaignName: String? = "",
        @SerializedName("description") @Expose var description: String? = "",
        @SerializedName("display_page") @Expose var displayPage: String? = "",
        @SerializedName("end_date") @Expose var endDate: String? = "",
        @SerializedName("start_date") @Expose var startDate: String? = "",
        @SerializedName("image") @Expose var image: String? = "",
        @SerializedName("is_active") @Expose var isActive: Boolean? = false,
        @SerializedName("priority") @Expose var priority: Int? = 0,
        @SerializedName("action") @Expose var action: Action? = null,
        @SerializedName("terminals") @Expose var terminals: List<String>? = emptyList(),

        @SerializedName("url_type") @Expose var urlType: String? = "",
        @SerializedName("target_path") @Expose var targetPath: String? = "",
        @SerializedName("zone") @Expose var zone: String? = ""
) : Parcelable, DiffItem {
    override fun isSameKeyTo(other: DiffItem): Boolean {
        // Two banners whose ids are both null count as the same key, because null == null is true.
        return other is Banner && id == other.id
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        // Data-class equality compares every constructor property, and it compares the nested
        // Action and Extra objects through their own generated equals.
        return other == this
    }

    override fun getChangePayload(other: DiffItem): Any? {
        return super.getChangePayload(other)
    }

    data class Action(
            @SerializedName("target") @Expose var target: String? = "",
            @SerializedName("trigger") @Expose var trigger: String? = "",
            @SerializedName("type") @Expose var type: String? = "",
            @SerializedName("extra") @Expose var extra: List<Extra>? = emptyList()
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(target)
            dest.writeString(trigger)
            dest.writeString(type)
            // The property is a var, so Kotlin cannot smart-cast it. The local copy lets the null
            // check apply to the loop.
            val extra = this.extra
            if (extra != null) {
                // The layout is flag, size, then the items. For example, two extras write 1, 2,
                // then each Extra's fields in turn.
                dest.writeInt(1)
                dest.writeInt(extra.size)
                for (item in extra) {
                    // The Extra is written without its own flag, so the reader calls Extra.CREATOR
                    // directly once for each counted item.
                    item.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        /**
         * Naming the companion CREATOR gives Action the static CREATOR field that the Parcelable
         * machinery looks for.
         */
        companion object CREATOR : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action {
                val target = parcel.readString()
                val trigger = parcel.readString()
                val type = parcel.readString()
                var extra: ArrayList<Extra>? = null
                // A null list is read back as null, while an empty list is written as 1, 0 and is
                // read back as an empty list.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    extra = ArrayList(size)
                    repeat(size) {
                        extra.add(Extra.CREATOR.createFromParcel(parcel))
                    }
                }
                return Action(target, trigger, type, extra)
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }

        data class Extra(
                @SerializedName("config_name") @Expose var configName: String? = "",
                @SerializedName("values") @Expose var values: List<String>? = emptyList(),
                @SerializedName("id") @Expose var id: Int? = 0
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(configName)
                // writeStringList marks a null list, and createStringArrayList then returns null,
                // so a null values list stays null.
                dest.writeStringList(values)
                val id = this.id
                if (id != null) {
                    dest.writeInt(1)
                    dest.writeInt(id)
                } else {
                    dest.writeInt(0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Extra> {
                override fun createFromParcel(parcel: Parcel): Extra {
                    return Extra(
                            parcel.readString(),
                            parcel.createStringArrayList(),
                            if (parcel.readInt() != 0) parcel.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<Extra?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            // The !! is needed because id is a mutable property, so Kotlin cannot smart-cast it
            // after the null check.
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(campaignName)
        dest.writeString(description)
        dest.writeString(displayPage)
        dest.writeString(endDate)
        dest.writeString(startDate)
        dest.writeString(image)
        if (isActive != null) {
            dest.writeInt(1)
            // A Boolean takes two ints: true gives 1, 1, false gives 1, 0, and null gives a single
            // 0.
            dest.writeInt(if (isActive!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (priority != null) {
            dest.writeInt(1)
            dest.writeInt(priority!!)
        } else {
            dest.writeInt(0)
        }
        if (action != null) {
            dest.writeInt(1)
            // Action writes its fields directly after this flag, so the reader calls
            // Action.CREATOR only when the flag is non-zero.
            action!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeStringList(terminals)
        dest.writeString(urlType)
        dest.writeString(targetPath)
        dest.writeString(zone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                // The arguments are read in the order writeToParcel wrote them. Each flagged value
                // reads its payload only when the flag is non-zero, so the next field stays
                // aligned.
                return Banner(
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) Action.CREATOR.createFromParcel(parcel) else null,
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }

        const val TYPE_REDIRECT = "redirect"
        const val TYPE_REWRITE = "rewrite"
    }
}
