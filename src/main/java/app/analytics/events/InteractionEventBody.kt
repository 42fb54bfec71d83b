/*
 * Builds analytics payloads that describe a user's click on a screen element. Each factory in
 * ButtonEvents returns a new InteractionEventBody with interaction fixed to "click" and fills
 * target, name, piece and screenName from literals, arguments or the nested enums. The enums turn
 * typed choices (payment method, login method, product section, screen, interaction name) into the
 * exact strings written into the payload. Nothing is shared between calls, so the factories can be
 * called in any order and each result belongs to the caller.
 */
package app.analytics.events

import android.view.MenuItem
import com.google.gson.annotations.Expose
import com.lifeisblue.R
import app.tracker.payload.EventBody
import vn.synoren.android.brinonex.data.model.db.Banner

/**
 * Every field defaults to an empty string, so a factory that leaves out piece (or name) still
 * gives a complete body with "" in that slot. The fields are var, so a caller can change a built
 * event before handing it on. Each field carries Gson's Expose, so it is written even when
 * serialization is limited to exposed fields. Being a data class, two bodies with equal strings
 * compare equal and can be copied with copy().
 */
data class InteractionEventBody(
    @Expose var interaction: String = "",
    @Expose var target: String = "",
    @Expose var name: String = "",
    @Expose var piece: String = "",
    @Expose var screenName: String = ""
) : EventBody() {

    /**
     * Holds no state. Every factory here builds a fresh body with interaction "click", so changing
     * one event never affects another.
     */
    object ButtonEvents {
        /**
         * A null campaignName becomes an empty target instead of failing. piece is the section as
         * decimal text, so section 3 gives piece "3".
         */
        fun btnClickTopBanner(banner: Banner, section: Int) = InteractionEventBody(
            interaction = "click",
            target = banner.campaignName ?: "",
            name = "topBannerHomepage",
            piece = section.toString(),
            screenName = "homePage"
        )

        /**
         * The Int is stored as text, so piece 0 becomes "0", not an empty string. An empty piece
         * therefore only appears in factories that leave piece out.
         */
        fun btnHomeFlashSale(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "flashSale",
            piece = piece.toString(),
            screenName = "homePage"
        )

        /**
         * The numeric category id is sent as text in target, so id 42 gives target "42".
         */
        fun btnHomeCategoryList(categoryId: Int, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = categoryId.toString(),
            name = "categoryList",
            piece = piece.toString(),
            screenName = "homePage"
        )

        /**
         * Unlike the SKU factories, this one accepts a null id and maps it to an empty target.
         */
        fun btnHomeTopBrands(itemId: String?, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = itemId ?: "",
            name = "topBrands",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeBestSellerInMonth(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "bestSellerInMonth",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeTopCategories(categoryId: Int, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = categoryId.toString(),
            name = "topCategories",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeForYouListProduct(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "forYouListProduct",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeLeftOffItem(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "leftOffItem",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeViewedItem(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "viewedItem",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnHomeForYouTabCategory(categoryId: Int, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = categoryId.toString(),
            name = "forYouTabCategory",
            piece = piece.toString(),
            screenName = "homePage"
        )

        /**
         * No piece is given, so piece keeps its "" default. target and name are fixed literals.
         */
        fun btnHomePendingOrder() = InteractionEventBody(
            interaction = "click",
            target = "continuePayment",
            name = "pendingOrder",
            screenName = "homePage"
        )

        /**
         * target and name carry the same literal here, and piece stays "".
         */
        fun btnChangeLocation() = InteractionEventBody(
            interaction = "click",
            target = "locationSelection",
            name = "locationSelection",
            screenName = "homePage"
        )

        /**
         * The keyword goes into target as given, so an empty keyword yields an empty target with a
         * valid piece.
         */
        fun btnHomeRecentlySearch(keyword: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = keyword,
            name = "homeRecentlySearch",
            piece = piece.toString(),
            screenName = "homePage"
        )

        fun btnClickSameBrandProduct(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "sameBrandProduct",
            piece = piece.toString(),
            screenName = "productDetail"
        )

        fun btnClickRelatedProduct(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "relatedProduct",
            piece = piece.toString(),
            screenName = "productDetail"
        )

        /**
         * screenName is fixed to "productDetail" whatever screen the caller is on.
         */
        fun btnHeaderCart() = InteractionEventBody(
            interaction = "click",
            target = "shoppingCart",
            name = "header",
            screenName = "productDetail"
        )

        /**
         * This and btnChangeAddress share the name "addressShipping" and differ only in target.
         */
        fun btnAddNewAddress() = InteractionEventBody(
            interaction = "click",
            target = "addNewAddress",
            name = "addressShipping",
            screenName = "confirmOrder"
        )

        fun btnChangeAddress() = InteractionEventBody(
            interaction = "click",
            target = "changeAddress",
            name = "addressShipping",
            screenName = "confirmOrder"
        )

        /**
         * The only factory here that reports "listWaitForPayment" as its screen.
         */
        fun btnCancelOrder() = InteractionEventBody(
            interaction = "click",
            target = "cancelOrder",
            name = "cancelOrder",
            screenName = "listWaitForPayment"
        )

        fun btnCheckOut() = InteractionEventBody(
            interaction = "click",
            target = "checkout",
            name = "bottomCheckOut",
            screenName = "confirmOrder"
        )

        /**
         * The coupon text is passed through unchanged into target.
         */
        fun btnApplyInputCoupon(coupon: String) = InteractionEventBody(
            interaction = "click",
            target = coupon,
            name = "applyInputCoupon",
            screenName = "chooseApplyCoupon"
        )

        fun btnSelectLocation(locationName: String) = InteractionEventBody(
            interaction = "click",
            target = locationName,
            name = "yourLocation",
            screenName = "locationSelection"
        )

        fun btnClearHistorySearch() = InteractionEventBody(
            interaction = "click",
            target = "clearHistorySearch",
            name = "clearHistorySearch",
            screenName = "searchProduct"
        )

        /**
         * name comes from the caller rather than a literal, so the same screen can report several
         * keyword lists. position is written to piece as text.
         */
        fun btnSearchKeyword(name: String, keyword: String, position: Int) = InteractionEventBody(
            interaction = "click",
            target = keyword,
            name = name,
            piece = position.toString(),
            screenName = "searchProduct"
        )

        fun btnFilterProductResult() = InteractionEventBody(
            interaction = "click",
            target = "filterProductResult",
            name = "sortFilterProduct",
            screenName = "searchProductResult"
        )

        fun btnSortProductResult() = InteractionEventBody(
            interaction = "click",
            target = "sortProductResult",
            name = "sortFilterProduct",
            screenName = "searchProductResult"
        )

        /**
         * Maps the flag to the view the user switched to: true gives target "Grid", false gives
         * "List".
         */
        fun btnSwitchProductViewMode(isGridMode: Boolean) = InteractionEventBody(
            interaction = "click",
            target = if (isGridMode) "Grid" else "List",
            name = "switchListGrid",
            screenName = "searchProductResult"
        )

        /**
         * This and btnSpecificationProductDetail share target "viewMore" and differ only in name.
         */
        fun btnDescriptionProductDetail() = InteractionEventBody(
            interaction = "click",
            target = "viewMore",
            name = "descriptionDetail",
            screenName = "productDetail"
        )

        fun btnSpecificationProductDetail() = InteractionEventBody(
            interaction = "click",
            target = "viewMore",
            name = "specificationDetail",
            screenName = "productDetail"
        )

        /**
         * name and screenName hold the same literal, and the SKU goes into target.
         */
        fun btnClickCategoryLv2ProductList(sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "categoryLv2ListProduct",
            piece = piece.toString(),
            screenName = "categoryLv2ListProduct"
        )

        /**
         * name comes from the section enum, so ProductSection.TopPromotion with piece 4 gives name
         * "topPromotion" and piece "4", under screen "categoryLv2".
         */
        fun btnClickCategoryLv2Product(section: ProductSection, sku: String, piece: Int) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = section.sectionName,
            piece = piece.toString(),
            screenName = "categoryLv2"
        )

        /**
         * Here the caller supplies screenName, so one factory can cover result lists on several
         * screens. name stays "listProductResult".
         */
        fun btnListProductResult(sku: String, piece: Int, screenName: String) = InteractionEventBody(
            interaction = "click",
            target = sku,
            name = "listProductResult",
            piece = piece.toString(),
            screenName = screenName
        )

        fun btnImageProductDetail() = InteractionEventBody(
            interaction = "click",
            target = "viewImage",
            name = "imgProductDetail",
            screenName = "productDetail"
        )

        /**
         * Both name and screen come from enums, which limits them to the listed strings.
         * ScreenName.ConfirmOrder with InteractionName.BottomCheckout gives screenName
         * "confirmOrder" and name "bottomCheckOut", the same name btnCheckOut writes. The two
         * differ only in target.
         */
        fun btnPriceDetail(screen: ScreenName, name: InteractionName) = InteractionEventBody(
            interaction = "click",
            target = "priceDetail",
            name = name.interactName,
            screenName = screen.screenName
        )

        /**
         * This and btnViewAllRelatedProducts share target "viewAllProduct", and the name tells the
         * two sections apart.
         */
        fun btnViewAllSameBrandProducts() = InteractionEventBody(
            interaction = "click",
            target = "viewAllProduct",
            name = "sameBrandProduct",
            screenName = "productDetail"
        )

        fun btnViewAllRelatedProducts() = InteractionEventBody(
            interaction = "click",
            target = "viewAllProduct",
            name = "relatedProduct",
            screenName = "productDetail"
        )

        /**
         * target and name share one literal, and the screen is fixed to "productDetail".
         */
        fun btnClickScrollToTop() = InteractionEventBody(
            interaction = "click",
            target = "btnScrollTop",
            name = "btnScrollTop",
            screenName = "productDetail"
        )

        /**
         * The applicable and inapplicable coupon factories differ only in name, so the payload
         * records which list the coupon was picked from.
         */
        fun btnSelectApplicableCoupon(coupon: String) = InteractionEventBody(
            interaction = "click",
            target = coupon,
            name = "selectApplicableCoupon",
            screenName = "chooseApplyCoupon"
        )

        fun btnSelectInapplicableCoupon(coupon: String) = InteractionEventBody(
            interaction = "click",
            target = coupon,
            name = "selectInapplicableCoupon",
            screenName = "chooseApplyCoupon"
        )

        fun btnViewPromotionDetail() = InteractionEventBody(
            interaction = "click",
            target = "viewPromotionDetail",
            name = "promotionOfSeller",
            screenName = "shoppingCart"
        )

        /**
         * The three coupon-section factories share name "couponSection". target records the
         * action: remove, revert or open the popup.
         */
        fun btnRemoveCoupon() = InteractionEventBody(
            interaction = "click",
            target = "removeCoupon",
            name = "couponSection",
            screenName = "shoppingCart"
        )

        fun btnRevertCoupon() = InteractionEventBody(
            interaction = "click",
            target = "revertCoupon",
            name = "couponSection",
            screenName = "shoppingCart"
        )

        fun btnOpenCouponPopup() = InteractionEventBody(
            interaction = "click",
            target = "openCouponPopup",
            name = "couponSection",
            screenName = "shoppingCart"
        )

        fun btnCloseCart() = InteractionEventBody(
            interaction = "click",
            target = "closeCart",
            name = "headerShoppingCart",
            screenName = "shoppingCart"
        )

        fun btnCreateOrder() = InteractionEventBody(
            interaction = "click",
            target = "createOrder",
            name = "bottomShoppingCart",
            screenName = "shoppingCart"
        )

        fun btnResetFilter() = InteractionEventBody(
            interaction = "click",
            target = "resetFilter",
            name = "headerFilter",
            screenName = "searchFilter"
        )

        /**
         * Reported under "productDetail" with the same literal in target and name.
         */
        fun btnToastViewCart() = InteractionEventBody(
            interaction = "click",
            target = "toastViewCart",
            name = "toastViewCart",
            screenName = "productDetail"
        )

        /**
         * name is left out, so it stays "". target comes from the enum, and PaymentMethod.Unknown
         * gives an empty target.
         */
        fun btnPaymentMethod(method: PaymentMethod) = InteractionEventBody(
            interaction = "click",
            target = method.methodName,
            screenName = "paymentMethod"
        )

        /**
         * The amount goes into piece as decimal text, so 150000 becomes "150000". The four
         * bank-selection factories below follow the same shape and differ only in name and
         * screenName.
         */
        fun btnQrBanking(bankName: String, amount: Int) = InteractionEventBody(
            interaction = "click",
            target = bankName,
            name = "qrBankingSelection",
            piece = amount.toString(),
            screenName = "vnqrPayment"
        )

        fun btnWalletBanking(bankName: String, amount: Int) = InteractionEventBody(
            interaction = "click",
            target = bankName,
            name = "walletQRSelection",
            piece = amount.toString(),
            screenName = "vnqrPayment"
        )

        fun btnMobileBanking(bankName: String, amount: Int) = InteractionEventBody(
            interaction = "click",
            target = bankName,
            name = "mobileBankingSelection",
            piece = amount.toString(),
            screenName = "mobileBankingPayment"
        )

        /**
         * name and screenName use the upper-case spellings "ATMSelection" and "ATMPayment" as
         * written.
         */
        fun btnAtmSelection(bankName: String, amount: Int) = InteractionEventBody(
            interaction = "click",
            target = bankName,
            name = "ATMSelection",
            piece = amount.toString(),
            screenName = "ATMPayment"
        )

        fun btnCreditSelection(bankName: String, amount: Int) = InteractionEventBody(
            interaction = "click",
            target = bankName,
            name = "creditSelection",
            piece = amount.toString(),
            screenName = "creditPayment"
        )

        /**
         * Reported under "paymentMethod", the same screen as btnPaymentMethod.
         */
        fun btnSignUpTpay() = InteractionEventBody(
            interaction = "click",
            target = "signUpTpay",
            name = "signUpTpayPopup",
            screenName = "paymentMethod"
        )

        fun btnQrDownload() = InteractionEventBody(
            interaction = "click",
            target = "qrDownload",
            name = "qrDownload",
            screenName = "vnqrPayment"
        )

        fun btnLogOut() = InteractionEventBody(
            interaction = "click",
            target = "logout",
            name = "logout",
            screenName = "accountManager"
        )

        /**
         * target takes the enum's text, for example LoginMethod.Google gives "Google". name and
         * screenName are both "loginMethod".
         */
        fun btnLoginMethod(method: LoginMethod) = InteractionEventBody(
            interaction = "click",
            target = method.methodName,
            name = "loginMethod",
            screenName = "loginMethod"
        )

        fun btnRejectLogin() = InteractionEventBody(
            interaction = "click",
            target = "closeLoginScreen",
            name = "rejectLogin",
            screenName = "loginMethod"
        )

        /**
         * Picks the target from the menu item's resource id, and the payload always reports name
         * "tabBar" on "homePage".
         */
        fun btnHomeTabSelect(tab: MenuItem): InteractionEventBody {
            // Resource ids are compared at run time, so any item outside the five listed ones,
            // such as a newly added tab, falls to the else branch and gives an empty target.
            val target = when (tab.itemId) {
                R.id.home -> "homeButton"
                R.id.category -> "categoryButton"
                R.id.cart -> "cartButton"
                R.id.notification -> "notificationButton"
                R.id.account -> "accountButton"
                else -> ""
            }

            // piece is not set, so it stays "" for tab clicks.
            return InteractionEventBody(
                interaction = "click",
                target = target,
                name = "tabBar",
                screenName = "homePage"
            )
        }

    }

    /**
     * methodName is the exact text btnPaymentMethod writes into target. Unknown maps to an empty
     * string, so an unrecognised method still produces a body.
     */
    enum class PaymentMethod(val methodName: String) {
        Cod(methodName = "COD"),
        VnPayQr(methodName = "VNPAYQR"),
        VnPayMobileBanking(methodName = "VNPAYQR-MBANKING"),
        Atm(methodName = "ATM"),
        Credit(methodName = "CREDIT"),
        TPay(methodName = "T-PAY"),
        Unknown(methodName = "")
    }

    /**
     * Each methodName is the text btnLoginMethod sends as target.
     */
    enum class LoginMethod(val methodName: String) {
        Facebook(methodName = "Facebook"),
        Google(methodName = "Google"),
    }

    /**
     * sectionName is used as the event name in btnClickCategoryLv2Product, so changing a value
     * changes what is reported.
     */
    enum class ProductSection(val sectionName: String) {
        InterestedProduct(sectionName = "interestedProduct"),
        TopPromotion(sectionName = "topPromotion"),
        AllProduct(sectionName = "allProduct")
    }

    /**
     * screenName becomes the payload's screenName in btnPriceDetail, which limits that factory to
     * these two screens.
     */
    enum class ScreenName(val screenName: String) {
        ShoppingCart(screenName = "shoppingCart"),
        ConfirmOrder(screenName = "confirmOrder")
    }

    /**
     * interactName is written into name by btnPriceDetail. BottomCheckout matches the name
     * btnCheckOut uses.
     */
    enum class InteractionName(val interactName: String) {
        BottomShoppingCart(interactName = "bottomShoppingCart"),
        BottomCheckout(interactName = "bottomCheckOut")
    }
}
