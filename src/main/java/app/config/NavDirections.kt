/*
 * Turns navigation requests into androidx NavDirections values: each data class pairs one action
 * id from the generated R.id resources with a Bundle built on demand in getArguments. The
 * companion's factory functions construct most of these classes and fill in defaults. Object
 * arguments go into the bundle through putParcelable or putSerializable, chosen by checking the
 * declared class at runtime, while strings, string arrays and ints are written directly. The
 * bundle keys are string literals, so the receiving screens must read exactly the same keys.
 * ActionGlobalOrderInfoFragment, ActionGlobalLoginFragment and ActionGlobalQrAccountFragment have
 * no factory here and are constructed directly.
 */
package app.config

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.others.AppOrderData
import vn.synoren.android.brinonex.data.model.others.AppOrderInfoData
import vn.synoren.android.brinonex.data.model.others.HashMapStringString
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType

/**
 * Serves only as a namespace: every action class and factory is nested inside it, so no instance
 * is ever needed.
 */
class GlobalDirections {

    /**
     * Each factory returns the NavDirections interface type, so a caller can hand the result to
     * navigation without naming the concrete class.
     */
    companion object {

        /**
         * Both arguments default to null, so a call can pass the whole order, just its id, or
         * both; the orderId key is still written with a null value when the id is left out.
         */
        fun actionGlobalOrderDetailFragment(
            order: Order? = null,
            orderId: String? = null
        ): NavDirections = ActionGlobalOrderDetailFragment(order, orderId)

        fun actionGlobalOrderWaitForPayFragment(
            order: Order? = null,
            orderId: String? = null
        ): NavDirections = ActionGlobalOrderWaitForPayFragment(order, orderId)

        fun actionGlobalProductDiscovery(
            category: MenuItem? = null,
            suggestion: Suggestion? = null
        ): NavDirections = ActionGlobalProductDiscovery(category, suggestion)

        /**
         * screenName has no default while the parameters around it do, so callers pass it by name
         * or give the two before it positionally. includeFilters is an array, and the generated
         * equals and hashCode compare arrays by reference, so two directions with equal filter
         * contents are not equal.
         */
        fun actionGlobalCompactProductListFragment(
            initialQueries: HashMapStringString? = null,
            includeFilters: Array<String>? = null,
            screenName: String,
            category: MenuItem? = null,
            brand: Brand? = null,
            menuItem: MenuItem? = null
        ): NavDirections = ActionGlobalCompactProductListFragment(
            initialQueries,
            includeFilters,
            screenName,
            category, brand,
            menuItem
        )

        /**
         * Forwards the three payment inputs unchanged; any left null is still written under its
         * key as a null value whenever its type takes one of the two branches.
         */
        fun actionGlobalStartPayment(
            appOrderData: AppOrderData? = null,
            createdOrder: Order? = null,
            createdOrderInfo: OrderInfoResponse.OrderInfo? = null
        ): NavDirections =
            ActionGlobalStartPayment(appOrderData, createdOrder, createdOrderInfo)

        fun actionGlobalCartFragment(orderLineItemId: String? = null): NavDirections =
            ActionGlobalCartFragment(orderLineItemId)

        /**
         * product has no default and is not nullable, and this is the one action here whose
         * getArguments can throw, when Product implements neither Parcelable nor Serializable.
         */
        fun actionGlobalProductDetailFragment(product: Product): NavDirections =
            ActionGlobalProductDetailFragment(product)

        /**
         * The default -1 is passed through as an ordinary int, so the receiving screen gets -1
         * when no tab was chosen.
         */
        fun actionGlobalOrderManagementFragment(initialTab: Int = -1): NavDirections =
            ActionGlobalOrderManagementFragment(initialTab)

        fun actionGlobalSimpleProductListFragment(type: SimpleProductType? = null): NavDirections =
            ActionGlobalSimpleProductListFragment(type)

        /**
         * url is required and stored as given; customTitle stays null unless supplied.
         */
        fun actionGlobalBrowserFragment(url: String, customTitle: String? = null): NavDirections =
            ActionGlobalBrowserFragment(url, customTitle)
    }

    data class ActionGlobalOrderDetailFragment(
        val order: Order? = null,
        val orderId: String? = null
    ) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The test is made on the declared class Order, not on the runtime value, so the same
            // branch is taken on every call, even when order is null. Parcelable is checked first,
            // so a type implementing both interfaces is stored as a Parcelable. If Order
            // implemented neither, no "order" key would be written at all.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", order as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", order as Serializable?)
            }

            // putString accepts null, so the key is present even when only order was given.
            result.putString("orderId", orderId)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_orderDetailFragment
        }
    }

    /**
     * Same arguments and keys as ActionGlobalOrderDetailFragment; only the action id differs, so
     * the target screen reads "order" and "orderId" in the same way.
     */
    data class ActionGlobalOrderWaitForPayFragment(
        val order: Order? = null,
        val orderId: String? = null
    ) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", order as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", order as Serializable?)
            }
            result.putString("orderId", orderId)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_orderWaitForPayFragment
        }
    }

    data class ActionGlobalProductDiscovery(
        val category: MenuItem? = null,
        val suggestion: Suggestion? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each argument is tested against its own declared type, so category and suggestion
            // can end up stored by different mechanisms.
            if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putParcelable("category", category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putSerializable("category", category as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java)) {
                result.putParcelable("suggestion", suggestion as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
                result.putSerializable("suggestion", suggestion as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_productDiscovery
        }
    }

    /**
     * category and menuItem share the type MenuItem but are kept under separate keys, so a
     * receiver can tell them apart.
     */
    data class ActionGlobalCompactProductListFragment(
        val initialQueries: HashMapStringString? = null,
        val includeFilters: Array<String>? = null,
        val screenName: String,
        val category: MenuItem? = null,
        val brand: Brand? = null,
        val menuItem: MenuItem? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // HashMapStringString goes through the same class test as the model types; whichever
            // branch applies, a null initialQueries is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(HashMapStringString::class.java)) {
                result.putParcelable("initialQueries", initialQueries as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HashMapStringString::class.java)) {
                result.putSerializable("initialQueries", initialQueries as Serializable?)
            }
            // Written unconditionally, so a null includeFilters is stored as a null value rather
            // than skipped; screenName is non-null and always holds a string.
            result.putStringArray("includeFilters", this.includeFilters)
            result.putString("screenName", this.screenName)

            if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putParcelable("category", category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putSerializable("category", category as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
                result.putParcelable("brand", brand as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
                result.putSerializable("brand", brand as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putParcelable("menuItem", menuItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                result.putSerializable("menuItem", menuItem as Serializable?)
            }

            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_compactProductListFragment
        }
    }

    /**
     * Carries the order data for payment plus, optionally, an already created order and its info,
     * each under its own key through the same class test.
     */
    data class ActionGlobalStartPayment(
        val appOrderData: AppOrderData? = null,
        val createdOrder: Order? = null,
        val createdOrderInfo: OrderInfoResponse.OrderInfo? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppOrderData::class.java)) {
                result.putParcelable("appOrderData", appOrderData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppOrderData::class.java)) {
                result.putSerializable("appOrderData", appOrderData as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("createdOrder", createdOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("createdOrder", createdOrder as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(OrderInfoResponse.OrderInfo::class.java)) {
                result.putParcelable("createdOrderInfo", createdOrderInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfoResponse.OrderInfo::class.java)) {
                result.putSerializable("createdOrderInfo", createdOrderInfo as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_global_start_payment
    }

    /**
     * Its single nullable argument is stored under "appOrderInfoData" by the same
     * Parcelable-then-Serializable test.
     */
    data class ActionGlobalOrderInfoFragment(
        val appOrderInfoData: AppOrderInfoData? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppOrderInfoData::class.java)) {
                result.putParcelable("appOrderInfoData", appOrderInfoData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppOrderInfoData::class.java)) {
                result.putSerializable("appOrderInfoData", appOrderInfoData as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_global_orderInfoFragment
    }

    /**
     * orderLineItemId is the only argument; with the default null the key is still written,
     * holding a null value.
     */
    data class ActionGlobalCartFragment(
        val orderLineItemId: String? = null
    ) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("orderLineItemId", orderLineItemId)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_cartFragment
        }
    }


    /**
     * Unlike the nullable arguments elsewhere, product is cast with a non-null cast, and a type
     * fitting neither interface is an error rather than a silently omitted key.
     */
    data class ActionGlobalProductDetailFragment(
        val product: Product
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("product", product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("product", product as Serializable)
            } else {
                // Raised from getArguments, so it surfaces when the bundle is requested, not when
                // the directions object is constructed.
                throw UnsupportedOperationException(
                    Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_productDetailFragment
        }
    }


    data class ActionGlobalOrderManagementFragment(
        val initialTab: Int = -1
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Written with putInt, so the key is always present, and the default -1 reaches the
            // receiver unchanged.
            result.putInt("initialTab", initialTab)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_orderManagementFragment
        }
    }


    /**
     * sourceFragmentId has no default, so whoever constructs this action must always supply it; it
     * is passed on as a plain int.
     */
    data class ActionGlobalLoginFragment(
        val sourceFragmentId: Int
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("sourceFragmentId", sourceFragmentId)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_loginFragment
        }
    }

    data class ActionGlobalSimpleProductListFragment(
        val type: SimpleProductType? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Same class test as the model types; with type left null, the key is still written
            // with a null value in whichever branch applies.
            if (Parcelable::class.java.isAssignableFrom(SimpleProductType::class.java)) {
                result.putParcelable("type", type as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SimpleProductType::class.java)) {
                result.putSerializable("type", type as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_simpleProductListFragment
        }
    }

    // The string defaults are the two-character text "" (a pair of quotes), not an empty string.
    data class ActionGlobalQrAccountFragment(
        val name: String? = "\"\"",
        val point: Int = 0,
        val qrContent: String? = "\"\""
    ) : NavDirections {

        /**
         * All three keys are always written; with the defaults the receiver gets the literal
         * quoted text for name and qrContent, not null, and 0 for point.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", name)
            result.putInt("point", point)
            result.putString("qrContent", qrContent)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_qrAccountFragment
        }
    }

    /**
     * url is non-null, so the "url" key always holds a string, while customTitle may be stored as
     * null.
     */
    data class ActionGlobalBrowserFragment(
        val url: String,
        val customTitle: String? = null
    ) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", url)
            result.putString("customTitle", customTitle)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_global_browserFragment
        }
    }
}
