/*
 * Models a notification parsed by Gson, whose link string may carry a JSON payload.
 * deserializePayload reads that link and always sets payload, falling back to Undefined with
 * NoPayloadData when the link is absent or unreadable. The DiffItem overrides let list diffing
 * match notifications by id and then compare their full contents.
 */
package app.cart.quickbuy

import app.diff.DiffItem
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Notification(
    @SerializedName("id") @Expose val id: Long = -1,
    @SerializedName("created_at") @Expose val createdAt: Date = Date(),
    @SerializedName("updated_at") @Expose val updatedAt: Date? = null,
    @SerializedName("is_read") @Expose var isRead: Boolean = false,
    @SerializedName("title") @Expose val title: String = "",
    @SerializedName("message") @Expose val message: String = "",
    @SerializedName("link") @Expose val link: String? = null,
    var payload: Payload<Payload.PayloadData>? = null,
    var image: String? = null
) : DiffItem {

    data class Payload<T : Payload.PayloadData>(
        val type: PayloadType,
        val data: T
    ) {

        enum class PayloadType {
            /**
             * The SerializedName values map the lowercase JSON strings "order" and "undefined"
             * onto these constants.
             */
            @SerializedName("order") @Expose Order,
            @SerializedName("undefined") @Expose Undefined
        }

        enum class OrderType {
            @SerializedName("market") @Expose
            MarketOrder,
            @SerializedName("child") @Expose
            ChildOrder
        }

        abstract class PayloadData

        class NoPayloadData : PayloadData()

        data class OrderData(
            @SerializedName("orderId") @Expose val orderId: String,
            @SerializedName("orderState") @Expose val orderState: Int,
            @SerializedName("orderItems") @Expose val orderItems: String?,
            @SerializedName("orderType") @Expose val orderType: OrderType?
        ) : PayloadData()
    }

    // Reads the link as a JSON object with a "type" and, for orders, a "data" entry.
    fun deserializePayload() {
        // These defaults remain when link is null or cannot be read as a JSON object with a type.
        var type = Payload.PayloadType.Undefined
        var payloadData: Payload.PayloadData = Payload.NoPayloadData()
        run {
            link?.let {
                val gson = GsonBuilder().create()
                val payloadJson: JsonObject
                try {
                    // A link that does not parse to a JSON object throws here, for example when it
                    // is a plain string.
                    payloadJson = gson.fromJson(link, JsonElement::class.java).asJsonObject
                    type = gson.fromJson(payloadJson["type"], Payload.PayloadType::class.java)
                } catch (e: Exception) {
                    // This leaves the run block only, so the defaults still reach the final
                    // assignment.
                    return@run
                }
                try {
                    when (type) {
                        Payload.PayloadType.Order -> {
                            // A failure while parsing data is swallowed, so the payload ends up
                            // with type Order but NoPayloadData.
                            payloadData = gson.fromJson(payloadJson["data"], Payload.OrderData::class.java)
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Runs on every path, so payload is never null after this method returns.
        payload = Payload(type, payloadData)
    }

    /**
     * Data-class equality covers every constructor property, so a change to isRead, payload or
     * image counts as a content change.
     */
    override fun isSameContentTo(other: DiffItem) = other is Notification && other == this

    /**
     * Notifications with the same id are treated as the same item even when their contents differ.
     */
    override fun isSameKeyTo(other: DiffItem) = other is Notification && other.id == this.id
}
