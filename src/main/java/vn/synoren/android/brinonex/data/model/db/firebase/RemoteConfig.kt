/*
 * Holds app settings read from Firebase Remote Config and lets them pass between Android
 * components as a Parcelable. fromConfig reads eight keys as JSON strings, decodes each with Gson
 * and builds the model. writeToParcel flattens the model and RemoteConfigCreator rebuilds it. The
 * parcel is a fixed run of eight sections, each a count followed by that many entries, so the
 * writer and the reader must keep the same field order. Nested Version, ShippingFee and
 * VisibleItem values use their own parcel code.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Every field defaults to an empty list or map, so RemoteConfig() yields the all-empty config that
 * fromConfig falls back to.
 */
data class RemoteConfig(
        @Expose @SerializedName("AppVersions") val AppVersions: List<Version> = listOf(),
        @Expose @SerializedName("AppConfigs") val AppConfigs: Map<String, String> = mapOf(),
        @Expose @SerializedName("Constants") val Constants: Map<String, String> = mapOf(),
        @Expose @SerializedName("BaseUrls") val BaseUrls: Map<String, String> = mapOf(),
        @Expose @SerializedName("ShippingFees") val ShippingFees: List<ShippingFee> = listOf(),
        @Expose @SerializedName("LoginMethods") val LoginMethods: Map<String, Boolean> = mapOf(),
        @Expose @SerializedName("HomeSections") val HomeSections: List<VisibleItem> = listOf(),
        @Expose @SerializedName("PaymentMethods") val PaymentMethods: Map<String, Boolean> = mapOf()
) : Parcelable {
    companion object {
        /**
         * Gson needs the full generic type to build typed lists and maps. Subclassing TypeToken
         * keeps the type arguments that erasure would otherwise drop.
         */
        internal class VersionListTypeToken : TypeToken<List<Version>>()
        internal class VisibleItemListTypeToken : TypeToken<List<VisibleItem>>()
        internal class ShippingFeeListTypeToken : TypeToken<List<ShippingFee>>()
        internal class StringMapTypeToken : TypeToken<Map<String, String>>()
        internal class BooleanMapTypeToken : TypeToken<Map<String, Boolean>>()

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfig> = RemoteConfigCreator()

        fun fromConfig(config: FirebaseRemoteConfig): RemoteConfig {
            val gson = Gson()

            // TypeTokens
            val versionListType = VersionListTypeToken().type
            val visibleItemListType = VisibleItemListTypeToken().type
            val shippingFeeListType = ShippingFeeListTypeToken().type
            val stringMapType = StringMapTypeToken().type
            val booleanMapType = BooleanMapTypeToken().type

            /**
             * A null result from fromJson, as for an empty string, becomes an empty collection.
             * One malformed value throws JsonParseException and discards all eight fields, not
             * just the bad one. Other exception types are not caught here.
             */
            return try {
                RemoteConfig(
                        AppVersions = gson.fromJson(config.getString("AppVersions"), versionListType) ?: listOf(),
                        AppConfigs = gson.fromJson(config.getString("AppConfigs"), stringMapType) ?: mapOf(),
                        Constants = gson.fromJson(config.getString("Constants"), stringMapType) ?: mapOf(),
                        BaseUrls = gson.fromJson(config.getString("BaseUrls"), stringMapType) ?: mapOf(),
                        ShippingFees = gson.fromJson(config.getString("ShippingFees"), shippingFeeListType) ?: listOf(),
                        LoginMethods = gson.fromJson(config.getString("LoginMethods"), booleanMapType) ?: mapOf(),
                        HomeSections = gson.fromJson(config.getString("HomeSections"), visibleItemListType) ?: listOf(),
                        PaymentMethods = gson.fromJson(config.getString("PaymentMethods"), booleanMapType) ?: mapOf()
                )
            } catch (exception: JsonParseException) {
                RemoteConfig()
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each section writes its size before its entries. For example, a two-entry AppConfigs
        // writes 2, key1, value1, key2, value2, and createFromParcel reads them back in that
        // order.
        parcel.writeInt(AppVersions.size)
        AppVersions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(AppConfigs.size)
        AppConfigs.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(Constants.size)
        Constants.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(BaseUrls.size)
        BaseUrls.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(ShippingFees.size)
        ShippingFees.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(LoginMethods.size)
        LoginMethods.forEach {
            parcel.writeString(it.key)
            // Booleans are stored as the ints 1 and 0, and the reader treats any nonzero value as
            // true.
            parcel.writeInt(if (it.value) 1 else 0)
        }
        parcel.writeInt(HomeSections.size)
        HomeSections.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(PaymentMethods.size)
        PaymentMethods.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
    }

    /**
     * Reads the eight sections in exactly the order writeToParcel wrote them. Reordering either
     * side shifts every later read.
     */
    class RemoteConfigCreator : Parcelable.Creator<RemoteConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RemoteConfig {
            val appVersions = mutableListOf<Version>()
            // The maps take nullable keys and values because Parcel.readString returns String?.
            val appConfigs = mutableMapOf<String?, String?>()
            val constants = mutableMapOf<String?, String?>()
            val baseUrls = mutableMapOf<String?, String?>()
            val shippingFees = mutableListOf<ShippingFee>()
            val loginMethods = mutableMapOf<String?, Boolean>()
            val homeSections = mutableListOf<VisibleItem>()
            // Each later loop runs over 1..count, so a count of 3 reads three entries, and a count
            // of 0 or less gives an empty range that reads nothing.
            val paymentMethod = mutableMapOf<String?, Boolean>()

            (1..parcel.readInt()).forEach { _ ->
                appVersions.add(Version.CREATOR.createFromParcel(parcel))
            }

            (1..parcel.readInt()).forEach { _ ->
                appConfigs[parcel.readString()] = parcel.readString()
            }

            (1..parcel.readInt()).forEach { _ ->
                constants[parcel.readString()] = parcel.readString()
            }

            (1..parcel.readInt()).forEach { _ ->
                baseUrls[parcel.readString()] = parcel.readString()
            }

            (1..parcel.readInt()).forEach { _ ->
                shippingFees.add(ShippingFee.CREATOR.createFromParcel(parcel))
            }

            (1..parcel.readInt()).forEach { _ ->
                loginMethods[parcel.readString()] = parcel.readInt() != 0
            }

            (1..parcel.readInt()).forEach { _ ->
                homeSections.add(VisibleItem.CREATOR.createFromParcel(parcel))
            }

            (1..parcel.readInt()).forEach { _ ->
                paymentMethod[parcel.readString()] = parcel.readInt() != 0
            }

            // The unchecked casts relabel the nullable-typed maps as non-null map types without
            // checking or copying their entries.
            return RemoteConfig(
                    AppVersions = appVersions,
                    AppConfigs = appConfigs as Map<String, String>,
                    Constants = constants as Map<String, String>,
                    BaseUrls = baseUrls as Map<String, String>,
                    ShippingFees = shippingFees,
                    LoginMethods = loginMethods as Map<String, Boolean>,
                    HomeSections = homeSections,
                    PaymentMethods = paymentMethod as Map<String, Boolean>
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays, and every slot starts out
         * null.
         */
        override fun newArray(size: Int): Array<RemoteConfig?> {
            return arrayOfNulls(size)
        }
    }
}
