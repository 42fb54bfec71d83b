/*
 * Holds one order line as the API sends it and passes it between Android components as a
 * Parcelable. Every field but stockAvailable has @Expose and a JSON name; stockAvailable has
 * neither. After Gson fills an instance, normalize() puts back empty strings where the JSON gave
 * null. The item can then become a payment line or a Product for display.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcelable
import app.diff.Normalizable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.synoren.android.brinonex.data.model.api.payment.PaymentOrderItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON therefore keep these defaults. An explicit JSON null is still written straight
 * into the field, whatever its Kotlin type says.
 */
@Parcelize
data class OrderItem(

    @Expose
    @SerializedName("lineItemId")
    var lineItemId: String = "",

    @Expose
    @SerializedName("sku")
    var sku: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null,

    @Expose
    @SerializedName("quantity")
    var quantity: Int = 0,

    @Expose
    @SerializedName("bizType")
    var bizType: String = BIZ_TYPE_BIZ,

    @Expose
    @SerializedName("vatRate")
    var vatRate: Double = 0.0,

    @Expose
    @SerializedName("unitPrice")
    var unitPrice: Double = 0.0,

    @Expose
    @SerializedName("unitDiscount")
    var unitDiscount: Double = 0.0,

    @Expose
    @SerializedName("discountReason")
    var discountReason: String = "",

    @Expose
    @SerializedName("unitAdd")
    var unitAdd: Double = 0.0,

    @Expose
    @SerializedName("addReason")
    var addReason: String = "",

    @Expose
    @SerializedName("price")
    var price: Double = 0.0,

    @Expose
    @SerializedName("taxOutCode")
    var taxOutCode: String? = null,

    @Expose
    @SerializedName("warranty")
    var warranty: Int = 0,

    @Expose
    @SerializedName("rowTotal")
    var rowTotal: Double = 0.0,

    @Expose
    @SerializedName("unitPriceBeforeTax")
    var unitPriceBeforeTax: Double? = null,

    @Expose
    @SerializedName("sellerId")
    var sellerId: Int = 0,

    @Expose
    @SerializedName("parentSku")
    var parentSku: String? = null,

    var stockAvailable: Int? = null
) : Parcelable, Normalizable {

    // Gson may leave non-null fields as null; restore their defaults
    override fun normalize() {
        discountReason = discountReason ?: ""
        unitAdd = unitAdd
        addReason = addReason ?: ""
        warranty = warranty
        // parentSku is declared nullable, but after normalize() a missing parent reads as ""
        // rather than null. Code that runs after normalize() and tests for a parent must check for
        // an empty string, not null.
        parentSku = parentSku ?: ""
    }

    // This item's unit price and line price become the payment unitPrice and price.
    fun toPaymentOrderItem(): PaymentOrderItem =
        PaymentOrderItem(
            sku = sku,
            name = name,
            quantity = quantity,
            unitPrice = unitPrice,
            price = price
        )

    // Regular and sale price are both unitPrice, so the product shows no markdown. The order
    // quantity fills quantity, a null displayName becomes "", and only the seller id is carried
    // over.
    fun toProduct() = Product(
        sku = sku,
        name = name,
        displayName = displayName.orEmpty(),
        seller = Seller(id = sellerId),
        warranty = Product.Warranty(months = warranty),
        quantity = quantity,
        price = Product.ProductPrice(supplierSalePrice = unitPrice, sellPrice = unitPrice)
    )

    // These are the bizType values; a new item starts as BIZ_TYPE_BIZ. The API sends bizType as a
    // plain string, so any other string is kept as it arrives.
    companion object {
        const val BIZ_TYPE_BIZ = "Biz"
        const val BIZ_TYPE_DISPLAY = "Disp"
        const val BIZ_TYPE_OUTLET = "Outlet"
    }

    enum class ChangeType {
        ADD,
        DISCOUNT,
        PRICE,
        UNIT_PRICE
    }
}
