/*
 * Turns a layout id and its inflated root view into the matching data binding object. The static
 * layoutIds table gives each registered layout id a dense index from 1 to 206. The single-view
 * getDataBinder checks the root's tag, handles indices 1 to 100 inline and passes 101 to 206, in
 * blocks of fifty, to bindFirstRange, bindSecondRange or bindThirdRange. The View[] overload
 * serves only layouts whose bindings take an array of roots. getLayoutId turns a root tag back
 * into a layout id, and collectDependencies adds one further mapper from the androidx base
 * adapters library.
 */
package app.config;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.binding2.FrameLayoutBindingImpl;
import app.ui.binding2.CartBinding;
import app.ui.binding2.HeaderOtpBinding;
import app.ui.binding2.ProductDescriptionBinding;
import app.ui.binding2.OrderSummaryBinding;
import app.ui.binding2.MenuItemBinding;
import app.ui.binding2.ProductQuantityBinding;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.ItemDetailBinding;
import app.ui.binding2.NoteEditBinding;
import app.ui.binding2.ActionBarBinding;
import app.ui.binding2.AppBarBinding2;
import app.ui.binding2.TitleBinding2;
import app.ui.binding2.CardBinding;
import app.ui.binding2.PhoneVerificationBinding;
import app.ui.binding2.CouponListBinding;
import app.ui.binding2.HeaderLayoutBinding;
import app.ui.binding2.BankSearchBinding;
import app.ui.binding2.ProductDetailBinding2;
import app.ui.binding2.VnPayQrBinding;
import app.ui.binding2.ChoiceItemBindingImpl;
import app.ui.binding2.CartItemBindingImpl;
import app.ui.binding2.IconBindingImpl;
import app.ui.binding2.TextPairBindingImpl;
import app.ui.binding2.SellerHeaderBindingImpl;
import app.ui.binding2.OptionalTextBindingImpl;
import app.ui.binding2.DividerBindingImpl;
import app.ui.binding2.OrderSummaryBindingImpl;
import app.ui.binding2.ProductOptionItemBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.ProductBenefitBinding;
import app.ui.binding2.CategoriesBinding;
import app.ui.binding2.MainNavBinding;
import app.ui.binding2.ListScreenBinding;
import app.ui.binding2.LinkItemBinding;
import app.ui.binding2.ProductBenefitBinding2;
import app.ui.binding2.ProductImageBinding;
import app.ui.binding2.ProductCartItemBinding;
import app.ui.binding2.ProductImageBinding2;
import app.ui.binding2.SellerGiftItemBinding;
import app.ui.binding2.AttributeFilterBinding;
import app.ui.binding2.ThreeTextBinding2;
import app.ui.binding2.ClickableTextBinding2;
import app.ui.binding2.ItemInfoRowBindingImpl;
import app.ui.binding2.UserAddressBindingImpl;
import app.ui.binding2.WarehouseSelectionBindingImpl;
import app.ui.binding2.ContactBinding;
import app.ui.binding2.NotificationBinding;
import app.ui.binding2.FragmentProductImagesBinding;
import app.ui.binding2.ItemAttributeSectionBinding2;
import app.ui.binding2.ItemChooseProductBenefitLabelBinding;
import app.ui.binding2.ItemHeaderCouponBinding2;
import app.ui.binding2.ProductCardBinding;
import app.ui.binding2.PhotoBinding;
import app.ui.binding2.ShippingTypeBinding;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.ImageTripleBinding;
import app.ui.binding2.InputSheetBinding;
import app.ui.binding2.SingleButtonBinding;
import app.ui.binding2.ComboPopupBinding;
import app.ui.binding2.RecyclerOnlyBinding;
import app.ui.binding2.AddressBinding;
import app.ui.binding2.SimpleLayoutBindingImpl;
import app.ui.binding2.QuoteDetailBinding;
import app.ui.binding2.FooterBinding2;
import app.ui.binding2.CartQuoteSheetBinding;
import app.ui.binding2.TitleMessageActionBinding;
import app.ui.binding2.AppHeaderListBinding;
import app.ui.binding2.AccountBinding;
import app.ui.binding2.ChooseShippingContactBinding;
import app.ui.binding2.WebViewBinding2;
import app.ui.binding2.PaymentMethodBinding2;
import app.ui.binding2.CategoryListBindingImpl;
import app.ui.binding2.OrderResultErrorBinding;
import app.ui.binding2.OrderTicketResultBinding;
import app.ui.binding2.OrderTicketResultBinding2;
import app.ui.binding2.BrivaTroBinding2;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.ProductItemBinding3;
import app.ui.binding2.LoginBinding;
import app.ui.binding2.WebPageBinding2;
import app.ui.binding2.OrderDetailBinding2;
import app.ui.binding2.CheckoutBinding3;
import app.ui.binding2.OrderManagementBinding;
import app.ui.binding2.OrderListBinding;
import app.ui.binding2.OrderPaymentBinding;
import app.ui.binding2.PaymentMethodFragmentBinding;
import app.ui.binding2.HistoryFragmentBinding;
import app.ui.binding2.ProductAttributesBinding;
import app.ui.binding2.ProductListBinding2;
import app.ui.binding2.ProfileInfoBinding;
import app.ui.binding2.OrderTicketBinding;
import app.ui.binding2.SettingBinding;
import app.ui.binding2.ShippingDetailBinding;
import app.ui.binding2.ProductListBinding5;
import app.ui.binding2.SearchSuggestionsBinding;
import app.ui.binding2.WebPageBinding3;
import app.ui.binding2.OtpBinding3;
import app.ui.binding2.CheckoutBinding2;
import app.ui.binding2.ProductItemBinding;
import app.ui.binding2.PriceInfoBinding;
import app.ui.binding2.PromotionBinding2;
import app.ui.binding2.ComboSectionBinding;
import app.ui.binding2.TextBinding;
import app.ui.binding2.BrivaTroBinding3;
import app.ui.binding2.BrivaTroBinding5;
import app.ui.binding2.SearchItemBinding;
import app.ui.binding2.ProductAddToCartBinding;
import app.ui.binding2.ImageLayoutBinding;
import app.ui.binding2.CategoryItemBinding2;
import app.ui.binding2.ImageNameBinding;
import app.ui.binding2.IconWarehouseBinding;
import app.ui.binding2.FlashSaleItemBinding;
import app.ui.binding2.ProductImageBinding3;
import app.ui.binding2.ProductItemBinding2;
import app.ui.binding2.SearchHeaderBinding;
import app.ui.binding2.BrivaTroTimerBinding2;
import app.ui.binding2.ProgressLayoutBinding;
import app.ui.binding2.SelectableItemBinding;
import app.ui.binding2.NotificationItemBinding2;
import app.ui.binding2.NameTextBinding;
import app.ui.binding2.OrderProductBinding;
import app.ui.binding2.ActionItemBinding;
import app.ui.binding2.BrandFilterItemBinding;
import app.ui.binding2.CouponItemBinding2;
import app.ui.binding2.CartItemBinding;
import app.ui.binding2.PromotionSellerBinding;
import app.ui.binding2.PaymentBankBinding;
import app.ui.binding2.PaymentMethodBinding;
import app.ui.binding2.BrandLogoBinding;
import app.ui.binding2.AttributeValueBinding2;
import app.ui.binding2.ProductInfoBinding2;
import app.ui.binding2.OrderInfoProductBinding;
import app.ui.binding2.OrderProductBinding2;
import app.ui.binding2.SuggestionItemBinding3;
import app.ui.binding2.ProductThumbBinding;
import app.ui.binding2.ProgressBinding2;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.SingleTextBinding2;
import app.ui.binding2.BadgeBinding;
import app.ui.binding2.ItemStatusBinding;
import app.ui.binding2.CartSelectionBinding;
import app.ui.binding2.ItemClickBinding;
import app.ui.binding2.AppliedPromotionBinding;
import app.ui.binding2.TextBadgeBinding;
import app.ui.binding2.PointBadgeBinding;
import app.ui.binding2.IconRowBinding;
import app.ui.binding2.ProgressBinding3;
import app.ui.binding2.OptionItemBinding;
import app.ui.binding2.IconClickBinding;
import app.ui.binding2.SuggestionItemBinding2;
import app.ui.binding2.QuantityBinding2;
import app.ui.binding2.ToggleItemBinding;
import app.ui.binding2.FrameTextBinding;
import app.ui.binding2.RecyclerBinding2;
import app.ui.binding2.BillingInfoBinding2;
import app.ui.binding2.BrandFilterBinding;
import app.ui.binding2.ImageTextBinding2;
import app.ui.binding2.TintedTextBinding;
import app.ui.binding2.ExpandableItemsBinding;
import app.ui.binding2.ButtonBinding;
import app.ui.binding2.AppBarBinding4;
import app.ui.binding2.ButtonRowBinding;
import app.ui.binding2.ProgressBarBinding;
import app.ui.binding2.CoordinatorBinding;
import app.ui.binding2.RecyclerBinding3;
import app.ui.binding2.CouponListBinding2;
import app.ui.binding2.SingleLayoutBinding;
import app.ui.binding2.OrderItemBinding;
import app.ui.binding2.OrderProductImagesBinding;
import app.ui.binding2.AddressTitleBinding;
import app.ui.binding2.PromotionBenefitsBinding;
import app.ui.binding2.TitleValueBinding;
import app.ui.binding2.OtpBinding2;
import app.ui.binding2.VnPayMethodBinding;
import app.ui.binding2.PriceRangeBindingImpl;
import app.ui.binding2.BrivaTroBinding4;
import app.ui.binding2.ProductDescriptionBinding2;
import app.ui.binding2.ProductSpecificationBinding;
import app.ui.binding2.SellerBinding;
import app.ui.binding2.PromotionFilterBinding2;
import app.ui.binding2.PromotionBinding;
import app.ui.binding2.SellerMoneyItemBinding;
import app.ui.binding2.TextVisibilityBinding;
import app.ui.binding2.PromotionBindingImpl;
import app.ui.binding2.PromotionSellersBinding;
import app.ui.binding2.CartSummaryBinding;
import app.ui.binding2.OrderSummaryBinding3;
import app.ui.binding2.PromotionBinding3;
import app.ui.binding2.IconTextBinding;
import app.ui.binding2.TextFieldBinding;
import app.ui.binding2.ItemTextBinding;
import app.ui.binding2.EditTextBinding;
import app.ui.binding2.RotatableIconBindingImpl;
import app.ui.binding2.ShippingAddressBinding;
import app.ui.binding2.ListingToggleBinding;
import app.ui.binding2.ShoppingCartBinding;
import app.ui.binding2.AddressSearchBinding;
import app.ui.binding2.CheckoutHintBinding;
import app.ui.binding2.SectionBenefitBinding;
import app.ui.binding2.PopupRecyclerBinding;
import app.ui.binding2.SetDefaultCustomizeDeleteBinding;
import app.ui.binding2.StepHintFooterBindingImpl;
import app.ui.binding2.TextViewBindingImpl;
import app.ui.binding2.QuantityControllerBinding2;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * Extends the androidx DataBinderMapper. Its only state is the static layoutIds table, which is
 * filled once during class initialization and then only read, by both getDataBinder overloads and
 * by getLayoutId. Every instance therefore answers alike, and the methods need no particular call
 * order. The index stored for a layout is the key that every switch below uses. A layout's table
 * entry and its switch cases must be changed together, or lookups for that layout return null or
 * reach the wrong binding class.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to 1-based indices used by the switches below.
    public static final SparseIntArray layoutIds = new SparseIntArray(206);

    static {
        // Values run from 1 to 206 with no gaps or repeats, and they follow the alphabetical order
        // of the layout names. No entry stores 0, because SparseIntArray.get returns 0 for an
        // absent key and every reader here treats 0 as "not registered". Inserting a layout at its
        // alphabetical position would shift every later index, and with it every later switch
        // case. Appending it as 207 leaves the existing numbers alone.
        layoutIds.put(R.layout.activity_main, 1);
        // activity_splash gets index 2. The single-view switch pairs it with
        // SimpleLayoutBindingImpl, and (2 - 1) / 50 = 0 keeps it in the inline first block. The
        // pairing comes only from that case; no rule ties a binding class name to its layout name.
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.cart_quote_detail_layout, 3);
        layoutIds.put(R.layout.content_app_snackbar, 4);
        layoutIds.put(R.layout.content_attribute_section, 5);
        layoutIds.put(R.layout.dialog_choose_quantity_and_variations, 6);
        layoutIds.put(R.layout.dialog_quote, 7);
        layoutIds.put(R.layout.dialog_simple, 8);
        layoutIds.put(R.layout.dialog_sort_selector, 9);
        layoutIds.put(R.layout.fragment_account, 10);
        layoutIds.put(R.layout.fragment_address_book, 11);
        layoutIds.put(R.layout.fragment_browser, 12);
        layoutIds.put(R.layout.fragment_card_payment, 13);
        layoutIds.put(R.layout.fragment_cart, 14);
        layoutIds.put(R.layout.fragment_category, 15);
        layoutIds.put(R.layout.fragment_category_detail, 16);
        layoutIds.put(R.layout.fragment_choose_shipping_contact, 17);
        layoutIds.put(R.layout.fragment_cod_confirm, 18);
        layoutIds.put(R.layout.fragment_compact_product_list, 19);
        layoutIds.put(R.layout.fragment_create_order_error, 20);
        layoutIds.put(R.layout.fragment_create_order_pending, 21);
        layoutIds.put(R.layout.fragment_create_order_success, 22);
        layoutIds.put(R.layout.fragment_flash_deal, 23);
        // fragment_home gets index 24, a handy example. In the single-view path, (24 - 1) / 50 = 0
        // selects the inline first block, which builds HomeBinding when the tag matches. The
        // View[] overload has no case for 24, so it returns null for this layout.
        layoutIds.put(R.layout.fragment_home, 24);
        layoutIds.put(R.layout.fragment_home_recent_products, 25);
        layoutIds.put(R.layout.fragment_login, 26);
        layoutIds.put(R.layout.fragment_login_by_phone, 27);
        layoutIds.put(R.layout.fragment_mobile_banking_payment, 28);
        layoutIds.put(R.layout.fragment_navigation, 29);
        layoutIds.put(R.layout.fragment_notification, 30);
        layoutIds.put(R.layout.fragment_online_payment, 31);
        layoutIds.put(R.layout.fragment_order_detail, 32);
        layoutIds.put(R.layout.fragment_order_info, 33);
        layoutIds.put(R.layout.fragment_order_management, 34);
        layoutIds.put(R.layout.fragment_order_status, 35);
        layoutIds.put(R.layout.fragment_order_wait_for_pay, 36);
        layoutIds.put(R.layout.fragment_payment, 37);
        layoutIds.put(R.layout.fragment_point_history, 38);
        layoutIds.put(R.layout.fragment_product_attributes, 39);
        layoutIds.put(R.layout.fragment_product_description, 40);
        layoutIds.put(R.layout.fragment_product_detail, 41);
        layoutIds.put(R.layout.fragment_product_filter, 42);
        layoutIds.put(R.layout.fragment_product_images, 43);
        layoutIds.put(R.layout.fragment_product_list, 44);
        layoutIds.put(R.layout.fragment_profile, 45);
        layoutIds.put(R.layout.fragment_qr_account, 46);
        layoutIds.put(R.layout.fragment_setting, 47);
        layoutIds.put(R.layout.fragment_shipping_detail, 48);
        layoutIds.put(R.layout.fragment_simple_product_list, 49);
        // Index 50 is the last one in block 0, since (50 - 1) / 50 = 0 by integer division.
        layoutIds.put(R.layout.fragment_suggestion, 50);
        // Index 51 opens block 1, since (51 - 1) / 50 = 1. Its case therefore sits in the second
        // inline switch, not the first.
        layoutIds.put(R.layout.fragment_tpay_integration, 51);
        layoutIds.put(R.layout.fragment_tpay_otp, 52);
        layoutIds.put(R.layout.fragment_tpay_payment, 53);
        layoutIds.put(R.layout.fragment_vnpay_payment, 54);
        layoutIds.put(R.layout.item_add_contact_shipping, 55);
        layoutIds.put(R.layout.item_attribute_section, 56);
        layoutIds.put(R.layout.item_attribute_value_view, 57);
        layoutIds.put(R.layout.item_bank_app_view, 58);
        layoutIds.put(R.layout.item_bank_recent_view, 59);
        layoutIds.put(R.layout.item_bank_web_view, 60);
        layoutIds.put(R.layout.item_brand, 61);
        layoutIds.put(R.layout.item_brand_view, 62);
        layoutIds.put(R.layout.item_cart_order_coupon, 63);
        layoutIds.put(R.layout.item_cart_product, 64);
        layoutIds.put(R.layout.item_cart_seller_summary, 65);
        layoutIds.put(R.layout.item_category, 66);
        layoutIds.put(R.layout.item_choose_coupon, 67);
        layoutIds.put(R.layout.item_choose_product_benefit, 68);
        layoutIds.put(R.layout.item_choose_product_benefit_label, 69);
        layoutIds.put(R.layout.item_combo, 70);
        layoutIds.put(R.layout.item_combo_detail_item, 71);
        layoutIds.put(R.layout.item_combo_detail_main, 72);
        layoutIds.put(R.layout.item_combo_detail_total, 73);
        layoutIds.put(R.layout.item_default_gift, 74);
        layoutIds.put(R.layout.item_flash_deal_product, 75);
        layoutIds.put(R.layout.item_flash_deal_time_ranges, 76);
        layoutIds.put(R.layout.item_grid_product, 77);
        layoutIds.put(R.layout.item_grid_product_full, 78);
        layoutIds.put(R.layout.item_grid_product_medium, 79);
        layoutIds.put(R.layout.item_grid_product_medium_masan, 80);
        layoutIds.put(R.layout.item_grid_product_mini, 81);
        layoutIds.put(R.layout.item_header_coupon, 82);
        layoutIds.put(R.layout.item_home_banner, 83);
        layoutIds.put(R.layout.item_home_best_sale_category, 84);
        layoutIds.put(R.layout.item_home_category, 85);
        layoutIds.put(R.layout.item_home_chosen_warehouse, 86);
        layoutIds.put(R.layout.item_home_flash_sale_product, 87);
        layoutIds.put(R.layout.item_home_new_seller_product, 88);
        layoutIds.put(R.layout.item_home_recent_product, 89);
        layoutIds.put(R.layout.item_home_recently_suggestion, 90);
        layoutIds.put(R.layout.item_home_section_title_flash_sale, 91);
        layoutIds.put(R.layout.item_home_top_brand, 92);
        layoutIds.put(R.layout.item_icon, 93);
        layoutIds.put(R.layout.item_list_grid_product, 94);
        layoutIds.put(R.layout.item_list_product, 95);
        layoutIds.put(R.layout.item_loading_more, 96);
        layoutIds.put(R.layout.item_location, 97);
        layoutIds.put(R.layout.item_notification, 98);
        layoutIds.put(R.layout.item_only_for_you_category, 99);
        layoutIds.put(R.layout.item_order_combined, 100);
        // Index 101 opens block 2, the first block that is not handled inline. (101 - 1) / 50 = 2
        // sends it to bindFirstRange, which has cases for 101 to 150.
        layoutIds.put(R.layout.item_order_coupon, 101);
        layoutIds.put(R.layout.item_order_info_product, 102);
        layoutIds.put(R.layout.item_order_separated, 103);
        layoutIds.put(R.layout.item_popular_suggestion, 104);
        layoutIds.put(R.layout.item_product, 105);
        layoutIds.put(R.layout.item_product_detail_info_item, 106);
        layoutIds.put(R.layout.item_product_image, 107);
        layoutIds.put(R.layout.item_product_image_fullscreen, 108);
        layoutIds.put(R.layout.item_product_image_slider, 109);
        layoutIds.put(R.layout.item_product_loading, 110);
        layoutIds.put(R.layout.item_product_recommend_empty, 111);
        layoutIds.put(R.layout.item_product_recommend_title, 112);
        layoutIds.put(R.layout.item_promotion_benefit, 113);
        layoutIds.put(R.layout.item_promotion_order_sumary_view, 114);
        layoutIds.put(R.layout.item_promotion_warning, 115);
        layoutIds.put(R.layout.item_quick_filter_view, 116);
        layoutIds.put(R.layout.item_selective_promotions, 117);
        layoutIds.put(R.layout.item_seller_note, 118);
        layoutIds.put(R.layout.item_seller_order_info, 119);
        layoutIds.put(R.layout.item_seller_promotion_detail, 120);
        layoutIds.put(R.layout.item_seller_shipping_fee, 121);
        layoutIds.put(R.layout.item_shipping_contact, 122);
        layoutIds.put(R.layout.item_sort_method_view, 123);
        layoutIds.put(R.layout.item_suggestion, 124);
        layoutIds.put(R.layout.item_variant_image, 125);
        layoutIds.put(R.layout.item_variant_text, 126);
        layoutIds.put(R.layout.item_vnpay_promotion, 127);
        layoutIds.put(R.layout.item_warehouse, 128);
        // Index 129 is the first layout whose binding is built over a View array. It and 24 other
        // indices between 129 and 190 also have cases in the View[] overload of getDataBinder. No
        // layout outside that group has such a case.
        layoutIds.put(R.layout.layout_account_action, 129);
        layoutIds.put(R.layout.layout_account_header, 130);
        layoutIds.put(R.layout.layout_app_header_view, 131);
        layoutIds.put(R.layout.layout_app_toast, 132);
        layoutIds.put(R.layout.layout_attribute_filter_view, 133);
        layoutIds.put(R.layout.layout_auto_carousel_view, 134);
        layoutIds.put(R.layout.layout_base_section, 135);
        layoutIds.put(R.layout.layout_base_single_list_section, 136);
        layoutIds.put(R.layout.layout_billing_info, 137);
        layoutIds.put(R.layout.layout_brand_filter_view, 138);
        layoutIds.put(R.layout.layout_button_login, 139);
        layoutIds.put(R.layout.layout_cart_view, 140);
        layoutIds.put(R.layout.layout_combo_section, 141);
        layoutIds.put(R.layout.layout_common_empty, 142);
        layoutIds.put(R.layout.layout_common_header_view, 143);
        layoutIds.put(R.layout.layout_common_popup_header_view, 144);
        layoutIds.put(R.layout.layout_empty, 145);
        layoutIds.put(R.layout.layout_flash_deal_count_down_timer, 146);
        layoutIds.put(R.layout.layout_flash_deal_progress_bar, 147);
        layoutIds.put(R.layout.layout_gift_view, 148);
        layoutIds.put(R.layout.layout_home_flash_sale_progress_bar, 149);
        layoutIds.put(R.layout.layout_home_top_header, 150);
        // Index 151 opens block 3. (151 - 1) / 50 = 3 routes it to bindSecondRange, which covers
        // 151 to 200.
        layoutIds.put(R.layout.layout_horizontal_products_section, 151);
        layoutIds.put(R.layout.layout_list_promotion_coupon, 152);
        layoutIds.put(R.layout.layout_only_for_you_categories_stickview, 153);
        layoutIds.put(R.layout.layout_order_detail_basic_order, 154);
        layoutIds.put(R.layout.layout_order_detail_header, 155);
        layoutIds.put(R.layout.layout_order_detail_note, 156);
        layoutIds.put(R.layout.layout_order_detail_payment_type, 157);
        layoutIds.put(R.layout.layout_order_detail_pricing, 158);
        layoutIds.put(R.layout.layout_order_payment_view, 159);
        layoutIds.put(R.layout.layout_order_product_images, 160);
        layoutIds.put(R.layout.layout_order_promotion, 161);
        layoutIds.put(R.layout.layout_order_status_tab, 162);
        layoutIds.put(R.layout.layout_otp, 163);
        layoutIds.put(R.layout.layout_payment_method_view, 164);
        layoutIds.put(R.layout.layout_price_filter_view, 165);
        layoutIds.put(R.layout.layout_product_detail_basic_info, 166);
        layoutIds.put(R.layout.layout_product_detail_description, 167);
        layoutIds.put(R.layout.layout_product_detail_info, 168);
        layoutIds.put(R.layout.layout_product_detail_seller, 169);
        layoutIds.put(R.layout.layout_product_detail_seller_policy, 170);
        layoutIds.put(R.layout.layout_product_variant_configuration, 171);
        layoutIds.put(R.layout.layout_profile_info, 172);
        layoutIds.put(R.layout.layout_profile_input_info, 173);
        layoutIds.put(R.layout.layout_promotion_filter_view, 174);
        layoutIds.put(R.layout.layout_promotion_order_summary_view, 175);
        layoutIds.put(R.layout.layout_promotion_seller_horizontal_item, 176);
        layoutIds.put(R.layout.layout_promotion_seller_item, 177);
        layoutIds.put(R.layout.layout_promotion_summary, 178);
        layoutIds.put(R.layout.layout_promotions_seller, 179);
        layoutIds.put(R.layout.layout_quote_by_seller_detail, 180);
        layoutIds.put(R.layout.layout_quote_detail, 181);
        layoutIds.put(R.layout.layout_quote_seller_item, 182);
        layoutIds.put(R.layout.layout_request_otp, 183);
        layoutIds.put(R.layout.layout_search_view, 184);
        layoutIds.put(R.layout.layout_shipping_address_view, 185);
        layoutIds.put(R.layout.layout_single_button_footer_view, 186);
        layoutIds.put(R.layout.layout_sticky_product, 187);
        layoutIds.put(R.layout.partial_common_labelled_edittext, 188);
        layoutIds.put(R.layout.partial_info_caption_view, 189);
        layoutIds.put(R.layout.partial_quantity_controller_view, 190);
        layoutIds.put(R.layout.partial_see_more_button, 191);
        layoutIds.put(R.layout.partial_shipping_detail_user_information_layout, 192);
        layoutIds.put(R.layout.partial_sort_filter_button, 193);
        layoutIds.put(R.layout.popup_add_to_cart_success, 194);
        layoutIds.put(R.layout.popup_choose_address, 195);
        layoutIds.put(R.layout.popup_choose_order_coupon, 196);
        layoutIds.put(R.layout.popup_choose_product_gift, 197);
        layoutIds.put(R.layout.popup_choose_warehouse, 198);
        layoutIds.put(R.layout.popup_combo_detail, 199);
        layoutIds.put(R.layout.popup_mobile_banking_hint, 200);
        // Index 201 opens block 4. (201 - 1) / 50 = 4 routes it to bindThirdRange, whose cases
        // stop at 206.
        layoutIds.put(R.layout.popup_selective_promotion_detail, 201);
        layoutIds.put(R.layout.popup_seller_promotion_detail, 202);
        layoutIds.put(R.layout.popup_shipping_contact_option, 203);
        layoutIds.put(R.layout.popup_vnpay_hint, 204);
        layoutIds.put(R.layout.product_shipping_warning, 205);
        // The last index, 206, equals the initial capacity given to the SparseIntArray. A new
        // index 207 would give (207 - 1) / 50 = 4 and reach bindThirdRange. That method returns
        // null for any index it has no case for, and getDataBinder then returns that null. So a
        // new layout needs both a put here and a case there.
        layoutIds.put(R.layout.widget_quantity_item, 206);
    }

    /**
     * Builds the binding for one inflated root view. Flow: the layout id becomes an index through
     * layoutIds, the root's tag is read, the index picks a block of fifty, and a case compares the
     * tag before constructing. It returns null only for an unregistered layout id. For a
     * registered one it either returns a binding or throws. Example: fragment_home maps to index
     * 24, (24 - 1) / 50 = 0 picks the inline first block, and case 24 builds HomeBinding if the
     * tag is "layout/fragment_home_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutIds.get yields 0 for any layout id that was never put in the table. Such an id
        // skips the whole branch and reaches the final return null without the view being touched.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every stored index is at least 1, so this test is exactly "the layout is registered".
        // Negative values never occur because no put uses one.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be registered. Views of
            // unregistered layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // A registered layout with an untagged root throws a plain RuntimeException instead of
            // returning null. Because of this, a null result from this method always means the
            // layout id is unregistered, never that the view was unusable.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Holds the helper's result for blocks 2 to 4 only. The inline blocks 0 and 1 return
            // or throw straight from their cases and never assign it.
            ViewDataBinding dataBinding = null;
            // Indices are split into blocks of 50; blocks 2 to 4 are handled by helper methods.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 takes indices 1 to 50. Example: index 50 gives (50 - 1) / 50 = 0 and
                // stays here, while index 51 gives 50 / 50 = 1 and moves on. The block boundary
                // therefore falls between 50 and 51, not between 49 and 50.
                case 0: {
                    switch(localizedLayoutId) {
                        // Each case follows one shape. The tag must equal "layout/" plus the
                        // layout name plus "_0", or the case throws. A wrong tag is never treated
                        // as an unknown layout and never falls through to null. The string literal
                        // sits on the left of equals, so the comparison itself cannot throw a
                        // NullPointerException.
                        case 1: {
                            if ("layout/activity_main_0".equals(tag)) {
                                return new FrameLayoutBindingImpl(component, view);
                            }
                            // A tag that is not a String also fails equals and lands here. The
                            // message embeds the received tag's string form. Example: a root
                            // tagged "layout/activity_splash_0" passed with the activity_main
                            // layout id gives "The tag for activity_main is invalid. Received:
                            // layout/activity_splash_0".
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new SimpleLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        // Index 3 builds QuoteDetailBinding. Which class a layout gets is decided
                        // only by these cases. Changing a layout's binding class means editing its
                        // case here and, for array-built layouts, the matching case in the View[]
                        // overload too.
                        case 3: {
                            if ("layout/cart_quote_detail_layout_0".equals(tag)) {
                                return new QuoteDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for cart_quote_detail_layout is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/content_app_snackbar_0".equals(tag)) {
                                // Index 4 pairs content_app_snackbar with AddressBinding. This is
                                // another case where the class name and the layout name share
                                // nothing. The case, not the names, is the source of truth when
                                // tracing which binding a screen receives.
                                return new AddressBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for content_app_snackbar is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout/content_attribute_section_0".equals(tag)) {
                                return new RecyclerOnlyBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for content_attribute_section is invalid. Received: " + tag);
                        }
                        case 6: {
                            if ("layout/dialog_choose_quantity_and_variations_0".equals(tag)) {
                                return new FooterBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_choose_quantity_and_variations is invalid. Received: " + tag);
                        }
                        case 7: {
                            if ("layout/dialog_quote_0".equals(tag)) {
                                return new CartQuoteSheetBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_quote is invalid. Received: " + tag);
                        }
                        case 8: {
                            if ("layout/dialog_simple_0".equals(tag)) {
                                return new TitleMessageActionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/dialog_sort_selector_0".equals(tag)) {
                                return new AppHeaderListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_sort_selector is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout/fragment_account_0".equals(tag)) {
                                return new AccountBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                        }
                        case 11: {
                            if ("layout/fragment_address_book_0".equals(tag)) {
                                return new ChooseShippingContactBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
                        }
                        case 12: {
                            if ("layout/fragment_browser_0".equals(tag)) {
                                return new WebViewBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
                        }
                        case 13: {
                            if ("layout/fragment_card_payment_0".equals(tag)) {
                                return new PaymentMethodBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
                        }
                        case 14: {
                            if ("layout/fragment_cart_0".equals(tag)) {
                                // Index 14: (14 - 1) / 50 = 0, so fragment_cart is resolved in
                                // this inline block and builds CartBinding.
                                return new CartBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
                        }
                        case 15: {
                            if ("layout/fragment_category_0".equals(tag)) {
                                return new HeaderLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                        }
                        case 16: {
                            if ("layout/fragment_category_detail_0".equals(tag)) {
                                return new CategoriesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
                        }
                        case 17: {
                            if ("layout/fragment_choose_shipping_contact_0".equals(tag)) {
                                return new ContactBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_shipping_contact is invalid. Received: " + tag);
                        }
                        case 18: {
                            if ("layout/fragment_cod_confirm_0".equals(tag)) {
                                return new CheckoutBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_cod_confirm is invalid. Received: " + tag);
                        }
                        case 19: {
                            if ("layout/fragment_compact_product_list_0".equals(tag)) {
                                return new CategoryListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_compact_product_list is invalid. Received: " + tag);
                        }
                        case 20: {
                            if ("layout/fragment_create_order_error_0".equals(tag)) {
                                return new OrderResultErrorBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_create_order_error is invalid. Received: " + tag);
                        }
                        case 21: {
                            if ("layout/fragment_create_order_pending_0".equals(tag)) {
                                return new OrderTicketResultBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_create_order_pending is invalid. Received: " + tag);
                        }
                        case 22: {
                            if ("layout/fragment_create_order_success_0".equals(tag)) {
                                return new OrderTicketResultBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_create_order_success is invalid. Received: " + tag);
                        }
                        case 23: {
                            if ("layout/fragment_flash_deal_0".equals(tag)) {
                                return new BrivaTroBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_flash_deal is invalid. Received: " + tag);
                        }
                        case 24: {
                            if ("layout/fragment_home_0".equals(tag)) {
                                // Index 24 is the worked example above. A root tagged
                                // "layout/fragment_home_0" yields HomeBinding; any other tag
                                // throws with the received value in the message.
                                return new HomeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        }
                        case 25: {
                            if ("layout/fragment_home_recent_products_0".equals(tag)) {
                                return new ProductItemBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_recent_products is invalid. Received: " + tag);
                        }
                        case 26: {
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new LoginBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                        }
                        case 27: {
                            if ("layout/fragment_login_by_phone_0".equals(tag)) {
                                return new HeaderOtpBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_by_phone is invalid. Received: " + tag);
                        }
                        case 28: {
                            if ("layout/fragment_mobile_banking_payment_0".equals(tag)) {
                                return new BankSearchBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_mobile_banking_payment is invalid. Received: " + tag);
                        }
                        case 29: {
                            if ("layout/fragment_navigation_0".equals(tag)) {
                                return new MainNavBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
                        }
                        case 30: {
                            if ("layout/fragment_notification_0".equals(tag)) {
                                return new NotificationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                        }
                        case 31: {
                            if ("layout/fragment_online_payment_0".equals(tag)) {
                                return new WebPageBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_online_payment is invalid. Received: " + tag);
                        }
                        case 32: {
                            if ("layout/fragment_order_detail_0".equals(tag)) {
                                return new OrderDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
                        }
                        case 33: {
                            if ("layout/fragment_order_info_0".equals(tag)) {
                                return new CheckoutBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
                        }
                        case 34: {
                            if ("layout/fragment_order_management_0".equals(tag)) {
                                return new OrderManagementBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_management is invalid. Received: " + tag);
                        }
                        case 35: {
                            if ("layout/fragment_order_status_0".equals(tag)) {
                                return new OrderListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
                        }
                        case 36: {
                            if ("layout/fragment_order_wait_for_pay_0".equals(tag)) {
                                return new OrderPaymentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_wait_for_pay is invalid. Received: " + tag);
                        }
                        case 37: {
                            if ("layout/fragment_payment_0".equals(tag)) {
                                return new PaymentMethodFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
                        }
                        case 38: {
                            if ("layout/fragment_point_history_0".equals(tag)) {
                                return new HistoryFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
                        }
                        case 39: {
                            if ("layout/fragment_product_attributes_0".equals(tag)) {
                                return new ProductAttributesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_attributes is invalid. Received: " + tag);
                        }
                        case 40: {
                            if ("layout/fragment_product_description_0".equals(tag)) {
                                return new ProductDescriptionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
                        }
                        case 41: {
                            if ("layout/fragment_product_detail_0".equals(tag)) {
                                return new ProductDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                        }
                        case 42: {
                            if ("layout/fragment_product_filter_0".equals(tag)) {
                                return new ListScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
                        }
                        case 43: {
                            if ("layout/fragment_product_images_0".equals(tag)) {
                                return new FragmentProductImagesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_images is invalid. Received: " + tag);
                        }
                        case 44: {
                            if ("layout/fragment_product_list_0".equals(tag)) {
                                return new ProductListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
                        }
                        case 45: {
                            if ("layout/fragment_profile_0".equals(tag)) {
                                return new ProfileInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                        }
                        case 46: {
                            if ("layout/fragment_qr_account_0".equals(tag)) {
                                return new OrderTicketBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_qr_account is invalid. Received: " + tag);
                        }
                        case 47: {
                            if ("layout/fragment_setting_0".equals(tag)) {
                                return new SettingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                        }
                        case 48: {
                            if ("layout/fragment_shipping_detail_0".equals(tag)) {
                                return new ShippingDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_shipping_detail is invalid. Received: " + tag);
                        }
                        case 49: {
                            if ("layout/fragment_simple_product_list_0".equals(tag)) {
                                return new ProductListBinding5(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_simple_product_list is invalid. Received: " + tag);
                        }
                        // Index 50 is the last case of block 0. Every index from 1 to 50 has a
                        // case here, and each case returns or throws. A registered index in this
                        // block therefore never leaves through the shared return null.
                        case 50: {
                            if ("layout/fragment_suggestion_0".equals(tag)) {
                                return new SearchSuggestionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
                        }
                    }
                    // Leaves the outer switch; from here control goes to the method's final return
                    // null.
                    break;
                }
                // Block 1 covers 51 to 100. Index 100 gives 99 / 50 = 1 and is handled here. Index
                // 101 gives 100 / 50 = 2 and goes to bindFirstRange instead.
                case 1: {
                    switch(localizedLayoutId) {
                        // Index 51 is the first case of block 1. Like block 0, this block has a
                        // case for every index from 51 to 100.
                        case 51: {
                            if ("layout/fragment_tpay_integration_0".equals(tag)) {
                                return new WebPageBinding3(component, view);
                            }
                            // The throw uses the same message form as block 0, so a tag mismatch
                            // reads the same whichever block catches it.
                            throw new IllegalArgumentException("The tag for fragment_tpay_integration is invalid. Received: " + tag);
                        }
                        case 52: {
                            if ("layout/fragment_tpay_otp_0".equals(tag)) {
                                return new OtpBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_tpay_otp is invalid. Received: " + tag);
                        }
                        case 53: {
                            if ("layout/fragment_tpay_payment_0".equals(tag)) {
                                return new OrderSummaryBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_tpay_payment is invalid. Received: " + tag);
                        }
                        case 54: {
                            if ("layout/fragment_vnpay_payment_0".equals(tag)) {
                                return new VnPayQrBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_vnpay_payment is invalid. Received: " + tag);
                        }
                        case 55: {
                            if ("layout/item_add_contact_shipping_0".equals(tag)) {
                                return new LinkItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_contact_shipping is invalid. Received: " + tag);
                        }
                        case 56: {
                            if ("layout/item_attribute_section_0".equals(tag)) {
                                return new ItemAttributeSectionBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_attribute_section is invalid. Received: " + tag);
                        }
                        case 57: {
                            if ("layout/item_attribute_value_view_0".equals(tag)) {
                                return new AttributeValueBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_attribute_value_view is invalid. Received: " + tag);
                        }
                        case 58: {
                            if ("layout/item_bank_app_view_0".equals(tag)) {
                                return new PaymentBankBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_bank_app_view is invalid. Received: " + tag);
                        }
                        case 59: {
                            if ("layout/item_bank_recent_view_0".equals(tag)) {
                                return new PaymentMethodBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_bank_recent_view is invalid. Received: " + tag);
                        }
                        case 60: {
                            if ("layout/item_bank_web_view_0".equals(tag)) {
                                return new BrandLogoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_bank_web_view is invalid. Received: " + tag);
                        }
                        case 61: {
                            if ("layout/item_brand_0".equals(tag)) {
                                return new ActionItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
                        }
                        case 62: {
                            if ("layout/item_brand_view_0".equals(tag)) {
                                return new BrandFilterItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_brand_view is invalid. Received: " + tag);
                        }
                        case 63: {
                            if ("layout/item_cart_order_coupon_0".equals(tag)) {
                                return new CouponItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_cart_order_coupon is invalid. Received: " + tag);
                        }
                        case 64: {
                            if ("layout/item_cart_product_0".equals(tag)) {
                                // Index 64: (64 - 1) / 50 = 1, so this second inline block builds
                                // CartItemBinding for item_cart_product.
                                return new CartItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
                        }
                        case 65: {
                            if ("layout/item_cart_seller_summary_0".equals(tag)) {
                                return new PromotionSellerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_cart_seller_summary is invalid. Received: " + tag);
                        }
                        case 66: {
                            if ("layout/item_category_0".equals(tag)) {
                                return new MenuItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                        }
                        case 67: {
                            if ("layout/item_choose_coupon_0".equals(tag)) {
                                return new ChoiceItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
                        }
                        case 68: {
                            if ("layout/item_choose_product_benefit_0".equals(tag)) {
                                return new ProductBenefitBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_choose_product_benefit is invalid. Received: " + tag);
                        }
                        case 69: {
                            if ("layout/item_choose_product_benefit_label_0".equals(tag)) {
                                return new ItemChooseProductBenefitLabelBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_choose_product_benefit_label is invalid. Received: " + tag);
                        }
                        case 70: {
                            if ("layout/item_combo_0".equals(tag)) {
                                return new ProductItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_combo is invalid. Received: " + tag);
                        }
                        case 71: {
                            if ("layout/item_combo_detail_item_0".equals(tag)) {
                                return new PriceInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_combo_detail_item is invalid. Received: " + tag);
                        }
                        case 72: {
                            if ("layout/item_combo_detail_main_0".equals(tag)) {
                                return new PromotionBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_combo_detail_main is invalid. Received: " + tag);
                        }
                        case 73: {
                            if ("layout/item_combo_detail_total_0".equals(tag)) {
                                return new ComboSectionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_combo_detail_total is invalid. Received: " + tag);
                        }
                        case 74: {
                            if ("layout/item_default_gift_0".equals(tag)) {
                                return new TextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_default_gift is invalid. Received: " + tag);
                        }
                        case 75: {
                            if ("layout/item_flash_deal_product_0".equals(tag)) {
                                return new BrivaTroBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_flash_deal_product is invalid. Received: " + tag);
                        }
                        case 76: {
                            if ("layout/item_flash_deal_time_ranges_0".equals(tag)) {
                                return new BrivaTroBinding5(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_flash_deal_time_ranges is invalid. Received: " + tag);
                        }
                        case 77: {
                            if ("layout/item_grid_product_0".equals(tag)) {
                                return new SearchItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_grid_product is invalid. Received: " + tag);
                        }
                        case 78: {
                            if ("layout/item_grid_product_full_0".equals(tag)) {
                                return new ProductAddToCartBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_grid_product_full is invalid. Received: " + tag);
                        }
                        case 79: {
                            if ("layout/item_grid_product_medium_0".equals(tag)) {
                                return new ProductQuantityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_grid_product_medium is invalid. Received: " + tag);
                        }
                        case 80: {
                            if ("layout/item_grid_product_medium_masan_0".equals(tag)) {
                                // Index 80 builds CartItemBindingImpl, a different class from the
                                // CartItemBinding built for index 64. The two names must not be
                                // confused when changing either case.
                                return new CartItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_grid_product_medium_masan is invalid. Received: " + tag);
                        }
                        case 81: {
                            if ("layout/item_grid_product_mini_0".equals(tag)) {
                                return new ProductImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_grid_product_mini is invalid. Received: " + tag);
                        }
                        case 82: {
                            if ("layout/item_header_coupon_0".equals(tag)) {
                                return new ItemHeaderCouponBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_header_coupon is invalid. Received: " + tag);
                        }
                        case 83: {
                            if ("layout/item_home_banner_0".equals(tag)) {
                                return new ImageLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
                        }
                        case 84: {
                            if ("layout/item_home_best_sale_category_0".equals(tag)) {
                                return new CategoryItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_best_sale_category is invalid. Received: " + tag);
                        }
                        case 85: {
                            if ("layout/item_home_category_0".equals(tag)) {
                                return new ImageNameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
                        }
                        case 86: {
                            if ("layout/item_home_chosen_warehouse_0".equals(tag)) {
                                return new IconWarehouseBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_chosen_warehouse is invalid. Received: " + tag);
                        }
                        case 87: {
                            if ("layout/item_home_flash_sale_product_0".equals(tag)) {
                                return new FlashSaleItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_flash_sale_product is invalid. Received: " + tag);
                        }
                        case 88: {
                            if ("layout/item_home_new_seller_product_0".equals(tag)) {
                                return new ProductImageBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_new_seller_product is invalid. Received: " + tag);
                        }
                        case 89: {
                            if ("layout/item_home_recent_product_0".equals(tag)) {
                                return new ProductItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_recent_product is invalid. Received: " + tag);
                        }
                        case 90: {
                            if ("layout/item_home_recently_suggestion_0".equals(tag)) {
                                return new SearchHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_recently_suggestion is invalid. Received: " + tag);
                        }
                        case 91: {
                            if ("layout/item_home_section_title_flash_sale_0".equals(tag)) {
                                return new BrivaTroTimerBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_section_title_flash_sale is invalid. Received: " + tag);
                        }
                        case 92: {
                            if ("layout/item_home_top_brand_0".equals(tag)) {
                                return new ImageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_top_brand is invalid. Received: " + tag);
                        }
                        case 93: {
                            if ("layout/item_icon_0".equals(tag)) {
                                return new IconBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
                        }
                        case 94: {
                            if ("layout/item_list_grid_product_0".equals(tag)) {
                                return new ProductCartItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_list_grid_product is invalid. Received: " + tag);
                        }
                        case 95: {
                            if ("layout/item_list_product_0".equals(tag)) {
                                return new ProductCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_list_product is invalid. Received: " + tag);
                        }
                        case 96: {
                            if ("layout/item_loading_more_0".equals(tag)) {
                                return new ProgressLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_loading_more is invalid. Received: " + tag);
                        }
                        case 97: {
                            if ("layout/item_location_0".equals(tag)) {
                                return new SelectableItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
                        }
                        case 98: {
                            if ("layout/item_notification_0".equals(tag)) {
                                return new NotificationItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                        }
                        case 99: {
                            if ("layout/item_only_for_you_category_0".equals(tag)) {
                                return new NameTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_only_for_you_category is invalid. Received: " + tag);
                        }
                        case 100: {
                            if ("layout/item_order_combined_0".equals(tag)) {
                                // Index 100 is the last index handled inline. Anything higher is
                                // resolved by one of the three helper methods below.
                                return new OrderProductBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_order_combined is invalid. Received: " + tag);
                        }
                    }
                    // Reached only for an index in 51 to 100 without a case. Every such index has
                    // one, so a registered layout in this block always returns or throws first.
                    break;
                }
                // Block 2 covers indices 101 to 150. Example: index 129 gives 128 / 50 = 2 and is
                // resolved by bindFirstRange.
                case 2: {
                    // The tag passed here has already been checked for null above. The helper only
                    // compares it against its own literal.
                    dataBinding = bindFirstRange(component, view, localizedLayoutId, tag);
                    // bindFirstRange returns null only for an index outside 101 to 150, and this
                    // block never passes one. The check keeps a helper's null from being returned
                    // as though it were a binding, and lets it fall through to the shared return
                    // null instead.
                    if (dataBinding != null) {
                        return dataBinding;
                    }
                    break;
                }
                // Block 3 covers 151 to 200. Example: index 200 gives 199 / 50 = 3 and lands here,
                // while 201 gives 200 / 50 = 4.
                case 3: {
                    // bindSecondRange has a case for every index from 151 to 200, so for this
                    // block it either builds a binding or throws on a bad tag.
                    dataBinding = bindSecondRange(component, view, localizedLayoutId, tag);
                    if (dataBinding != null) {
                        return dataBinding;
                    }
                    break;
                }
                // Block 4 starts at 201 and, with the current table, ends at 206. (206 - 1) / 50 =
                // 4 gives the same block for all of them.
                case 4: {
                    // An index above 206 would reach bindThirdRange without a matching case, get
                    // null back, and fall through to the shared return null.
                    dataBinding = bindThirdRange(component, view, localizedLayoutId, tag);
                    if (dataBinding != null) {
                        return dataBinding;
                    }
                    break;
                }
            }
        }
        // Reached for layout ids that are not in layoutIds. Returning null rather than throwing
        // lets the caller treat the id as belonging to some other mapper.
        return null;
    }
    /**
     * Resolves table indices 101 to 150 for the single-view getDataBinder. The parameter is the
     * table index, not a layout id, so callers must look the id up in layoutIds first. It returns
     * null for any index outside its range, for example 151. Called directly with a null tag, the
     * equals tests fail and the matching case throws IllegalArgumentException ending in "Received:
     * null".
     */
    public final ViewDataBinding bindFirstRange(DataBindingComponent component, View view, int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            // Index 101 is the first case here. Its layout name, item_order_coupon, comes right
            // after item_order_combined (index 100) in the alphabetical table.
            case 101: {
                if ("layout/item_order_coupon_0".equals(tag)) {
                    return new ProductInfoBinding2(component, view);
                }
                // Each throw names the layout the index belongs to and the tag actually received,
                // so a mismatch between the layout id passed and the view inflated can be read
                // straight from the message.
                throw new IllegalArgumentException("The tag for item_order_coupon is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/item_order_info_product_0".equals(tag)) {
                    return new OrderInfoProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_info_product is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/item_order_separated_0".equals(tag)) {
                    return new OrderProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_separated is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/item_popular_suggestion_0".equals(tag)) {
                    return new SuggestionItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popular_suggestion is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/item_product_0".equals(tag)) {
                    // Index 105: (105 - 1) / 50 = 2, which is how item_product reaches this method
                    // and builds ItemDetailBinding.
                    return new ItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/item_product_detail_info_item_0".equals(tag)) {
                    return new TextPairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_detail_info_item is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/item_product_image_0".equals(tag)) {
                    return new ProductImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/item_product_image_fullscreen_0".equals(tag)) {
                    return new PhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_image_fullscreen is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/item_product_image_slider_0".equals(tag)) {
                    return new ProductThumbBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_image_slider is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/item_product_loading_0".equals(tag)) {
                    return new ProgressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_loading is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/item_product_recommend_empty_0".equals(tag)) {
                    return new TitleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_recommend_empty is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/item_product_recommend_title_0".equals(tag)) {
                    return new SingleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_recommend_title is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/item_promotion_benefit_0".equals(tag)) {
                    return new BadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promotion_benefit is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/item_promotion_order_sumary_view_0".equals(tag)) {
                    return new ItemStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promotion_order_sumary_view is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/item_promotion_warning_0".equals(tag)) {
                    return new CartSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promotion_warning is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/item_quick_filter_view_0".equals(tag)) {
                    return new ItemClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_filter_view is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/item_selective_promotions_0".equals(tag)) {
                    return new AppliedPromotionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selective_promotions is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/item_seller_note_0".equals(tag)) {
                    return new NoteEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_note is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/item_seller_order_info_0".equals(tag)) {
                    return new SellerHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_order_info is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/item_seller_promotion_detail_0".equals(tag)) {
                    return new SellerGiftItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_promotion_detail is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/item_seller_shipping_fee_0".equals(tag)) {
                    return new ShippingTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_shipping_fee is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/item_shipping_contact_0".equals(tag)) {
                    return new QuantityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_contact is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/item_sort_method_view_0".equals(tag)) {
                    return new ToggleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sort_method_view is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/item_suggestion_0".equals(tag)) {
                    return new SuggestionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/item_variant_image_0".equals(tag)) {
                    return new IconClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_variant_image is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/item_variant_text_0".equals(tag)) {
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_variant_text is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/item_vnpay_promotion_0".equals(tag)) {
                    return new TextBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vnpay_promotion is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/item_warehouse_0".equals(tag)) {
                    return new ProgressBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_warehouse is invalid. Received: " + tag);
            }
            // From index 129 on, some bindings in this method are built through a View array
            // constructor. The single root is wrapped as a one-element array, so the same
            // constructor also serves the View[] overload. Changing that constructor affects both
            // paths.
            case 129: {
                if ("layout/layout_account_action_0".equals(tag)) {
                    // The array holds only the view that was passed in. Any further roots of this
                    // layout reach IconRowBinding only through the View[] overload of
                    // getDataBinder.
                    return new IconRowBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_account_action is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/layout_account_header_0".equals(tag)) {
                    return new PointBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_account_header is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/layout_app_header_view_0".equals(tag)) {
                    // Index 131 is also array-built. Its case in the View[] overload passes the
                    // caller's whole array instead of a one-element wrapper.
                    return new ActionBarBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_app_header_view is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/layout_app_toast_0".equals(tag)) {
                    // Index 132 sits between two array-built layouts (131 and 133 is not one
                    // either) but takes a plain View. The constructor form must match the binding
                    // class, so each case has to be checked on its own rather than by range.
                    return new OptionalTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_app_toast is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/layout_attribute_filter_view_0".equals(tag)) {
                    return new AttributeFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_attribute_filter_view is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/layout_auto_carousel_view_0".equals(tag)) {
                    return new ListItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_auto_carousel_view is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/layout_base_section_0".equals(tag)) {
                    return new FrameTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_base_section is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/layout_base_single_list_section_0".equals(tag)) {
                    return new RecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_single_list_section is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/layout_billing_info_0".equals(tag)) {
                    return new BillingInfoBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_billing_info is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/layout_brand_filter_view_0".equals(tag)) {
                    return new BrandFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_filter_view is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/layout_button_login_0".equals(tag)) {
                    return new ImageTextBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_button_login is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/layout_cart_view_0".equals(tag)) {
                    return new TintedTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_cart_view is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/layout_combo_section_0".equals(tag)) {
                    return new ExpandableItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_combo_section is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/layout_common_empty_0".equals(tag)) {
                    return new ButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_empty is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/layout_common_header_view_0".equals(tag)) {
                    return new AppBarBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_header_view is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/layout_common_popup_header_view_0".equals(tag)) {
                    return new AppBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_popup_header_view is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/layout_empty_0".equals(tag)) {
                    return new DividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/layout_flash_deal_count_down_timer_0".equals(tag)) {
                    return new ThreeTextBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_flash_deal_count_down_timer is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/layout_flash_deal_progress_bar_0".equals(tag)) {
                    return new LoadingBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_flash_deal_progress_bar is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/layout_gift_view_0".equals(tag)) {
                    return new ButtonRowBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_gift_view is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/layout_home_flash_sale_progress_bar_0".equals(tag)) {
                    return new ProgressBarBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_home_flash_sale_progress_bar is invalid. Received: " + tag);
            }
            case 150: {
                if ("layout/layout_home_top_header_0".equals(tag)) {
                    // Index 150 is the last case here. (150 - 1) / 50 = 2, while 151 gives 3 and
                    // belongs to bindSecondRange.
                    return new CoordinatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_header is invalid. Received: " + tag);
            }
        }
        // Reached only when the index is outside 101 to 150. getDataBinder never passes such an
        // index, but a direct caller can get null here.
        return null;
    }
    /**
     * Resolves table indices 151 to 200, with the same contract as bindFirstRange. The argument is
     * a table index, any index outside the range returns null, and a mismatched or null tag throws
     * IllegalArgumentException from the matching case.
     */
    public final ViewDataBinding bindSecondRange(DataBindingComponent component, View view, int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            // Index 151 is the first case. Its block number is (151 - 1) / 50 = 3, which is why
            // getDataBinder routes it here.
            case 151: {
                if ("layout/layout_horizontal_products_section_0".equals(tag)) {
                    return new RecyclerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_products_section is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/layout_list_promotion_coupon_0".equals(tag)) {
                    // Index 152 is array-built as well. It is one of the 14 array-built indices
                    // from 152 to 190 that also have cases in the View[] overload.
                    return new CouponListBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_list_promotion_coupon is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/layout_only_for_you_categories_stickview_0".equals(tag)) {
                    return new SingleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_only_for_you_categories_stickview is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/layout_order_detail_basic_order_0".equals(tag)) {
                    return new OrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_basic_order is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/layout_order_detail_header_0".equals(tag)) {
                    return new OrderProductImagesBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_header is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/layout_order_detail_note_0".equals(tag)) {
                    return new AddressTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_note is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/layout_order_detail_payment_type_0".equals(tag)) {
                    return new TitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_payment_type is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/layout_order_detail_pricing_0".equals(tag)) {
                    return new OrderSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_pricing is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/layout_order_payment_view_0".equals(tag)) {
                    return new ClickableTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_payment_view is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/layout_order_product_images_0".equals(tag)) {
                    return new ImageTripleBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_order_product_images is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/layout_order_promotion_0".equals(tag)) {
                    return new PromotionBenefitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_promotion is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/layout_order_status_tab_0".equals(tag)) {
                    return new TitleValueBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_order_status_tab is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/layout_otp_0".equals(tag)) {
                    return new OtpBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_otp is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/layout_payment_method_view_0".equals(tag)) {
                    return new VnPayMethodBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_payment_method_view is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/layout_price_filter_view_0".equals(tag)) {
                    // Index 165: (165 - 1) / 50 = 3, so a root tagged
                    // "layout/layout_price_filter_view_0" reaches this case and builds
                    // PriceRangeBindingImpl.
                    return new PriceRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_price_filter_view is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/layout_product_detail_basic_info_0".equals(tag)) {
                    return new BrivaTroBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_detail_basic_info is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/layout_product_detail_description_0".equals(tag)) {
                    return new ProductDescriptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_detail_description is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/layout_product_detail_info_0".equals(tag)) {
                    return new ProductSpecificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_detail_info is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/layout_product_detail_seller_0".equals(tag)) {
                    return new SellerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_detail_seller is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/layout_product_detail_seller_policy_0".equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_detail_seller_policy is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/layout_product_variant_configuration_0".equals(tag)) {
                    return new ProductOptionItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_product_variant_configuration is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/layout_profile_info_0".equals(tag)) {
                    return new ItemInfoRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/layout_profile_input_info_0".equals(tag)) {
                    return new InputSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_input_info is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/layout_promotion_filter_view_0".equals(tag)) {
                    return new PromotionFilterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_promotion_filter_view is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/layout_promotion_order_summary_view_0".equals(tag)) {
                    return new PromotionBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_promotion_order_summary_view is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/layout_promotion_seller_horizontal_item_0".equals(tag)) {
                    return new SellerMoneyItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_promotion_seller_horizontal_item is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/layout_promotion_seller_item_0".equals(tag)) {
                    return new TextVisibilityBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_promotion_seller_item is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/layout_promotion_summary_0".equals(tag)) {
                    return new PromotionBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_promotion_summary is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/layout_promotions_seller_0".equals(tag)) {
                    return new PromotionSellersBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_promotions_seller is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/layout_quote_by_seller_detail_0".equals(tag)) {
                    return new CartSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_quote_by_seller_detail is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/layout_quote_detail_0".equals(tag)) {
                    return new OrderSummaryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_quote_detail is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/layout_quote_seller_item_0".equals(tag)) {
                    return new PromotionBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_quote_seller_item is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/layout_request_otp_0".equals(tag)) {
                    return new PhoneVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_request_otp is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/layout_search_view_0".equals(tag)) {
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/layout_shipping_address_view_0".equals(tag)) {
                    return new UserAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shipping_address_view is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/layout_single_button_footer_view_0".equals(tag)) {
                    // Index 186 wraps its root in a one-element array like the other array-built
                    // layouts. A multi-root call for it goes through the View[] overload, which
                    // builds the same class.
                    return new SingleButtonBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_single_button_footer_view is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/layout_sticky_product_0".equals(tag)) {
                    return new IconTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_sticky_product is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/partial_common_labelled_edittext_0".equals(tag)) {
                    return new TextFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_common_labelled_edittext is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/partial_info_caption_view_0".equals(tag)) {
                    return new ItemTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_info_caption_view is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/partial_quantity_controller_view_0".equals(tag)) {
                    return new EditTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for partial_quantity_controller_view is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/partial_see_more_button_0".equals(tag)) {
                    return new RotatableIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_see_more_button is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/partial_shipping_detail_user_information_layout_0".equals(tag)) {
                    return new ShippingAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_shipping_detail_user_information_layout is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/partial_sort_filter_button_0".equals(tag)) {
                    return new ListingToggleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_sort_filter_button is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/popup_add_to_cart_success_0".equals(tag)) {
                    return new ShoppingCartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_add_to_cart_success is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/popup_choose_address_0".equals(tag)) {
                    return new AddressSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_choose_address is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/popup_choose_order_coupon_0".equals(tag)) {
                    return new CouponListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_choose_order_coupon is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/popup_choose_product_gift_0".equals(tag)) {
                    return new ProductBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_choose_product_gift is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/popup_choose_warehouse_0".equals(tag)) {
                    return new WarehouseSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_choose_warehouse is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/popup_combo_detail_0".equals(tag)) {
                    return new ComboPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_combo_detail is invalid. Received: " + tag);
            }
            // Index 200 is the last case here. Index 201 gives (201 - 1) / 50 = 4 and belongs to
            // bindThirdRange.
            case 200: {
                if ("layout/popup_mobile_banking_hint_0".equals(tag)) {
                    return new CheckoutHintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mobile_banking_hint is invalid. Received: " + tag);
            }
        }
        // Reached only for indices outside 151 to 200. getDataBinder never sends one, but a direct
        // caller can get null back.
        return null;
    }
    /**
     * Resolves table indices 201 to 206. It follows the same tag rule as the other helpers and
     * returns null for any index without a case. That includes any index added to layoutIds above
     * 206 until a case is written for it.
     */
    public final ViewDataBinding bindThirdRange(DataBindingComponent component, View view, int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            // Index 201: (201 - 1) / 50 = 4 is the block that routes here. None of the six layouts
            // in this range is array-built.
            case 201: {
                if ("layout/popup_selective_promotion_detail_0".equals(tag)) {
                    return new SectionBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_selective_promotion_detail is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/popup_seller_promotion_detail_0".equals(tag)) {
                    return new PopupRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_seller_promotion_detail is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/popup_shipping_contact_option_0".equals(tag)) {
                    return new SetDefaultCustomizeDeleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_shipping_contact_option is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/popup_vnpay_hint_0".equals(tag)) {
                    return new StepHintFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_vnpay_hint is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/product_shipping_warning_0".equals(tag)) {
                    return new TextViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_shipping_warning is invalid. Received: " + tag);
            }
            // Index 206 is the highest registered index and the last case in any switch.
            case 206: {
                if ("layout/widget_quantity_item_0".equals(tag)) {
                    return new QuantityControllerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_quantity_item is invalid. Received: " + tag);
            }
        }
        // Reached for any index other than 201 to 206. getDataBinder turns this null into its own
        // null result.
        return null;
    }

    /**
     * Builds a binding over several root views for one layout id. Only the 25 array-built layouts
     * have cases here. Every other registered layout, for example fragment_home at index 24, falls
     * through to null instead of throwing. There is no block split; one switch covers all the
     * cases, from 129 to 190.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below
        // always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // As in the single-view path, a result of 0 means the layout id is unregistered, and the
        // method skips straight to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read. The other views in the array are passed to the
            // binding without any tag check here.
            final Object tag = views[0].getTag();
            // An untagged first root of a registered layout throws even when that layout has no
            // case below. A null first tag is reported before the layout is found to lack an array
            // case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Indices here are table indices, the same numbers the single-view path uses. Each
            // case matches a single-view case that wraps its root in a one-element array, so both
            // paths build the same class for a layout.
            switch(localizedLayoutId) {
                // Index 129 builds IconRowBinding over the caller's full array. In the single-view
                // path the same class receives an array of one.
                case 129: {
                    if ("layout/layout_account_action_0".equals(tag)) {
                        return new IconRowBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_account_action is invalid. Received: " + tag);
                }
                case 131: {
                    if ("layout/layout_app_header_view_0".equals(tag)) {
                        return new ActionBarBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_app_header_view is invalid. Received: " + tag);
                }
                case 134: {
                    if ("layout/layout_auto_carousel_view_0".equals(tag)) {
                        return new ListItemBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_auto_carousel_view is invalid. Received: " + tag);
                }
                case 135: {
                    if ("layout/layout_base_section_0".equals(tag)) {
                        return new FrameTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_section is invalid. Received: " + tag);
                }
                case 137: {
                    if ("layout/layout_billing_info_0".equals(tag)) {
                        return new BillingInfoBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_billing_info is invalid. Received: " + tag);
                }
                case 139: {
                    if ("layout/layout_button_login_0".equals(tag)) {
                        return new ImageTextBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_button_login is invalid. Received: " + tag);
                }
                case 140: {
                    if ("layout/layout_cart_view_0".equals(tag)) {
                        return new TintedTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_cart_view is invalid. Received: " + tag);
                }
                case 146: {
                    if ("layout/layout_flash_deal_count_down_timer_0".equals(tag)) {
                        return new ThreeTextBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_flash_deal_count_down_timer is invalid. Received: " + tag);
                }
                case 147: {
                    if ("layout/layout_flash_deal_progress_bar_0".equals(tag)) {
                        return new LoadingBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_flash_deal_progress_bar is invalid. Received: " + tag);
                }
                case 148: {
                    if ("layout/layout_gift_view_0".equals(tag)) {
                        return new ButtonRowBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_gift_view is invalid. Received: " + tag);
                }
                case 149: {
                    if ("layout/layout_home_flash_sale_progress_bar_0".equals(tag)) {
                        return new ProgressBarBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_flash_sale_progress_bar is invalid. Received: " + tag);
                }
                case 152: {
                    if ("layout/layout_list_promotion_coupon_0".equals(tag)) {
                        return new CouponListBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_list_promotion_coupon is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/layout_order_detail_header_0".equals(tag)) {
                        return new OrderProductImagesBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_detail_header is invalid. Received: " + tag);
                }
                case 160: {
                    if ("layout/layout_order_product_images_0".equals(tag)) {
                        return new ImageTripleBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_product_images is invalid. Received: " + tag);
                }
                case 162: {
                    if ("layout/layout_order_status_tab_0".equals(tag)) {
                        return new TitleValueBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_status_tab is invalid. Received: " + tag);
                }
                case 164: {
                    if ("layout/layout_payment_method_view_0".equals(tag)) {
                        return new VnPayMethodBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_payment_method_view is invalid. Received: " + tag);
                }
                case 171: {
                    if ("layout/layout_product_variant_configuration_0".equals(tag)) {
                        return new ProductOptionItemBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_variant_configuration is invalid. Received: " + tag);
                }
                case 175: {
                    if ("layout/layout_promotion_order_summary_view_0".equals(tag)) {
                        return new PromotionBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotion_order_summary_view is invalid. Received: " + tag);
                }
                case 176: {
                    if ("layout/layout_promotion_seller_horizontal_item_0".equals(tag)) {
                        return new SellerMoneyItemBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotion_seller_horizontal_item is invalid. Received: " + tag);
                }
                case 177: {
                    if ("layout/layout_promotion_seller_item_0".equals(tag)) {
                        return new TextVisibilityBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotion_seller_item is invalid. Received: " + tag);
                }
                case 178: {
                    if ("layout/layout_promotion_summary_0".equals(tag)) {
                        return new PromotionBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotion_summary is invalid. Received: " + tag);
                }
                case 179: {
                    if ("layout/layout_promotions_seller_0".equals(tag)) {
                        return new PromotionSellersBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotions_seller is invalid. Received: " + tag);
                }
                case 186: {
                    if ("layout/layout_single_button_footer_view_0".equals(tag)) {
                        return new SingleButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_single_button_footer_view is invalid. Received: " + tag);
                }
                case 187: {
                    if ("layout/layout_sticky_product_0".equals(tag)) {
                        return new IconTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_sticky_product is invalid. Received: " + tag);
                }
                // Index 190 is the highest array-built index. Its tag must still be
                // "layout/partial_quantity_controller_view_0"; any other tag throws, as in the
                // single-view path.
                case 190: {
                    if ("layout/partial_quantity_controller_view_0".equals(tag)) {
                        return new EditTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for partial_quantity_controller_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unregistered layout ids and for registered layouts without an array case.
        // The single-view overload, by contrast, always returns or throws for a registered layout.
        return null;
    }

    /**
     * The layout id for a root tag "layout/<resource name>_0" of a layout registered above, else 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tags are rejected without reflection unless both markers are present. For example
        // "layout/fragment_home" lacks the "_0" suffix and yields 0, and so does
        // "fragment_home_0", which lacks the prefix.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The lookup runs through reflection, so a name with no matching field is caught below
        // instead of failing the call.
        try {
            // substring(7, length - 2) strips the 7 characters of "layout/" and the 2 of "_0".
            // Example: "layout/item_icon_0" has 18 characters, and substring(7, 16) gives
            // "item_icon". That name's static field in R.layout is read as an int.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but was never put into layoutIds gives 0 from the table, so only
            // the 206 registered layouts produce a nonzero answer.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException for an unknown name and IllegalAccessException both extend
            // ReflectiveOperationException, so either one yields 0.
            return 0;
        }
    }

    /**
     * Returns null for every localId; this mapper supplies no string for any such id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The list tells the caller which further mappers to consult for layouts that this one does
     * not register.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper that is added.
        List<DataBinderMapper> result = new ArrayList<>(1);
        // A new DataBinderMapperImpl is created on every call, so two calls return lists with
        // distinct instances.
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
