/*
 * Turns promotion definitions, seller promotion items, cart promotions, flash sales and payment
 * promotions into display text, icons and yes/no checks for the promotion screens. Most builders
 * branch on the benefit subtype (Item, Money or Voucher), format amounts through CurrencyFormatter
 * and the format helpers, and fill a string resource. Condition lines are joined through
 * appendWithSeparator, and highlightFirst colors the first match of a substring in the finished
 * text. The only shared state is the two read-only error-code tables, which getErrorMessage
 * consults, so the functions can be called in any order.
 */
package app.gson

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.cart.promotion.order.PromotionUtils
import kotlin.text.appendLine
import app.extensions.formatCompact
import app.extensions.formatCompactNumber
import app.extensions.formatDate
import app.extensions.formatPercentage
import app.order.model2.Cart
import app.order.model2.OrderPromotion
import app.pricing.estimate.EstimationUtils
import app.promotion.benefit.PromotionInSellerItem
import app.promotion.model.PromotionDefinition
import com.lifeisblue.R
import java.util.Date
import java.util.concurrent.TimeUnit
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.ProductFlashSale
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion

object PromotionText {

    /**
     * Maps server error codes to message resources for getErrorMessage, and several codes share
     * one resource. Both budget-inactive codes lead to choose_order_coupon_inactive, for example.
     * A code missing from this map makes getErrorMessage return an empty string.
     */
    val errorMessageIds = mapOf(
        "get_promotion_coupon_not_exist" to R.string.choose_order_coupon_not_exist,
        "get_promotion_coupon_inactive" to R.string.choose_order_coupon_inactive,
        "get_promotion_coupon_budget_inactive" to R.string.choose_order_coupon_inactive,
        "get_promotion_coupon_invalid_or_has_been_used" to R.string.choose_order_coupon_invalid_or_has_been_used,
        "get_promotion_coupon_has_been_used" to R.string.choose_order_coupon_has_been_used,
        "get_promotion_coupon_invalid" to R.string.choose_order_coupon_invalid,
        "get_promotion_out_of_budget" to R.string.choose_order_coupon_out_of_budget,
        "get_promotion_coupon_used" to R.string.choose_order_coupon_used,
        "get_promotion_invalid_grand_total" to R.string.choose_order_coupon_invalid_please_retry,
        "get_promotion_order_value_too_much" to R.string.choose_order_coupon_invalid_please_retry,
        "get_promotion_order_value_too_small" to R.string.choose_order_coupon_invalid_please_retry,
        "coupon_used_or_out_of_budget" to R.string.choose_order_coupon_out_of_budget,
        "budget_inactive" to R.string.choose_order_coupon_inactive
    )

    /**
     * These codes get a message built from the coupon's order-value bounds in getErrorMessage.
     * That happens only when a definition is given and applyType is not apply_type_input. In every
     * other case their entries in errorMessageIds are used instead.
     */
    val valueErrorCodes = listOf(
        "get_promotion_invalid_grand_total",
        "get_promotion_order_value_too_much",
        "get_promotion_order_value_too_small"
    )

    /**
     * Any benefit other than Item gives empty text. The name comes from the item detail's display
     * product when there is one, or else from the benefit's own name.
     */
    fun buildComboProductText(context: Context, promotion: PromotionInSellerItem, withPrice: Boolean): CharSequence {
        val comboMoneyBenefit = promotion.benefit
        if (comboMoneyBenefit !is Promotion.Definition.Benefit.Item) return ""
        val product = promotion.itemDetail?.displayProduct
        val comboProductName = when (product) {
            null -> comboMoneyBenefit.name
            else -> {
                // A price of -1.0 suppresses the price, leaving the name with a trailing space.
                // With withPrice set and a price of 15000, the name is followed by the
                // currency-formatted 15000.
                product.name + " " + if (withPrice && product.supplierPrice != -1.0) CurrencyFormatter.formatCurrencyWithDong(product.supplierPrice) else ""
            }
        }

        val text = context.getString(
            R.string.product_detail_combo_product_name,
            getItemQuantityText(promotion),
            comboProductName
        )
        // The highlight target is the quantity followed by "x". It is styled only if the resource
        // text contains exactly that sequence, and otherwise highlightFirst returns the text
        // unstyled.
        val highlightedText = "${getItemQuantityText(promotion)}x"
        val textColor = ContextCompat.getColor(context, R.color.predefined_ui_neutral)
        return text.highlightFirst(highlightedText, textColor, bold = false)
    }

    /**
     * The return type is Any because the cases differ. An item gives its product image at
     * resolution 160, or an empty string if any link is null. Money and voucher benefits give
     * drawable ids, and other benefit types give -1.
     */
    fun getBenefitImage(promotion: PromotionInSellerItem): Any {
        return when (promotion.benefit) {
            is Promotion.Definition.Benefit.Item -> {
                promotion.itemDetail?.displayProduct?.image?.getResolution(160) ?: ""
            }
            is Promotion.Definition.Benefit.Money -> R.drawable.ic_percent
            is Promotion.Definition.Benefit.Voucher -> R.drawable.ic_promo_voucher
            else -> -1
        }
    }

    @SuppressLint("StringFormatMatches")
    fun getGiftIcon(promotion: PromotionInSellerItem): Int {
        val benefit = promotion.benefit

        return when (benefit) {
            is Promotion.Definition.Benefit.Money -> R.drawable.ic_gift_money_24dp
            is Promotion.Definition.Benefit.Item -> R.drawable.ic_gift_24dp
            else -> R.drawable.ic_gift_24dp
        }
    }

    fun isMoneyBenefit(promotion: PromotionInSellerItem): Boolean {
        return promotion.benefit is Promotion.Definition.Benefit.Money
    }

    fun isItemBenefit(promotion: PromotionInSellerItem): Boolean {
        return promotion.benefit is Promotion.Definition.Benefit.Item
    }

    /**
     * Only a minQuantity of exactly 1 counts, so 0 or any larger value gives false.
     */
    fun isSingleQuantity(promotion: Promotion.Definition): Boolean {
        return promotion.condition.minQuantity == 1
    }

    fun isCouponType(promotion: Promotion.Definition): Boolean {
        return promotion.type == "coupon"
    }

    /**
     * Together with isNonDefaultProductType, this splits "product" definitions by the isDefault
     * flag.
     */
    fun isDefaultProductType(definition: Promotion.Definition): Boolean {
        return definition.isDefault && definition.type == "product"
    }

    fun isNonDefaultProductType(definition: Promotion.Definition): Boolean {
        return !definition.isDefault && definition.type == "product"
    }

    fun getCouponCodeText(context: Context, promotion: Promotion.Definition): String {
        return context.getString(R.string.product_detail_coupon_code, promotion.condition.coupon)
    }

    /**
     * Money, item and voucher lines are joined with the platform line separator. A money benefit
     * shows a fixed amount or a percent, and a percent whose cap is 0.0 goes through the same
     * resource as a fixed amount. A capped percent is truncated to Int, so 10.5% capped at 50000
     * shows as 10 with a compact 50000.
     */
    fun buildBenefitSummary(context: Context, promotion: Promotion.Definition): String {
        val moneyBenefit = promotion.benefit.money ?: emptyList()
        val itemBenefit = promotion.benefit.items ?: emptyList()
        val voucherBenefit = promotion.benefit.voucher

        return buildString {
            append(moneyBenefit.joinToString(separator = System.getProperty("line.separator")) {
                if (it.discountType == "money") {
                    context.getString(R.string.common_promotion_benefit_money_directly, CurrencyFormatter.formatCurrencyWithDong(it.money!!))
                } else {
                    if (it.maxDiscount == 0.0) {
                        context.getString(R.string.common_promotion_benefit_money_directly, formatPercentage(it.percent!!))
                    } else {
                        context.getString(R.string.common_promotion_benefit_money_percent, it.percent!!.toInt(), formatCompact(it.maxDiscount!!))
                    }
                }
            })

            // The break is added only when money text already exists and items follow, so the
            // result never starts with a blank line.
            if (isNotEmpty() && itemBenefit.isNotEmpty()) {
                appendLine()
            }

            // Each item contributes only its name, and quantities are not shown here.
            append(itemBenefit.joinToString(separator = System.getProperty("line.separator")) {
                it.name
            })

            if (isNotEmpty() && voucherBenefit != null) {
                appendLine()
            }

            if (voucherBenefit != null) {
                // Voucher lines describe the money benefits of the voucher's applied promotion.
                // When that list is null nothing is appended.
                append(buildString {
                    voucherBenefit.appliedPromotion.benefit.money?.joinToString(separator = System.getProperty("line.separator")) {
                        if (it.discountType == "money") {
                            context.getString(R.string.product_detail_promotion_benefit_voucher_money, CurrencyFormatter.formatCurrencyWithDong(it.money!!))
                        } else {
                            context.getString(R.string.product_detail_promotion_benefit_voucher_percent, it.percent.toString(), CurrencyFormatter.formatCurrencyWithDong(it.maxDiscount!!))
                        }
                    }
                        ?.let { it1 -> append(it1) }
                })
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    fun buildMoneyBenefitText(context: Context, promotion: PromotionInSellerItem, withPrefix: Boolean): CharSequence {
        return when (val benefit = promotion.benefit) {
            is Promotion.Definition.Benefit.Money -> {
                val prefix = context.getText(R.string.product_detail_promotion_benefit_applied)
                val builder = SpannableStringBuilder(prefix).apply {
                    append("  ")
                }
                // The order of checks matters: "money" is tested first, then a 0.0 cap, which
                // means a percent with no cap, and only then a capped percent with the percent
                // truncated to Int.
                val benefitText = when {
                    benefit.discountType == "money" -> {
                        context.getString(R.string.common_promotion_benefit_money_directly, CurrencyFormatter.formatCurrencyWithDong(benefit.money!!))
                    }
                    benefit.maxDiscount == 0.0 -> {
                        context.getString(R.string.common_promotion_benefit_money_directly, formatPercentage(benefit.percent!!))
                    }
                    else -> {
                        context.getString(R.string.common_promotion_benefit_money_percent, benefit.percent!!.toInt(), formatCompact(benefit.maxDiscount!!))
                    }
                }
                // Returning here gives a plain String, and the builder filled above is not used.
                if (!withPrefix) return benefitText
                builder.append(benefitText)
                val highlightTextColor = ContextCompat.getColor(context, R.color.predefined_ui_neutral)
                // The prefix sits at index 0 of the builder, so the first match is the prefix
                // itself.
                builder.highlightFirst(prefix.toString(), highlightTextColor, bold = true)
            }
            is Promotion.Definition.Benefit.Voucher -> {
                val firstVoucherMoneyBenefit = benefit.appliedPromotion.benefit.money?.firstOrNull() ?: return ""
                if (firstVoucherMoneyBenefit.discountType == "money") {
                    // In the voucher branch a missing amount falls back to 0.0 instead of failing.
                    val money = firstVoucherMoneyBenefit.money ?: 0.0

                    val moneyText = CurrencyFormatter.formatCurrencyWithDong(money)
                    val voucherBenefitText =
                        context.getString(R.string.product_detail_promotion_benefit_voucher_money, moneyText)

                    voucherBenefitText
                        .highlightFirst(moneyText, ContextCompat.getColor(context, R.color.colorPrimary), bold = true)
                } else if (firstVoucherMoneyBenefit.discountType == "percent"){
                    // Here the cap is formatted as currency, and the percent is rendered with
                    // toString(). A percent of 10.0 appears as "10.0".
                    val percentText = firstVoucherMoneyBenefit.maxDiscount ?: 0.0
                    val formattedPercent = CurrencyFormatter.formatCurrencyWithDong(percentText)
                    val voucherPercentBenefitText =
                        context.getString(R.string.product_detail_promotion_benefit_voucher_percent, firstVoucherMoneyBenefit.percent.toString(), formattedPercent)

                    // Two highlights are applied, first on the formatted cap and then on the
                    // percent followed by "%". With percent 10.0 the second call looks for
                    // "10.0%", which matches only if the resource places "%" right after the
                    // value.
                    voucherPercentBenefitText
                        .highlightFirst(formattedPercent, ContextCompat.getColor(context, R.color.colorPrimary), bold = true)
                        .highlightFirst("${firstVoucherMoneyBenefit.percent.toString()}%", ContextCompat.getColor(context, R.color.colorPrimary), bold = true)
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    /**
     * buildComboProductText reads this value twice, once for the text and once for the highlight
     * target.
     */
    fun getItemQuantityText(promotion: PromotionInSellerItem): String {
        return when (val benefit = promotion.benefit) {
            is Promotion.Definition.Benefit.Item -> benefit.quantity.toString()
            else -> ""
        }
    }


    /**
     * Unlike buildMoneyBenefitText, no cap is shown here. A money discount gives a currency amount
     * or a percent resource, and an item gives its supplier price unless the price is missing or
     * -1.0.
     */
    fun getBenefitValueText(context: Context, promotion: PromotionInSellerItem): String {
        return when (val benefit = promotion.benefit) {
            is Promotion.Definition.Benefit.Item -> {
                promotion.itemDetail?.displayProduct?.supplierPrice?.let {
                    if (it != -1.0) CurrencyFormatter.formatCurrencyWithDong(it) else ""
                }.orEmpty()
            }
            is Promotion.Definition.Benefit.Money -> {
                when {
                    benefit.discountType == "money" -> {
                        CurrencyFormatter.formatCurrencyWithDong(benefit.money!!)
                    }
                    else -> context.getString(
                        R.string.promotion_seller_discount_percent,
                        formatPercentage(benefit.percent!!)
                    )
                }
            }
            is Promotion.Definition.Benefit.Voucher -> {
                // Only the first money benefit of the applied promotion decides the branch. The
                // lookups below re-read the same first element, with 0.0 used if a value is
                // missing.
                val firstVoucherMoneyBenefit = benefit.appliedPromotion.benefit.money?.firstOrNull()
                if (firstVoucherMoneyBenefit != null) {

                    when (firstVoucherMoneyBenefit.discountType) {
                        "money" -> {
                            context.getString(
                                R.string.promotion_seller_voucher_money,
                                CurrencyFormatter.formatVietnameseWords(benefit.appliedPromotion.benefit.money?.firstOrNull()?.money ?: 0.0)
                            )
                        }
                        "percent" -> {
                            context.getString(
                                R.string.promotion_seller_voucher_money,
                                "${benefit.appliedPromotion.benefit.money?.firstOrNull()?.percent ?: 0.0}%"
                            )
                        }
                        else -> ""
                    }
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    /**
     * This holds only for promotions applied at order level that carry a non-empty coupon code.
     */
    fun hasOrderPromotionText(orderPromotion: OrderPromotion): Boolean {
        return orderPromotion.applyType == "order"
                && !orderPromotion.coupon.isNullOrEmpty()
    }

    /**
     * Returns the first non-default product definition estimated for the product that
     * PromotionUtils.isValid accepts with the arguments 1 and true. Returns null if there is none.
     */
    fun findProductDefinition(product: Product): Promotion.Definition? {
        val definitions = EstimationUtils.definitionsOf(product)
        return definitions.firstOrNull { definition ->
            PromotionText.isNonDefaultProductType(definition as Promotion.Definition) && PromotionUtils.isValid(definition, 1, true)
        } as Promotion.Definition?
    }

    fun findCouponPromotion(cart: Cart): OrderPromotion? {
        // A coupon promotion with a zero discount is skipped, as is any promotion applied
        // somewhere other than the order.
        return cart.promotions.firstOrNull { it.base?.type == "coupon" && it.discount > 0  && it.applyType == "order" }
    }

    @SuppressLint("StringFormatMatches")
    fun buildSellerConditionText(context: Context, definition: Promotion.Definition, withMinQuantity: Boolean, allSellers: List<Seller>): CharSequence {
        val conditionText = definition.condition.let { condition ->
            val orderMaxValue = condition.orderValueMax ?: 0.0
            val orderMinValue = condition.orderValueMin ?: 0.0
            val paymentMethods = condition.paymentMethods
            val hasNonDefaultConditions: Boolean = if (condition.minQuantity <= 1) {
                // Because && binds tighter than ||, this reads as restricted payment methods or
                // any nonzero order bound. Methods ["all"] with both bounds at 0.0 give false, so
                // the "apply all" text is used.
                paymentMethods.isNotEmpty() && !paymentMethods.contains("all") || !(orderMaxValue == 0.0 && orderMinValue == 0.0)
            } else true

            if (hasNonDefaultConditions) {
                buildString {
                    with (condition) {
                        // The quantity line needs withMinQuantity, but a minQuantity above 1 has
                        // already forced the detailed branch. So "apply all" is not used even when
                        // this line is skipped.
                        if (minQuantity > 1 && withMinQuantity) {
                            context.getString(R.string.product_detail_coupon_min_quantity, minQuantity).let {
                                append(it)
                            }
                        }

                        // The cap of the first money benefit is used in two ways. When neither
                        // bound is set it forms a line of its own, and otherwise it becomes the
                        // suffix passed into each bound line.
                        val maxMoneyDiscount = definition.benefit.money?.firstOrNull()?.maxDiscount

                        if (orderMaxValue == 0.0 && orderMinValue == 0.0 && maxMoneyDiscount != null && maxMoneyDiscount > 0.0) {
                            context.getString(R.string.product_detail_coupon_order_max_money_discount, CurrencyFormatter.formatCurrencyWithDong(maxMoneyDiscount)).let {
                                appendWithSeparator(this@buildString, it)
                            }
                        }

                        val maxMoneyText = if (maxMoneyDiscount != null && maxMoneyDiscount > 0.0) {
                            context.getString(R.string.product_detail_coupon_order_max_money, CurrencyFormatter.formatCurrencyWithDong(maxMoneyDiscount))
                        } else {
                            ""
                        }
                        // The three bound cases exclude each other. A minimum of 100000 with a
                        // maximum of 0.0 selects only the minimum-value line.
                        if (orderMaxValue > 0.0 && orderMinValue == 0.0) {
                            context.getString(R.string.product_detail_coupon_max_order_value, CurrencyFormatter.formatCurrencyWithDong(orderMaxValue), maxMoneyText).let {
                                appendWithSeparator(this@buildString, it)
                            }
                        }
                        if (orderMinValue > 0.0 && orderMaxValue == 0.0) {
                            context.getString(R.string.product_detail_coupon_min_order_value, CurrencyFormatter.formatCurrencyWithDong(orderMinValue), maxMoneyText).let {
                                appendWithSeparator(this@buildString, it)
                            }
                        }
                        if (orderMaxValue > 0.0 && orderMinValue > 0.0) {
                            context.getString(R.string.product_detail_coupon_order_value, CurrencyFormatter.formatCurrencyWithDong(orderMinValue), CurrencyFormatter.formatCurrencyWithDong(orderMaxValue), maxMoneyText).let {
                                appendWithSeparator(this@buildString, it)
                            }
                        }
                        // Payment methods appear as their raw codes joined with ", ", and the list
                        // is omitted when it contains "all".
                        if (paymentMethods.isNotEmpty() && !paymentMethods.contains("all")) {
                            context.getString(R.string.product_detail_coupon_order_payment_method, paymentMethods.joinToString(separator = ", ")).let {
                                appendWithSeparator(this@buildString, it)
                            }
                        }
                    }
                }
            } else {
                context.getString(R.string.product_detail_apply_all)
            }
        }

        val highlightText = buildString {
            append("[")
            // A seller id not found in allSellers gives empty brackets, "[] ".
            val sellerName = allSellers.firstOrNull { it.id == definition.sellerId }?.name.orEmpty()
            append("$sellerName] ")
        }
        return SpannableStringBuilder().apply {
            append(highlightText)
            append(conditionText)
        }.toString()
    }

    @SuppressLint("StringFormatMatches")
    fun buildBenefitText(context: Context, promotion: PromotionInSellerItem): CharSequence {
        // Item benefits show the combo line with its price. Every other type goes to
        // buildMoneyBenefitText, whose prefix applies only to Money.
        return if (promotion.benefit is Promotion.Definition.Benefit.Item) {
            buildComboProductText(context, promotion, true)
        } else {
            buildMoneyBenefitText(context, promotion, true)
        }
    }

    /**
     * Empty money or item lists count as absent, but any non-null voucher counts as a benefit.
     */
    fun hasAnyBenefit(promotion: Promotion.Definition): Boolean {
        val benefit = promotion.benefit

        val hasMoneyBenefit = !benefit.money.isNullOrEmpty()
        val hasItemBenefit = !benefit.items.isNullOrEmpty()
        val hasVoucherBenefit = benefit.voucher != null

        return hasMoneyBenefit || hasItemBenefit || hasVoucherBenefit
    }

    fun getRemainingTimeText(context: Context, startTime: Long, endTime: Long) : String {
        // The day count comes from DateUtils.daysBetween and is read against the clock separately
        // from the hour count below.
        val daysUntilExpired = DateUtils.daysBetween(System.currentTimeMillis(), endTime)
        val now = System.currentTimeMillis()
        val hoursDiff = TimeUnit.MILLISECONDS.toHours(endTime - now)
        // Hours are rounded up. With 90 minutes left, toHours gives 1 and the text says 2, and
        // with the end time equal to now it says 1. Only a past end time gives 0, the expired
        // text.
        val hours = if (endTime < now) 0 else hoursDiff.toInt() + 1
        return when {
            // Hết hạn
            hours <= 0 -> context.getString(R.string.choose_product_benefit_promotion_remain_2)
            // 1 -> 23 tiếng nữa hết hạn
            hours in 1..23 -> {
                context.getString(R.string.choose_product_benefit_promotion_remain_0, "$hours")
            }
            // 1 -> 7 ngày nữa hết hạn
            daysUntilExpired in 1..7 -> {
                context.getString(R.string.choose_product_benefit_promotion_remain, daysUntilExpired.toString())
            }
            // Còn lại
            else -> {
                context.getString(
                    R.string.choose_product_benefit_promotion_remain_1,
                    Date(startTime).formatDate("dd/MM/yyyy"),
                    Date(endTime).formatDate("dd/MM/yyyy")
                )
            }
        }

    }

    /**
     * Fills in the block size and the benefit names. Items and voucher discounts are each joined
     * with the localized "and" word, and the two groups are joined with that word too.
     */
    fun buildBlockSizeWarning(context: Context, promotion: Promotion.Definition) : String {
        val plusWord = context.getString(R.string.common_and)
        val itemBenefitNames = run {
            promotion.benefit.items?.joinToString(separator = " $plusWord ", transform = Promotion.Definition.Benefit.Item::name)
        }
        val voucherBenefitNames = run {
            promotion.benefit.voucher?.let {
                val voucherPlusWord = context.getString(R.string.common_and)
                buildString {
                    it.appliedPromotion.benefit.money?.joinToString(separator = " $voucherPlusWord ") {
                        if (it.discountType == "money") {
                            context.getString(R.string.product_list_item_price_promotion_voucher_discount_by_money, CurrencyFormatter.formatCurrencyWithDong(it.money!!))
                        } else {
                            // For a percent voucher the cap is passed before the percent, and this
                            // order must match the placeholders in the resource.
                            context.getString(R.string.product_list_item_price_promotion_voucher_discount_by_percent, CurrencyFormatter.formatCurrencyWithDong(it.maxDiscount!!), it.percent!!)
                        }
                    }
                        ?.let { it1 -> append(it1) }
                }
            }
        } ?: ""


        // With both groups present the text reads as items, "and", then vouchers. With only a
        // voucher it is the voucher text alone, and otherwise it is the item names.
        val benefitNames = if (voucherBenefitNames.isNotEmpty()) {
            if (itemBenefitNames.isNullOrEmpty()) {
                voucherBenefitNames
            } else {
                "$itemBenefitNames $plusWord $voucherBenefitNames"
            }
        } else {
            itemBenefitNames
        }

        return context.getString(R.string.cart_block_size_promotion_warning,
            promotion.condition.blockSize,
            benefitNames
        )
    }

    /**
     * Uses the same three bound cases as buildSellerConditionText, but with compact amounts and no
     * cap. No bounds give an empty string.
     */
    fun buildOrderLimitText(context: Context, definition: Promotion.Definition) : String {
        val orderValueText = definition.condition.let { condition ->
            buildString {
                val orderMaxValue = condition.orderValueMax ?: 0.0
                val orderMinValue = condition.orderValueMin ?: 0.0

                // max
                if (orderMaxValue > 0.0 && orderMinValue == 0.0) {
                    appendWithSeparator(this, context.getString(R.string.product_detail_promotion_order_max_value, formatCompact(orderMaxValue)))
                }
                // min
                if (orderMinValue > 0.0 && orderMaxValue == 0.0) {
                    appendWithSeparator(this, context.getString(R.string.product_detail_promotion_order_min_value, formatCompact(orderMinValue)))
                }
                // range
                if (orderMaxValue > 0.0 && orderMinValue > 0.0) {
                    appendWithSeparator(this, context.getString(R.string.product_detail_promotion_order_value, formatCompact(orderMinValue), formatCompact(orderMaxValue)))
                }
            }
        }
        // trim drops any whitespace left at either end of the built text.
        return orderValueText.trim()
    }

    fun getFullPeriodText(context: Context, startTime: Long, endTime: Long) : String {
        return context.getString(
            R.string.choose_product_benefit_promotion_full_period,
            Date(startTime).formatDate("dd/MM/yyyy"),
            Date(endTime).formatDate("dd/MM/yyyy")
        )
    }

    fun isFlashSaleActive(flashSale: ProductFlashSale, currentLongTime: Long) : Boolean{
        // Either the channel is "all", or it is the one named channel and the terminal equals
        // AppConstants.appCode. The start and end instants themselves count as inactive, and the
        // type code must be GOLDEN_TIME.
        return flashSale.run {
            (channel == "all" || (channel == "vinmart_online" && terminal == AppConstants.appCode))
                    &&
                    (definition.startedAt.time < currentLongTime && definition.endedAt.time > currentLongTime) &&
                    definition.type.code == "GOLDEN_TIME"
        }
    }

    fun getExpiredText(context: Context, endTime: Long) : String {
        return context.getString(
            R.string.choose_product_benefit_promotion_expired,
            Date(endTime).formatDate("dd/MM/yyyy")
        )
    }

    /**
     * Only the first money benefit is read. A fixed amount becomes a compact number, while a
     * percent is formatted with all whitespace removed. A null or empty list gives "".
     */
    fun getFirstBenefitValue(promotion: Promotion.Definition): String {
        return promotion.benefit.money?.let {
            if (it.isNotEmpty()) {
                it.first().run {
                    when {
                        discountType == "money" -> {
                            formatCompactNumber(money!!)
                        }
                        else -> "".let {
                            formatPercentage(percent!!)
                                .replace("\\s".toRegex(), "")
                        }
                    }
                }
            } else ""
        }.orEmpty()
    }

    /**
     * A newline ('\n' from appendLine) goes only before entries after the first, so there is no
     * leading break. The same builder is returned for chaining.
     */
    fun appendWithSeparator(it: StringBuilder, append: String) : StringBuilder {
        it.run {
            if (isNotEmpty()) {
                appendLine()
            }
            append(append)
        }

        return it
    }

    fun isPromotionActiveOn(currentDate: Date, promotion: VnPayPromotion) : Boolean {
        val startDate = promotion.date.startDate
            .let { DateUtils.parseDateOrNull(it) }
        val endDate = promotion.date.endDate
            .let { DateUtils.parseDateOrNull(it) }

        // Both dates must parse. The comparisons are strict, so the exact start or end instant
        // counts as inactive, and an unparseable date always gives false.
        val isPromotionValid = startDate != null && startDate.before(currentDate) &&
                endDate != null && endDate.after(currentDate)

        return isPromotionValid
    }

    fun isOrderLevelDefinition(definition: PromotionDefinition?): Boolean {
        return definition != null && definition.type == "order" && definition.applyOn == "order"
    }

    /**
     * A null code gives the generic invalid-coupon text. Value errors with a definition name the
     * coupon and its bounds: maximum only, minimum only, or otherwise both, so two 0.0 bounds show
     * as a zero range. Any other code uses the table or gives "".
     */
    fun getErrorMessage(errorCode: String?, applyType: String, context: Context, couponDefinition: Promotion.Definition?) : String {
        return if (errorCode == null) {
            context.getString(R.string.choose_order_coupon_invalid)
        } else {
            if (applyType != "apply_type_input"
                && valueErrorCodes.contains(errorCode)
                && couponDefinition != null) {
                val orderMaxValue = couponDefinition.condition.orderValueMax ?: 0.0
                val orderMinValue = couponDefinition.condition.orderValueMin ?: 0.0
                // For value errors the definition must carry a coupon code, and a null code throws
                // here.
                val couponCode = couponDefinition.condition.coupon!!
                if (orderMaxValue > 0.0 && orderMinValue == 0.0) {
                    context.getString(R.string.choose_order_coupon_invalid_max_value, couponCode, formatCompactNumber(orderMaxValue))
                } else if (orderMinValue > 0.0 && orderMaxValue == 0.0) {
                    context.getString(R.string.choose_order_coupon_invalid_min_value, couponCode, formatCompactNumber(orderMinValue))
                } else {
                    context.getString(R.string.choose_order_coupon_invalid_value, couponCode, formatCompactNumber(orderMinValue), formatCompactNumber(orderMaxValue))
                }
            } else if (errorMessageIds[errorCode] != null) {
                context.getString(errorMessageIds[errorCode] ?: error(""))
            } else ""
        }
    }

    /**
     * The remaining Definition fields keep their constructor defaults, and the single benefit is
     * marked with budget status "active".
     */
    fun createMoneyDefinition(discount: Double) : Promotion.Definition {
        // Builds a synthetic default product definition holding a single fixed-amount benefit.
        return Promotion.Definition(
            isDefault = true,
            type = "product",
            benefit = Promotion.Definition.Benefit(
                money = listOf(
                    Promotion.Definition.Benefit.Money(
                        discountType = "money",
                        money = discount,
                        budgetStatus = "active"
                    )
                )
            ),
            applyOn = "product"
        )
    }

    // Colors (and optionally bolds) the first occurrence of code in the text
    private fun CharSequence.highlightFirst(code: String, color: Int, bold: Boolean): SpannableString {
        val spannable = SpannableString(this)
        // Only the first occurrence is styled. The spans are exclusive at both ends, so text
        // inserted at either edge later does not take the style. A new SpannableString is returned
        // even when nothing matches.
        val start = indexOf(code)
        if (start != -1) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
