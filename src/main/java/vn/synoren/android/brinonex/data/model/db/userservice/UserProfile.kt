/*
 * Holds a user's profile as read from JSON by Gson and moves it between Android components as a
 * Parcel. writeToParcel and UserProfileCreator.createFromParcel must agree field by field. The
 * layout is the nine strings in constructor order, then an int flag and, when that flag is 1, the
 * nested MemberShip's own string. normalize turns null strings into empty ones so later
 * comparisons need fewer null checks, but it leaves memberships as it is.
 */
package vn.synoren.android.brinonex.data.model.db.userservice

import android.os.Parcel
import android.os.Parcelable
import app.diff.Normalizable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfile(
        @Expose @SerializedName("id") var id: String? = null,
        @Expose @SerializedName("userId") var userId: String? = null,
        @Expose @SerializedName("clientCode") var clientCode: String? = null,
        @Expose @SerializedName("name") var name: String? = null,
        @Expose @SerializedName("email") var email: String? = null,
        @Expose @SerializedName("telephone") var telephone: String? = null,
        @Expose @SerializedName("sex") var sex: String? = null,
        @Expose @SerializedName("dob") var dob: String? = null,
        @Expose @SerializedName("avatar") var avatar: String? = null,
        @Expose @SerializedName("memberships") var memberships: MemberShip? = null
) : Parcelable, Normalizable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = UserProfileCreator()
        const val MALE = "M"
        const val FEMALE = "F"
        const val OTHERS = "O"
    }

    /**
     * Replaces each null string with an empty one; memberships stays null if it was null, so
     * callers must still check it.
     */
    override fun normalize() {
        id = id ?: ""
        userId = userId ?: ""
        clientCode = clientCode ?: ""
        name = name ?: ""
        email = email ?: ""
        telephone = telephone ?: ""
        sex = sex ?: ""
        dob = dob ?: ""
        avatar = avatar ?: ""
    }

    /**
     * Exact, case-sensitive match against FEMALE: null, empty, lowercase "f" and OTHERS all give
     * false here, as they do in isMale.
     */
    fun isFemale(): Boolean {
        return sex == FEMALE
    }

    fun isMale(): Boolean {
        return sex == MALE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(clientCode)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(telephone)
        parcel.writeString(sex)
        parcel.writeString(dob)
        parcel.writeString(avatar)
        // Writes 1 followed by the membership, or only 0 when it is null; createFromParcel reads
        // this flag to decide whether a MemberShip follows.
        memberships?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class UserProfileCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // Reads must follow writeToParcel's order exactly, because a Parcel carries no field
            // names; swapping two reads would shift later values into the wrong properties.
            val mId = parcel.readString()
            val mUserId = parcel.readString()
            val mClientCode = parcel.readString()
            val mName = parcel.readString()
            val mEmail = parcel.readString()
            val mTelephone = parcel.readString()
            val mSex = parcel.readString()
            val mDob = parcel.readString()
            val mAvatar = parcel.readString()
            // MemberShip is read through its own creator only when the flag is non-zero; with 0
            // the constructor gets null.
            val mMemberships = if (parcel.readInt() != 0) MemberShip.CREATOR.createFromParcel(parcel) else null
            return UserProfile(mId, mUserId, mClientCode, mName, mEmail, mTelephone, mSex,
                    mDob, mAvatar, mMemberships)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }

    }

    data class MemberShip(
            @SerializedName("providerNationalId") @Expose var providerNationalId: String? = "sample"
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MemberShip> = MemberShipCreator()
        }

        /**
         * Writes only providerNationalId, and MemberShipCreator reads back that single string, so
         * any field added here needs a matching read there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(providerNationalId)
        }

        override fun describeContents(): Int {
            return 0
        }

        class MemberShipCreator : Parcelable.Creator<MemberShip> {
            override fun createFromParcel(parcel: Parcel): MemberShip {
                return MemberShip(parcel.readString())
            }

            override fun newArray(size: Int): Array<MemberShip?> = arrayOfNulls(size)
        }
    }
}
