/*
 * Seller data class that Gson fills from JSON fields named by its annotations and that travels
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * matched pair: every field is written and read in the same fixed order, so a change to one must
 * be copied to the other. The nested Service and Policy classes have their own parcel pairs, which
 * Seller calls inline for its lists and optional members. Nullable members carry a leading 1/0
 * presence flag, and collections carry a leading element count.
 */
package vn.synoren.android.brinonex.data.model.db.firebase

import android.os.Parcel
import android.os.Parcelable
import app.promotion.model.Seller2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Seller(
    @Expose
    @SerializedName("id")
    override val id: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("logis_rule")
    var logis_rule: String = "",
    @Expose
    @SerializedName("logo")
    var logo: String = "",
    @Expose
    @SerializedName("slogan")
    var slogan: String = "",
    @Expose
    @SerializedName("slogan_shipping")
    var slogan_shipping: String = "",
    @Expose
    @SerializedName("verified")
    var verified: Boolean = true,
    @Expose
    @SerializedName("policies")
    var policies: Map<String, String> = emptyMap(),
    @Expose
    @SerializedName("policy_app")
    var policy_app: List<Policy> = emptyList(),
    @Expose
    @SerializedName("warehouses")
    var warehouses: List<WarehouseByProvince>? = null,
    @Expose
    @SerializedName("services")
    var services: Service? = null,
    @Expose
    @SerializedName("logis_rule_params")
    var logis_rule_params: List<Long> = ArrayList()
) : Parcelable, Seller2 {
    companion object {
        const val POLICIES_PAYMENT = "vns_payment"
        const val POLICIES_RETURN_PRODUCT = "vns_return_product"
        const val POLICIES_FREE_SHIPPING = "vns_freeshipping"
        const val POLICIES_FREE_SHIPPING_LIST = "vns_freeshipping_list"
        const val POLICIES_GUARANTEE_CHECKED = "vns_guarantee_checked"
        const val POLICIES_DISCOUNT = "vns_discount_vnpay"
        const val POLICIES_SHIPPING_EXPRESS = "vns_shipping_express"
        const val POLICIES_SHIPPING_LIMIT = "vns_shipping_limit"

        @JvmField
        val CREATOR: Parcelable.Creator<Seller> = object : Parcelable.Creator<Seller> {
            // Reads fields in exactly the order writeToParcel wrote them, so a stream from a
            // differently ordered writer yields wrong values or fails. The !! on each string
            // throws NullPointerException if a null string was written.
            override fun createFromParcel(p: Parcel): Seller {
                val id = p.readInt()
                val name = p.readString()!!
                val logisRule = p.readString()!!
                val logo = p.readString()!!
                val slogan = p.readString()!!
                val sloganShipping = p.readString()!!
                val verified = p.readInt() != 0

                // The count prefix drives the loop; zero gives an empty map. A negative count
                // makes the LinkedHashMap constructor throw IllegalArgumentException.
                var policyCount = p.readInt()
                val policies = LinkedHashMap<String?, String?>(policyCount)
                while (policyCount != 0) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // first, matching the key-then-value order of writeToParcel.
                    policies[p.readString()] = p.readString()
                    policyCount--
                }

                var policyAppCount = p.readInt()
                val policyApp = ArrayList<Policy>(policyAppCount)
                while (policyAppCount != 0) {
                    policyApp.add(Policy.CREATOR.createFromParcel(p))
                    policyAppCount--
                }

                // A flag of 0 means null, and nothing follows it. For example, a list of two
                // provinces arrives as 1, 2 and then two payloads, while an empty list arrives as
                // 1, 0, so null and empty stay distinct.
                val warehouses: ArrayList<WarehouseByProvince>?
                if (p.readInt() != 0) {
                    var warehouseCount = p.readInt()
                    warehouses = ArrayList(warehouseCount)
                    while (warehouseCount != 0) {
                        warehouses.add(WarehouseByProvince.CREATOR.createFromParcel(p) as WarehouseByProvince)
                        warehouseCount--
                    }
                } else {
                    warehouses = null
                }

                // Uses the same flag scheme: 1 followed by one Service payload, or 0 alone for
                // null.
                val services = if (p.readInt() != 0) Service.CREATOR.createFromParcel(p) else null

                // Reads each parameter as a long, matching writeLong in writeToParcel.
                var paramCount = p.readInt()
                val logisRuleParams = ArrayList<Long>(paramCount)
                while (paramCount != 0) {
                    logisRuleParams.add(p.readLong())
                    paramCount--
                }

                // Entries are copied as read, without rejecting null keys or values
                @Suppress("UNCHECKED_CAST")
                return Seller(
                    id = id,
                    name = name,
                    logis_rule = logisRule,
                    logo = logo,
                    slogan = slogan,
                    slogan_shipping = sloganShipping,
                    verified = verified,
                    policies = policies as Map<String, String>,
                    policy_app = policyApp,
                    warehouses = warehouses,
                    services = services,
                    logis_rule_params = logisRuleParams
                )
            }

            // Creates an array of the requested size with every slot null.
            override fun newArray(s: Int): Array<Seller?> = arrayOfNulls(s)
        }
    }

    /**
     * The flags argument is ignored, and nested objects are written with 0.
     */
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeInt(id)
        p.writeString(name)
        p.writeString(logis_rule)
        p.writeString(logo)
        p.writeString(slogan)
        p.writeString(slogan_shipping)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        p.writeInt(if (verified) 1 else 0)
        // Each entry is written as a key string followed by a value string, after the entry count.
        p.writeInt(policies.size)
        for ((key, value) in policies) {
            p.writeString(key)
            p.writeString(value)
        }
        p.writeInt(policy_app.size)
        for (policy in policy_app) {
            policy.writeToParcel(p, 0)
        }
        if (warehouses != null) {
            p.writeInt(1)
            // The !! is needed because warehouses is a mutable property, so the null check above
            // does not smart-cast it.
            val list = warehouses!!
            p.writeInt(list.size)
            for (province in list) {
                province.writeToParcel(p, 0)
            }
        } else {
            p.writeInt(0)
        }
        if (services != null) {
            p.writeInt(1)
            // The !! is needed for the same reason as for warehouses: services is a mutable
            // property, so it is not smart-cast.
            services!!.writeToParcel(p, 0)
        } else {
            p.writeInt(0)
        }
        p.writeInt(logis_rule_params.size)
        for (param in logis_rule_params) {
            p.writeLong(param)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Holds a single Boolean service flag. It is parceled as one int.
     */
    data class Service(
        @Expose
        @SerializedName("support_2hdeliver")
        var support_2hdeliver: Boolean = false
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
                // Any nonzero int is read as true, matching the 1/0 written by writeToParcel.
                override fun createFromParcel(p: Parcel) = Service(p.readInt() != 0)

                override fun newArray(s: Int): Array<Service?> = arrayOfNulls(s)
            }
        }

        override fun writeToParcel(p: Parcel, f: Int) {
            p.writeInt(if (support_2hdeliver) 1 else 0)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Holds two strings that are parceled icon first, then text.
     */
    data class Policy(
        @Expose
        @SerializedName("icon")
        var icon: String = "",
        @Expose
        @SerializedName("text")
        var text: String = ""
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Policy> = object : Parcelable.Creator<Policy> {
                // Reads icon and then text, in the order writeToParcel writes them. A null string
                // throws NullPointerException.
                override fun createFromParcel(p: Parcel) = Policy(p.readString()!!, p.readString()!!)

                override fun newArray(s: Int): Array<Policy?> = arrayOfNulls(s)
            }
        }

        override fun writeToParcel(p: Parcel, f: Int) {
            p.writeString(icon)
            p.writeString(text)
        }

        override fun describeContents(): Int = 0
    }
}
