/*
 * Holds one menu entry that Gson reads from JSON and that is passed between Android components as
 * a Parcelable. It also lets a list-diffing helper match entries: entries are matched by id and
 * compared by full data-class equality. The Parcel code writes and reads the eleven properties in
 * one fixed order, with the nested Configs written and read in place.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuItem(
        @Expose
        @SerializedName("id")
        var id: Int = 0,
        @Expose
        @SerializedName("parentId")
        var parentId: Int = 0,
        @Expose
        @SerializedName("priority")
        var priority: Int = 0,
        @Expose
        @SerializedName("isTargetBlank")
        var isTargetBlank: Int = 0,
        @Expose
        @SerializedName("name")
        var name: String = "",
        @Expose
        @SerializedName("icon")
        var icon: String = "",
        @Expose
        @SerializedName("targetPath")
        var targetPath: String = "",
        @Expose
        @SerializedName("skus")
        var skus: List<String> = emptyList(),
        @Expose
        @SerializedName("configs")
        var configs: Configs = Configs(),
        @Expose
        @SerializedName("level")
        var level: Int = 0,
        @Expose
        @SerializedName("url_type")
        var urlType: String? = null
) : DiffItem, Parcelable {
    /**
     * Two entries are the same item only when both are MenuItem and have the same id, even if
     * name, priority or level differ.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is MenuItem && other.id == this.id
    }

    /**
     * Data-class equals compares every constructor property, so a changed icon with the same id
     * counts as a content change.
     */
    override fun isSameContentTo(other: DiffItem): Boolean = other == this

    override fun getChangePayload(other: DiffItem): Any? {
        return super.getChangePayload(other)
    }

    /**
     * This order must match createFromParcel exactly, because a Parcel holds no field names.
     * Configs writes its own fields into the same stream between skus and level.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeInt(priority)
        parcel.writeInt(isTargetBlank)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(targetPath)
        parcel.writeStringList(skus)
        configs.writeToParcel(parcel, 0)
        parcel.writeInt(level)
        parcel.writeString(urlType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class MenuItemCreator : Parcelable.Creator<MenuItem> {
        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Configs.CREATOR must read exactly what configs.writeToParcel wrote, so that level and
         * urlType start where Configs stopped.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    Configs.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()
            )
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR by name when it rebuilds a MenuItem from a Parcel.
         */
        @JvmField final val CREATOR: Parcelable.Creator<MenuItem> = MenuItemCreator()
    }


}
