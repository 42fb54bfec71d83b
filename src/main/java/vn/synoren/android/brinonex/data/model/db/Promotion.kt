/*
 * Holds promotion data that Gson fills from JSON through the @Expose and @SerializedName keys, and
 * carries it between Android components as Parcelable objects. A Promotion holds its Definitions.
 * Each Definition holds one Condition and one Benefit, and a Benefit holds money lines, items and
 * an optional Voucher. That Voucher's AppliedPromotion holds another Benefit, so the tree can
 * nest. Every writeToParcel has a matching Creator that must read the same fields in the same
 * order. Nullable values are written as a 1 or 0 presence flag before the value, and lists are
 * written as a count followed by their elements.
 */
package vn.synoren.android.brinonex.data.model.db

import android.os.Parcel
import android.os.Parcelable
import app.promotion.model.BundleItem
import app.promotion.model.DefinitionHolder
import app.promotion.model.DiscountDetail
import app.promotion.model.PromotionDefinition
import app.cart.quickbuy.BenefitIdHolder
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Top-level record of one channel and terminal with its promotion definitions. It is parceled by
 * hand, field by field, with PromotionCreator reading the fields back in the same order.
 */
data class Promotion(
    @Expose @SerializedName("channel")
    var channel: String = "",
    @Expose @SerializedName("terminal")
    var terminal: String = "",
    @Expose @SerializedName("definitions")
    override var definitions: List<Definition> = listOf()
) : Parcelable, DefinitionHolder {
    /**
     * Writes channel, terminal, the definition count, then each definition. PromotionCreator reads
     * back in exactly this order, so adding or moving a field here needs the same change there.
     * Nested writes pass flags 0 whatever flags this call received.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(terminal)
        // The count is written before the elements so the reader knows how many Definitions
        // follow. An empty list writes just 0 and reads back as an empty ArrayList.
        parcel.writeInt(definitions.size)
        for (definition in definitions) {
            definition.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    class PromotionCreator : Parcelable.Creator<Promotion> {
        /**
         * The two strings are read with !!, so a null read at either position throws
         * NullPointerException; the writer always writes the non-null channel and terminal there.
         */
        override fun createFromParcel(parcel: Parcel): Promotion =
            Promotion(parcel.readString()!!, parcel.readString()!!, ArrayList<Definition>().apply {
                // The range's upper bound is evaluated once, before the loop body runs, so the
                // count is consumed before any Definition is read. For a count of 2 the range is
                // 0..1 and two Definitions are read.
                for (i in 0 until parcel.readInt()) {
                    this.add(Definition.CREATOR.createFromParcel(parcel))
                }
            })

        override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = PromotionCreator()
    }

    data class Definition(
        @Expose @SerializedName("id")
        override var id: Int = 0,
        @Expose @SerializedName("name")
        var name: String = "",
        @Expose @SerializedName("channel")
        var channel: List<String> = listOf(),
        @Expose @SerializedName("type")
        override var type: String = TYPE_PRODUCT,
        @Expose @SerializedName("description")
        var description: String = "",
        @Expose @SerializedName("startedAt")
        override var startedAt: Date = Date(),
        @Expose @SerializedName("endedAt")
        override var endedAt: Date = Date(),
        @Expose @SerializedName("timeRanges")
        override var timeRanges: List<TimeRange>? = null,
        @Expose @SerializedName("isDefault")
        override var isDefault: Boolean = false,
        @Expose @SerializedName("condition")
        override var condition: Condition = Condition(),
        @Expose @SerializedName("benefit")
        override var benefit: Benefit = Benefit(),
        @Expose @SerializedName("applyOn")
        override var applyOn: String? = null,
        override var isPublic: Boolean = true,
        @Expose @SerializedName("sellerId")
        override var sellerId: Int? = null,
        var disabledInUI: Boolean = false,
    ) : Parcelable, DiffItem, PromotionDefinition {

        override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)
        /**
         * Content equality is the data-class equals over all constructor fields, disabledInUI
         * included. condition is compared through Condition.equals, which covers all of its
         * fields.
         */
        override fun isSameContentTo(other: DiffItem): Boolean = other is Definition && this == other
        /**
         * Two Definitions count as the same list entry when their ids match, even if other fields
         * differ. For example, id 7 with a new name is the same key but different content, so
         * isSameContentTo then reports a change.
         */
        override fun isSameKeyTo(other: DiffItem): Boolean = other is Definition && id == other.id

        /**
         * Field order here is the wire format for DefinitionCreator.createFromParcel, which reads
         * each value at the same position. The nested Condition and Benefit write themselves in
         * line rather than as separate parcelables.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeStringList(channel)
            parcel.writeString(type)
            parcel.writeString(description)
            // The Dates go through Java serialization and are read back with readSerializable and
            // a cast to Date.
            parcel.writeSerializable(startedAt)
            parcel.writeSerializable(endedAt)
            // Null and empty are kept apart. Null writes a single 0, while an empty list writes 1
            // then a count of 0, and each reads back the same way.
            timeRanges?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (range in it) {
                    range.writeToParcel(parcel, 0)
                }
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (isDefault) 1 else 0)
            condition.writeToParcel(parcel, 0)
            benefit.writeToParcel(parcel, 0)
            // applyOn may be null, which writeString accepts. The reader takes readString's result
            // without !!, so null round-trips.
            parcel.writeString(applyOn)
            parcel.writeInt(if (isPublic) 1 else 0)
            // sellerId uses the same presence flag: null writes 0, and 42 writes 1 followed by 42.
            sellerId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (disabledInUI) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class DefinitionCreator : Parcelable.Creator<Definition> {
            /**
             * Kotlin evaluates named arguments in the order they appear in the call, not in
             * constructor order. So the order of this argument list is the read order and must
             * match writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Definition {
                return Definition(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    channel = parcel.createStringArrayList()!!,
                    type = parcel.readString()!!,
                    description = parcel.readString()!!,
                    startedAt = parcel.readSerializable() as Date,
                    endedAt = parcel.readSerializable() as Date,
                    timeRanges = if (parcel.readInt() != 0) ArrayList<TimeRange>().apply {
                        // The presence flag was read just before this, so this readInt is the
                        // element count.
                        for (i in 0 until parcel.readInt()) {
                            this.add(TimeRange.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    isDefault = parcel.readInt() != 0,
                    condition = Condition.CREATOR.createFromParcel(parcel),
                    benefit = Benefit.CREATOR.createFromParcel(parcel),
                    applyOn = parcel.readString(),
                    isPublic = parcel.readInt() != 0,
                    sellerId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    disabledInUI = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Definition?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = DefinitionCreator()

            /**
             * Values of type. TYPE_PRODUCT is the default for Definitions built without JSON.
             */
            const val TYPE_PRODUCT = "product"
            const val TYPE_ORDER = "order"
            const val TYPE_COUPON = "coupon"

            /**
             * The applyOn constants reuse the type strings, so a product or order applyOn has the
             * same text as the matching type.
             */
            const val APPLY_ON_TYPE_PRODUCT = TYPE_PRODUCT
            const val APPLY_ON_TYPE_ORDER = TYPE_ORDER
        }

        /**
         * A start and end pair, kept as the strings Gson received; nothing here parses them.
         */
        data class TimeRange(
            @Expose @SerializedName("start")
            override var start: String = "",
            @Expose @SerializedName("end")
            override var end: String = ""
        ) : Parcelable, app.promotion.model.TimeRange {

            /**
             * start then end, the same order TimeRangeCreator passes them positionally to the
             * constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(start)
                parcel.writeString(end)
            }

            override fun describeContents(): Int = 0

            class TimeRangeCreator : Parcelable.Creator<TimeRange> {
                override fun createFromParcel(parcel: Parcel): TimeRange =
                    TimeRange(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<TimeRange?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR = TimeRangeCreator()
            }
        }

        data class Condition(
            @Expose @SerializedName("coupon")
            override var coupon: String? = "",
            @Expose @SerializedName("orderValueMin")
            override var orderValueMin: Double? = 0.0,
            @Expose @SerializedName("orderValueMax")
            override var orderValueMax: Double? = 0.0,
            @Expose @SerializedName("paymentMethods")
            override var paymentMethods: List<String> = listOf(),
            override var localSkus: MutableList<String> = arrayListOf(),
            @Expose @SerializedName("blockSize")
            override val blockSize: Int = 1,
            @Expose @SerializedName("minQuantity")
            override val minQuantity: Int = 1
        ) : Parcelable, app.promotion.model.Condition {

            // Conditions count as equal when the server's fields match, the same fields hashCode covers;
            // localSkus, which the app adds to and removes from stored coupons, is left out of both.
            override fun equals(other: Any?): Boolean = other is Condition && coupon == other.coupon &&
                orderValueMin == other.orderValueMin && orderValueMax == other.orderValueMax &&
                paymentMethods == other.paymentMethods &&
                blockSize == other.blockSize && minQuantity == other.minQuantity

            /**
             * Boxes the six fields that equals compares into an array and combines their
             * hashCodes, with a null counting as 0, so equal Conditions always hash alike. A
             * Definition's equals and hashCode go through Condition, so changing localSkus alone
             * changes neither.
             */
            override fun hashCode(): Int =
                arrayOf<Any?>(coupon, orderValueMin, orderValueMax, paymentMethods, blockSize, minQuantity).contentHashCode()

            /**
             * Every field is written here, localSkus included. So app-side SKUs survive parceling
             * even though equals ignores them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(coupon)
                // orderValueMin and orderValueMax can be null, which is different from their 0.0
                // default. A flag of 0 means null; otherwise the double follows.
                orderValueMin?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: parcel.writeInt(0)
                orderValueMax?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: parcel.writeInt(0)
                parcel.writeStringList(paymentMethods)
                parcel.writeStringList(localSkus)
                parcel.writeInt(blockSize)
                parcel.writeInt(minQuantity)
            }

            override fun describeContents(): Int = 0

            class ConditionCreator : Parcelable.Creator<Condition> {
                /**
                 * writeStringList was given non-null lists, so createStringArrayList returns
                 * non-null here and the !! holds as long as the positions line up.
                 */
                override fun createFromParcel(parcel: Parcel): Condition =
                    Condition(
                        coupon = parcel.readString(),
                        orderValueMin = if (parcel.readInt() != 0) parcel.readDouble() else null,
                        orderValueMax = if (parcel.readInt() != 0) parcel.readDouble() else null,
                        paymentMethods = parcel.createStringArrayList()!!,
                        localSkus = parcel.createStringArrayList()!!,
                        blockSize = parcel.readInt(),
                        minQuantity = parcel.readInt()
                    )

                override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR = ConditionCreator()

                const val PAYMENT_METHOD_COD = "COD"
                const val PAYMENT_METHOD_VNPAY = "VNPAY"
                const val PAYMENT_METHOD_INSTALLMENT = "INSTALLMENT"
                const val PAYMENT_METHOD_BANK = "BANK"
                const val PAYMENT_METHOD_ALL = "all"
            }
        }

        /**
         * The reward side of a Definition: discount lines, benefit items and an optional voucher.
         * money and items default to empty lists rather than null, while voucher defaults to null.
         */
        data class Benefit(
            @Expose @SerializedName("money")
            override var money: List<Money>? = listOf(),
            @Expose @SerializedName("items")
            override var items: List<Item>? = listOf(),
            @Expose @SerializedName("voucher")
            override var voucher: Voucher? = null
        ) : Parcelable, app.promotion.model.Benefit {
            /**
             * Each of the three sections starts with its own presence flag. For example, money
             * null, items holding one Item, and voucher null are written as 0, 1, 1, the Item's
             * fields, then 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                money?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for (money1 in it) {
                        money1.writeToParcel(parcel, 0)
                    }
                } ?: parcel.writeInt(0)
                items?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for (item in it) {
                        item.writeToParcel(parcel, 0)
                    }
                } ?: parcel.writeInt(0)
                voucher?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
            }

            override fun describeContents(): Int = 0

            class BenefitCreator : Parcelable.Creator<Benefit> {
                /**
                 * Arguments are evaluated in order, so money, items and voucher are read in the
                 * order writeToParcel wrote them.
                 */
                override fun createFromParcel(parcel: Parcel): Benefit =
                    Benefit(
                        money = if (parcel.readInt() != 0) ArrayList<Money>().apply {
                            for (i in 0 until parcel.readInt()) {
                                this.add(Money.CREATOR.createFromParcel(parcel))
                            }
                        } else null,
                        items = if (parcel.readInt() != 0) ArrayList<Item>().apply {
                            for (i in 0 until parcel.readInt()) {
                                this.add(Item.CREATOR.createFromParcel(parcel))
                            }
                        } else null,
                        voucher = if (parcel.readInt() != 0) {
                            // Reached only when the flag was nonzero. A nested Voucher reads its
                            // AppliedPromotion, which reads another Benefit through this same
                            // creator.
                            Voucher.CREATOR.createFromParcel(parcel)
                        } else null
                    )

                override fun newArray(size: Int): Array<Benefit?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR = BenefitCreator()

                /**
                 * The default budgetStatus for Money, Item and Voucher is BUDGET_STATUS_ACTIVE.
                 */
                const val BUDGET_STATUS_ACTIVE = "active"
                const val BUDGET_STATUS_INACTIVE = "inactive"
            }

            data class Money(
                @Expose @SerializedName("id")
                var id: Int = 0,
                @Expose @SerializedName("percent")
                override var percent: Double? = 0.0,
                @Expose @SerializedName("maxDiscount")
                override var maxDiscount: Double? = 0.0,
                @Expose @SerializedName("money")
                override var money: Double? = 0.0,
                @Expose @SerializedName("discountType")
                override var discountType: String = TYPE_MONEY,
                @Expose @SerializedName("budgetId")
                val budgetId: Int = 0,
                @Expose @SerializedName("budgetStatus")
                override var budgetStatus: String = BUDGET_STATUS_ACTIVE,
                @Expose @SerializedName("outOfBudget")
                override var outOfBudget: Boolean = false,
                @Expose @SerializedName("maxDiscountPerOrder")
                override val maxDiscountPerOrder: Double? = null,
                var isPriceSupporting: Boolean = false,
            ) : Parcelable, DiscountDetail, BenefitIdHolder {

                /**
                 * Exposes this line's own id as its benefit id.
                 */
                override val benefitId: Int
                    get() = id

                /**
                 * The four nullable doubles each take a 1 or 0 flag before the value. The non-null
                 * fields are written directly, in the order MoneyCreator reads them.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    percent?.let {
                        parcel.writeInt(1)
                        parcel.writeDouble(it)
                    } ?: parcel.writeInt(0)
                    maxDiscount?.let {
                        parcel.writeInt(1)
                        parcel.writeDouble(it)
                    } ?: parcel.writeInt(0)
                    money?.let {
                        parcel.writeInt(1)
                        parcel.writeDouble(it)
                    } ?: parcel.writeInt(0)
                    parcel.writeString(discountType)
                    parcel.writeInt(budgetId)
                    parcel.writeString(budgetStatus)
                    parcel.writeInt(if (outOfBudget) 1 else 0)
                    // Written after outOfBudget and before isPriceSupporting, so the reader must
                    // take the flag at that same point.
                    maxDiscountPerOrder?.let {
                        parcel.writeInt(1)
                        parcel.writeDouble(it)
                    } ?: parcel.writeInt(0)
                    parcel.writeInt(if (isPriceSupporting) 1 else 0)
                }

                override fun describeContents(): Int = 0

                class MoneyCreator : Parcelable.Creator<Money> {
                    /**
                     * Arguments are read in the order listed. discountType and budgetStatus use !!
                     * because the writer always writes them non-null.
                     */
                    override fun createFromParcel(parcel: Parcel): Money =
                        Money(
                            id = parcel.readInt(),
                            percent = if (parcel.readInt() != 0) parcel.readDouble() else null,
                            maxDiscount = if (parcel.readInt() != 0) parcel.readDouble() else null,
                            money = if (parcel.readInt() != 0) parcel.readDouble() else null,
                            discountType = parcel.readString()!!,
                            budgetId = parcel.readInt(),
                            budgetStatus = parcel.readString()!!,
                            outOfBudget = parcel.readInt() != 0,
                            maxDiscountPerOrder = if (parcel.readInt() != 0) parcel.readDouble() else null,
                            isPriceSupporting = parcel.readInt() != 0
                        )

                    override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val CREATOR = MoneyCreator()
                    /**
                     * Values of discountType. TYPE_MONEY is the default.
                     */
                    const val TYPE_PERCENT = "percent"
                    const val TYPE_MONEY = "money"
                }
            }

            /**
             * A benefit item identified by sku, with a quantity and its own budget fields.
             * maxQuantityPerOrder is nullable, and the other fields are always present.
             */
            data class Item(
                @Expose @SerializedName("id")
                var id: Int = 0,
                @Expose @SerializedName("sku")
                override var sku: String = "",
                @Expose @SerializedName("name")
                override var name: String = "",
                @Expose @SerializedName("quantity")
                override var quantity: Int = 0,
                @Expose @SerializedName("budgetId")
                val budgetId: Int = 0,
                @Expose @SerializedName("budgetStatus")
                override var budgetStatus: String = BUDGET_STATUS_ACTIVE,
                @Expose @SerializedName("outOfBudget")
                override var outOfBudget: Boolean = false,
                @Expose @SerializedName("maxQuantityPerOrder")
                override val maxQuantityPerOrder: Int? = null
            ) : Parcelable, BundleItem, BenefitIdHolder {

                /**
                 * The benefit id is this Item's own id.
                 */
                override val benefitId: Int
                    get() = id

                /**
                 * Same order as ItemCreator. The only optional value, maxQuantityPerOrder, comes
                 * last behind a presence flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(sku)
                    parcel.writeString(name)
                    parcel.writeInt(quantity)
                    parcel.writeInt(budgetId)
                    parcel.writeString(budgetStatus)
                    parcel.writeInt(if (outOfBudget) 1 else 0)
                    maxQuantityPerOrder?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    } ?: parcel.writeInt(0)
                }

                override fun describeContents(): Int = 0

                class ItemCreator : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel): Item =
                        Item(
                            id = parcel.readInt(),
                            sku = parcel.readString()!!,
                            name = parcel.readString()!!,
                            quantity = parcel.readInt(),
                            budgetId = parcel.readInt(),
                            budgetStatus = parcel.readString()!!,
                            outOfBudget = parcel.readInt() != 0,
                            maxQuantityPerOrder = if (parcel.readInt() != 0) parcel.readInt() else null
                        )

                    override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val CREATOR = ItemCreator()
                }
            }

            /**
             * A voucher benefit with its counts and budget state. It has no id field of its own,
             * and it carries the promotion the voucher applies.
             */
            data class Voucher(
                @Expose @SerializedName("name")
                var name: String = "",
                @Expose @SerializedName("quantity")
                override var quantity: Int = 0,
                @Expose @SerializedName("maxQuantity")
                override var maxQuantity: Int = 0,
                @Expose @SerializedName("budgetStatus")
                override var budgetStatus: String = BUDGET_STATUS_ACTIVE,
                @Expose @SerializedName("outOfBudget")
                override var outOfBudget: Boolean = false,
                @Expose @SerializedName("appliedPromotion")
                override var appliedPromotion: AppliedPromotion = AppliedPromotion()
            ) : Parcelable, app.promotion.model.Voucher, BenefitIdHolder {

                /**
                 * Unlike Money and Item, the benefit id is taken from the nested
                 * appliedPromotion's id.
                 */
                override val benefitId: Int
                    get() = appliedPromotion.id

                /**
                 * appliedPromotion is non-null, so it is written in line with no presence flag,
                 * last, after outOfBudget.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    parcel.writeInt(quantity)
                    parcel.writeInt(maxQuantity)
                    parcel.writeString(budgetStatus)
                    parcel.writeInt(if (outOfBudget) 1 else 0)
                    appliedPromotion.writeToParcel(parcel, 0)
                }

                override fun describeContents(): Int = 0

                class VoucherCreator : Parcelable.Creator<Voucher> {
                    /**
                     * Reads the five plain fields, then hands the rest of the parcel to
                     * AppliedPromotion's creator at the point where the writer wrote it.
                     */
                    override fun createFromParcel(parcel: Parcel): Voucher =
                        Voucher(
                            name = parcel.readString()!!,
                            quantity = parcel.readInt(),
                            maxQuantity = parcel.readInt(),
                            budgetStatus = parcel.readString()!!,
                            outOfBudget = parcel.readInt() != 0,
                            appliedPromotion = AppliedPromotion.CREATOR
                                .createFromParcel(parcel)
                        )

                    override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val CREATOR = VoucherCreator()
                }

                /**
                 * The promotion attached to a Voucher, which holds its own Benefit. That Benefit
                 * can hold another Voucher, so parceling recurses for as deep as the data nests.
                 * The default Benefit has a null voucher, so default-built objects stop after one
                 * level.
                 */
                data class AppliedPromotion(
                    @Expose @SerializedName("id")
                    var id: Int = 0,
                    @Expose @SerializedName("name")
                    var name: String = "",
                    @Expose @SerializedName("description")
                    var description: String = "",
                    @Expose @SerializedName("benefit")
                    override var benefit: Benefit = Benefit()
                ) : Parcelable, app.promotion.model.AppliedPromotion {

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(id)
                        parcel.writeString(name)
                        parcel.writeString(description)
                        // The nested Benefit writes its own flags and sections in line.
                        // AppliedPromotionCreator reads it back with Benefit.CREATOR at the same
                        // position.
                        benefit.writeToParcel(parcel, 0)
                    }

                    override fun describeContents(): Int = 0

                    class AppliedPromotionCreator : Parcelable.Creator<AppliedPromotion> {
                        override fun createFromParcel(parcel: Parcel): AppliedPromotion =
                            AppliedPromotion(
                                id = parcel.readInt(),
                                name = parcel.readString()!!,
                                description = parcel.readString()!!,
                                benefit = Benefit.CREATOR.createFromParcel(parcel)
                            )

                        override fun newArray(size: Int): Array<AppliedPromotion?> = arrayOfNulls(
                            size
                        )
                    }

                    companion object {
                        @JvmField
                        val CREATOR = AppliedPromotionCreator()
                    }
                }
            }
        }
    }
}
