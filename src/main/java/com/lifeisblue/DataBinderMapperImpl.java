package com.lifeisblue;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.AddressBinding;
import app.ui.binding2.FrameLayoutBindingImpl;
import app.ui.binding2.MainNavBinding;
import app.ui.binding2.OptionalTextBindingImpl;
import app.ui.binding2.SimpleLayoutBindingImpl;
import java.util.Collections;
import java.util.List;

/**
 * Maps the data-binding layouts that are in the build to their binding classes, in the form of
 * app.config.AppDataBinderMapper, which takes over once all its layouts build (src/build/excluded.txt).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUTS = new SparseIntArray();

  static {
    LAYOUTS.put(R.layout.activity_main, 1);
    LAYOUTS.put(R.layout.activity_splash, 2);
    LAYOUTS.put(R.layout.content_app_snackbar, 4);
    LAYOUTS.put(R.layout.fragment_navigation, 29);
    LAYOUTS.put(R.layout.layout_app_toast, 132);
    LAYOUTS.put(R.layout.fragment_notification, 30);
    LAYOUTS.put(R.layout.item_notification, 98);
    LAYOUTS.put(R.layout.layout_common_header_view, 143);
    LAYOUTS.put(R.layout.fragment_login, 26);
    LAYOUTS.put(R.layout.fragment_login_by_phone, 27);
    LAYOUTS.put(R.layout.fragment_setting, 47);
    LAYOUTS.put(R.layout.layout_button_login, 139);
    LAYOUTS.put(R.layout.layout_otp, 163);
    LAYOUTS.put(R.layout.layout_request_otp, 183);
    LAYOUTS.put(R.layout.fragment_account, 10);
    LAYOUTS.put(R.layout.layout_account_action, 129);
    LAYOUTS.put(R.layout.layout_account_header, 130);
    LAYOUTS.put(R.layout.fragment_qr_account, 46);
    LAYOUTS.put(R.layout.fragment_profile, 45);
    LAYOUTS.put(R.layout.layout_profile_info, 172);
    LAYOUTS.put(R.layout.item_product_loading, 110);
    LAYOUTS.put(R.layout.layout_app_header_view, 131);
    LAYOUTS.put(R.layout.fragment_home, 24);
    LAYOUTS.put(R.layout.layout_home_top_header, 150);
    LAYOUTS.put(R.layout.widget_quantity_item, 206);
    LAYOUTS.put(R.layout.popup_choose_warehouse, 198);
    LAYOUTS.put(R.layout.layout_common_popup_header_view, 144);
    LAYOUTS.put(R.layout.fragment_browser, 12);
    LAYOUTS.put(R.layout.layout_home_flash_sale_progress_bar, 149);
    LAYOUTS.put(R.layout.layout_order_product_images, 160);
    LAYOUTS.put(R.layout.layout_flash_deal_count_down_timer, 146);
    LAYOUTS.put(R.layout.item_product_image, 107);
    LAYOUTS.put(R.layout.layout_auto_carousel_view, 134);
    LAYOUTS.put(R.layout.layout_sticky_product, 187);
    LAYOUTS.put(R.layout.layout_single_button_footer_view, 186);
    LAYOUTS.put(R.layout.layout_horizontal_products_section, 151);
    LAYOUTS.put(R.layout.layout_product_detail_description, 167);
    LAYOUTS.put(R.layout.fragment_product_detail, 41);
    LAYOUTS.put(R.layout.layout_product_detail_basic_info, 166);
    LAYOUTS.put(R.layout.product_shipping_warning, 205);
    LAYOUTS.put(R.layout.layout_product_detail_seller, 169);
    LAYOUTS.put(R.layout.layout_product_detail_info, 168);
    LAYOUTS.put(R.layout.item_product_detail_info_item, 106);
    LAYOUTS.put(R.layout.layout_combo_section, 141);
    LAYOUTS.put(R.layout.item_combo, 70);
    LAYOUTS.put(R.layout.layout_promotion_summary, 178);
    LAYOUTS.put(R.layout.item_selective_promotions, 117);
    LAYOUTS.put(R.layout.item_promotion_benefit, 113);
    LAYOUTS.put(R.layout.item_promotion_warning, 115);
    LAYOUTS.put(R.layout.layout_cart_view, 140);
    LAYOUTS.put(R.layout.layout_product_variant_configuration, 171);
    LAYOUTS.put(R.layout.item_variant_text, 126);
    LAYOUTS.put(R.layout.item_variant_image, 125);
    LAYOUTS.put(R.layout.layout_product_detail_seller_policy, 170);
    LAYOUTS.put(R.layout.item_product_image_slider, 109);
    LAYOUTS.put(R.layout.item_product_image_fullscreen, 108);
    LAYOUTS.put(R.layout.fragment_product_description, 40);
    LAYOUTS.put(R.layout.fragment_product_attributes, 39);
    LAYOUTS.put(R.layout.item_attribute_section, 56);
    LAYOUTS.put(R.layout.content_attribute_section, 5);
    LAYOUTS.put(R.layout.popup_combo_detail, 199);
    LAYOUTS.put(R.layout.item_combo_detail_main, 72);
    LAYOUTS.put(R.layout.item_combo_detail_item, 71);
    LAYOUTS.put(R.layout.item_combo_detail_total, 73);
    LAYOUTS.put(R.layout.popup_selective_promotion_detail, 201);
    LAYOUTS.put(R.layout.partial_quantity_controller_view, 190);
    LAYOUTS.put(R.layout.fragment_product_images, 43);
    LAYOUTS.put(R.layout.item_grid_product, 77);
    LAYOUTS.put(R.layout.layout_base_section, 135);
    LAYOUTS.put(R.layout.fragment_point_history, 38);
    LAYOUTS.put(R.layout.fragment_category, 15);
    LAYOUTS.put(R.layout.item_category, 66);
    LAYOUTS.put(R.layout.layout_base_single_list_section, 136);
    LAYOUTS.put(R.layout.layout_empty, 145);
    LAYOUTS.put(R.layout.item_brand, 61);
    LAYOUTS.put(R.layout.fragment_category_detail, 16);
    LAYOUTS.put(R.layout.layout_search_view, 184);
    LAYOUTS.put(R.layout.fragment_cart, 14);
    LAYOUTS.put(R.layout.layout_common_empty, 142);
    LAYOUTS.put(R.layout.layout_order_payment_view, 159);
    LAYOUTS.put(R.layout.item_cart_product, 64);
    LAYOUTS.put(R.layout.item_cart_seller_summary, 65);
    LAYOUTS.put(R.layout.item_cart_order_coupon, 63);
    LAYOUTS.put(R.layout.layout_promotion_seller_item, 177);
    LAYOUTS.put(R.layout.layout_promotion_seller_horizontal_item, 176);
    LAYOUTS.put(R.layout.layout_promotions_seller, 179);
    LAYOUTS.put(R.layout.popup_seller_promotion_detail, 202);
    LAYOUTS.put(R.layout.item_seller_promotion_detail, 120);
    LAYOUTS.put(R.layout.fragment_order_management, 34);
    LAYOUTS.put(R.layout.fragment_order_status, 35);
    LAYOUTS.put(R.layout.item_order_combined, 100);
    LAYOUTS.put(R.layout.item_order_separated, 103);
    LAYOUTS.put(R.layout.layout_order_status_tab, 162);
    LAYOUTS.put(R.layout.fragment_address_book, 11);
    LAYOUTS.put(R.layout.item_shipping_contact, 122);
    LAYOUTS.put(R.layout.item_add_contact_shipping, 55);
    LAYOUTS.put(R.layout.popup_shipping_contact_option, 203);
    LAYOUTS.put(R.layout.popup_choose_order_coupon, 196);
    LAYOUTS.put(R.layout.item_order_coupon, 101);
    LAYOUTS.put(R.layout.item_header_coupon, 82);
    LAYOUTS.put(R.layout.fragment_simple_product_list, 49);
    LAYOUTS.put(R.layout.item_list_grid_product, 94);
    LAYOUTS.put(R.layout.fragment_suggestion, 50);
    LAYOUTS.put(R.layout.item_suggestion, 124);
    LAYOUTS.put(R.layout.item_popular_suggestion, 104);
    LAYOUTS.put(R.layout.partial_info_caption_view, 189);
    LAYOUTS.put(R.layout.fragment_order_detail, 32);
    LAYOUTS.put(R.layout.layout_shipping_address_view, 185);
    LAYOUTS.put(R.layout.item_seller_shipping_fee, 121);
    LAYOUTS.put(R.layout.layout_order_detail_payment_type, 157);
    LAYOUTS.put(R.layout.layout_order_detail_note, 156);
    LAYOUTS.put(R.layout.layout_order_detail_pricing, 158);
    LAYOUTS.put(R.layout.layout_order_detail_basic_order, 154);
    LAYOUTS.put(R.layout.layout_order_detail_header, 155);
    LAYOUTS.put(R.layout.item_seller_order_info, 119);
    LAYOUTS.put(R.layout.item_order_info_product, 102);
    LAYOUTS.put(R.layout.layout_promotion_order_summary_view, 175);
    LAYOUTS.put(R.layout.item_promotion_order_sumary_view, 114);
    LAYOUTS.put(R.layout.fragment_order_info, 33);
    LAYOUTS.put(R.layout.layout_billing_info, 137);
    LAYOUTS.put(R.layout.partial_common_labelled_edittext, 188);
    LAYOUTS.put(R.layout.dialog_quote, 7);
    LAYOUTS.put(R.layout.cart_quote_detail_layout, 3);
    LAYOUTS.put(R.layout.layout_quote_detail, 181);
    LAYOUTS.put(R.layout.item_seller_note, 118);
    LAYOUTS.put(R.layout.fragment_order_wait_for_pay, 36);
    LAYOUTS.put(R.layout.fragment_shipping_detail, 48);
    LAYOUTS.put(R.layout.partial_shipping_detail_user_information_layout, 192);
    LAYOUTS.put(R.layout.popup_choose_address, 195);
    LAYOUTS.put(R.layout.item_location, 97);
    LAYOUTS.put(R.layout.fragment_choose_shipping_contact, 17);
    LAYOUTS.put(R.layout.fragment_flash_deal, 23);
    LAYOUTS.put(R.layout.item_flash_deal_product, 75);
    LAYOUTS.put(R.layout.item_flash_deal_time_ranges, 76);
    LAYOUTS.put(R.layout.layout_flash_deal_progress_bar, 147);
    LAYOUTS.put(R.layout.fragment_payment, 37);
    LAYOUTS.put(R.layout.item_bank_recent_view, 59);
    LAYOUTS.put(R.layout.item_vnpay_promotion, 127);
    LAYOUTS.put(R.layout.layout_payment_method_view, 164);
    LAYOUTS.put(R.layout.fragment_cod_confirm, 18);
    LAYOUTS.put(R.layout.fragment_create_order_error, 20);
    LAYOUTS.put(R.layout.fragment_create_order_success, 22);
    LAYOUTS.put(R.layout.fragment_create_order_pending, 21);
    LAYOUTS.put(R.layout.fragment_card_payment, 13);
    LAYOUTS.put(R.layout.item_bank_web_view, 60);
    LAYOUTS.put(R.layout.fragment_online_payment, 31);
    LAYOUTS.put(R.layout.fragment_vnpay_payment, 54);
    LAYOUTS.put(R.layout.item_bank_app_view, 58);
    LAYOUTS.put(R.layout.popup_vnpay_hint, 204);
    LAYOUTS.put(R.layout.fragment_mobile_banking_payment, 28);
    LAYOUTS.put(R.layout.popup_mobile_banking_hint, 200);
    LAYOUTS.put(R.layout.fragment_tpay_integration, 51);
    LAYOUTS.put(R.layout.fragment_tpay_otp, 52);
    LAYOUTS.put(R.layout.fragment_tpay_payment, 53);
    LAYOUTS.put(R.layout.fragment_product_list, 44);
    LAYOUTS.put(R.layout.partial_sort_filter_button, 193);
    LAYOUTS.put(R.layout.item_product_recommend_empty, 111);
    LAYOUTS.put(R.layout.item_product_recommend_title, 112);
    LAYOUTS.put(R.layout.item_quick_filter_view, 116);
    LAYOUTS.put(R.layout.dialog_sort_selector, 9);
    LAYOUTS.put(R.layout.item_sort_method_view, 123);
    LAYOUTS.put(R.layout.fragment_product_filter, 42);
    LAYOUTS.put(R.layout.layout_price_filter_view, 165);
    LAYOUTS.put(R.layout.layout_promotion_filter_view, 174);
    LAYOUTS.put(R.layout.layout_brand_filter_view, 138);
    LAYOUTS.put(R.layout.item_brand_view, 62);
    LAYOUTS.put(R.layout.fragment_compact_product_list, 19);
    LAYOUTS.put(R.layout.item_list_product, 95);
    LAYOUTS.put(R.layout.item_home_section_title_flash_sale, 91);
    LAYOUTS.put(R.layout.layout_gift_view, 148);
    LAYOUTS.put(R.layout.item_grid_product_medium_masan, 80);
    LAYOUTS.put(R.layout.item_choose_coupon, 67);
    LAYOUTS.put(R.layout.dialog_choose_quantity_and_variations, 6);
    LAYOUTS.put(R.layout.item_icon, 93);
    LAYOUTS.put(R.layout.item_home_chosen_warehouse, 86);
    LAYOUTS.put(R.layout.item_product, 105);
    LAYOUTS.put(R.layout.layout_list_promotion_coupon, 152);
    LAYOUTS.put(R.layout.popup_choose_product_gift, 197);
    LAYOUTS.put(R.layout.item_choose_product_benefit, 68);
    LAYOUTS.put(R.layout.item_attribute_value_view, 57);
    LAYOUTS.put(R.layout.layout_quote_by_seller_detail, 180);
    LAYOUTS.put(R.layout.layout_profile_input_info, 173);
    LAYOUTS.put(R.layout.layout_attribute_filter_view, 133);
    LAYOUTS.put(R.layout.partial_see_more_button, 191);
    LAYOUTS.put(R.layout.layout_quote_seller_item, 182);
    LAYOUTS.put(R.layout.dialog_simple, 8);
    LAYOUTS.put(R.layout.item_default_gift, 74);
    LAYOUTS.put(R.layout.item_grid_product_medium, 79);
    LAYOUTS.put(R.layout.item_home_recent_product, 89);
    LAYOUTS.put(R.layout.item_loading_more, 96);
    LAYOUTS.put(R.layout.layout_only_for_you_categories_stickview, 153);
    LAYOUTS.put(R.layout.layout_order_promotion, 161);
    LAYOUTS.put(R.layout.popup_add_to_cart_success, 194);
    LAYOUTS.put(R.layout.item_choose_product_benefit_label, 69);
    // @@layout-ids
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        if ("layout/activity_main_0".equals(tag)) {
          return new FrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_splash_0".equals(tag)) {
          return new SimpleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case 4:
        if ("layout/content_app_snackbar_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_app_snackbar is invalid. Received: " + tag);
      case 29:
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new MainNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      case 132:
        if ("layout/layout_app_toast_0".equals(tag)) {
          return new OptionalTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_toast is invalid. Received: " + tag);
      case 30:
        if ("layout/fragment_notification_0".equals(tag)) {
          return new app.ui.binding2.NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      case 98:
        if ("layout/item_notification_0".equals(tag)) {
          return new app.ui.binding2.NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      case 143:
        if ("layout/layout_common_header_view_0".equals(tag)) {
          return new app.ui.binding2.AppBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_header_view is invalid. Received: " + tag);
      case 26:
        if ("layout/fragment_login_0".equals(tag)) {
          return new app.ui.binding2.LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case 27:
        if ("layout/fragment_login_by_phone_0".equals(tag)) {
          return new app.ui.binding2.HeaderOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_phone is invalid. Received: " + tag);
      case 47:
        if ("layout/fragment_setting_0".equals(tag)) {
          return new app.ui.binding2.SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      case 139:
        if ("layout/layout_button_login_0".equals(tag)) {
          return new app.ui.binding2.ImageTextBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_button_login is invalid. Received: " + tag);
      case 163:
        if ("layout/layout_otp_0".equals(tag)) {
          return new app.ui.binding2.OtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp is invalid. Received: " + tag);
      case 183:
        if ("layout/layout_request_otp_0".equals(tag)) {
          return new app.ui.binding2.PhoneVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_otp is invalid. Received: " + tag);
      case 10:
        if ("layout/fragment_account_0".equals(tag)) {
          return new app.ui.binding2.AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      case 129:
        if ("layout/layout_account_action_0".equals(tag)) {
          return new app.ui.binding2.IconRowBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_action is invalid. Received: " + tag);
      case 130:
        if ("layout/layout_account_header_0".equals(tag)) {
          return new app.ui.binding2.PointBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_header is invalid. Received: " + tag);
      case 46:
        if ("layout/fragment_qr_account_0".equals(tag)) {
          return new app.ui.binding2.OrderTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account is invalid. Received: " + tag);
      case 45:
        if ("layout/fragment_profile_0".equals(tag)) {
          return new app.ui.binding2.ProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      case 172:
        if ("layout/layout_profile_info_0".equals(tag)) {
          return new app.ui.binding2.ItemInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
      case 110:
        if ("layout/item_product_loading_0".equals(tag)) {
          return new app.ui.binding2.ProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_loading is invalid. Received: " + tag);
      case 131:
        if ("layout/layout_app_header_view_0".equals(tag)) {
          return new app.ui.binding2.ActionBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_header_view is invalid. Received: " + tag);
      case 24:
        if ("layout/fragment_home_0".equals(tag)) {
          return new app.ui.binding2.HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case 150:
        if ("layout/layout_home_top_header_0".equals(tag)) {
          return new app.ui.binding2.CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_header is invalid. Received: " + tag);
      case 206:
        if ("layout/widget_quantity_item_0".equals(tag)) {
          return new app.ui.binding2.QuantityControllerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_quantity_item is invalid. Received: " + tag);
      case 198:
        if ("layout/popup_choose_warehouse_0".equals(tag)) {
          return new app.ui.binding2.WarehouseSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_warehouse is invalid. Received: " + tag);
      case 144:
        if ("layout/layout_common_popup_header_view_0".equals(tag)) {
          return new app.ui.binding2.AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_popup_header_view is invalid. Received: " + tag);
      case 12:
        if ("layout/fragment_browser_0".equals(tag)) {
          return new app.ui.binding2.WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      case 149:
        if ("layout/layout_home_flash_sale_progress_bar_0".equals(tag)) {
          return new app.ui.binding2.ProgressBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_flash_sale_progress_bar is invalid. Received: " + tag);
      case 160:
        if ("layout/layout_order_product_images_0".equals(tag)) {
          return new app.ui.binding2.ImageTripleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_order_product_images is invalid. Received: " + tag);
      case 146:
        if ("layout/layout_flash_deal_count_down_timer_0".equals(tag)) {
          return new app.ui.binding2.ThreeTextBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_flash_deal_count_down_timer is invalid. Received: " + tag);
      case 107:
        if ("layout/item_product_image_0".equals(tag)) {
          return new app.ui.binding2.ProductImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      case 134:
        if ("layout/layout_auto_carousel_view_0".equals(tag)) {
          return new app.ui.binding2.ListItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_auto_carousel_view is invalid. Received: " + tag);
      case 187:
        if ("layout/layout_sticky_product_0".equals(tag)) {
          return new app.ui.binding2.IconTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_sticky_product is invalid. Received: " + tag);
      case 186:
        if ("layout/layout_single_button_footer_view_0".equals(tag)) {
          return new app.ui.binding2.SingleButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_single_button_footer_view is invalid. Received: " + tag);
      case 151:
        if ("layout/layout_horizontal_products_section_0".equals(tag)) {
          return new app.ui.binding2.RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_products_section is invalid. Received: " + tag);
      case 167:
        if ("layout/layout_product_detail_description_0".equals(tag)) {
          return new app.ui.binding2.ProductDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_description is invalid. Received: " + tag);
      case 41:
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new app.ui.binding2.ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      case 166:
        if ("layout/layout_product_detail_basic_info_0".equals(tag)) {
          return new app.ui.binding2.BrivaTroBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_basic_info is invalid. Received: " + tag);
      case 205:
        if ("layout/product_shipping_warning_0".equals(tag)) {
          return new app.ui.binding2.TextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_shipping_warning is invalid. Received: " + tag);
      case 169:
        if ("layout/layout_product_detail_seller_0".equals(tag)) {
          return new app.ui.binding2.SellerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_seller is invalid. Received: " + tag);
      case 168:
        if ("layout/layout_product_detail_info_0".equals(tag)) {
          return new app.ui.binding2.ProductSpecificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_info is invalid. Received: " + tag);
      case 106:
        if ("layout/item_product_detail_info_item_0".equals(tag)) {
          return new app.ui.binding2.TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info_item is invalid. Received: " + tag);
      case 141:
        if ("layout/layout_combo_section_0".equals(tag)) {
          return new app.ui.binding2.ExpandableItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_combo_section is invalid. Received: " + tag);
      case 70:
        if ("layout/item_combo_0".equals(tag)) {
          return new app.ui.binding2.ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo is invalid. Received: " + tag);
      case 178:
        if ("layout/layout_promotion_summary_0".equals(tag)) {
          return new app.ui.binding2.PromotionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion_summary is invalid. Received: " + tag);
      case 117:
        if ("layout/item_selective_promotions_0".equals(tag)) {
          return new app.ui.binding2.AppliedPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selective_promotions is invalid. Received: " + tag);
      case 113:
        if ("layout/item_promotion_benefit_0".equals(tag)) {
          return new app.ui.binding2.BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_benefit is invalid. Received: " + tag);
      case 115:
        if ("layout/item_promotion_warning_0".equals(tag)) {
          return new app.ui.binding2.CartSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_warning is invalid. Received: " + tag);
      case 140:
        if ("layout/layout_cart_view_0".equals(tag)) {
          return new app.ui.binding2.TintedTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_view is invalid. Received: " + tag);
      case 171:
        if ("layout/layout_product_variant_configuration_0".equals(tag)) {
          return new app.ui.binding2.ProductOptionItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_product_variant_configuration is invalid. Received: " + tag);
      case 126:
        if ("layout/item_variant_text_0".equals(tag)) {
          return new app.ui.binding2.OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant_text is invalid. Received: " + tag);
      case 125:
        if ("layout/item_variant_image_0".equals(tag)) {
          return new app.ui.binding2.IconClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant_image is invalid. Received: " + tag);
      case 170:
        if ("layout/layout_product_detail_seller_policy_0".equals(tag)) {
          return new app.ui.binding2.CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_seller_policy is invalid. Received: " + tag);
      case 109:
        if ("layout/item_product_image_slider_0".equals(tag)) {
          return new app.ui.binding2.ProductThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image_slider is invalid. Received: " + tag);
      case 108:
        if ("layout/item_product_image_fullscreen_0".equals(tag)) {
          return new app.ui.binding2.PhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image_fullscreen is invalid. Received: " + tag);
      case 40:
        if ("layout/fragment_product_description_0".equals(tag)) {
          return new app.ui.binding2.ProductDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
      case 39:
        if ("layout/fragment_product_attributes_0".equals(tag)) {
          return new app.ui.binding2.ProductAttributesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_attributes is invalid. Received: " + tag);
      case 56:
        if ("layout/item_attribute_section_0".equals(tag)) {
          return new app.ui.binding2.ItemAttributeSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_section is invalid. Received: " + tag);
      case 5:
        if ("layout/content_attribute_section_0".equals(tag)) {
          return new app.ui.binding2.RecyclerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_attribute_section is invalid. Received: " + tag);
      case 199:
        if ("layout/popup_combo_detail_0".equals(tag)) {
          return new app.ui.binding2.ComboPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_combo_detail is invalid. Received: " + tag);
      case 72:
        if ("layout/item_combo_detail_main_0".equals(tag)) {
          return new app.ui.binding2.PromotionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_detail_main is invalid. Received: " + tag);
      case 71:
        if ("layout/item_combo_detail_item_0".equals(tag)) {
          return new app.ui.binding2.PriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_detail_item is invalid. Received: " + tag);
      case 73:
        if ("layout/item_combo_detail_total_0".equals(tag)) {
          return new app.ui.binding2.ComboSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_detail_total is invalid. Received: " + tag);
      case 201:
        if ("layout/popup_selective_promotion_detail_0".equals(tag)) {
          return new app.ui.binding2.SectionBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_selective_promotion_detail is invalid. Received: " + tag);
      case 190:
        if ("layout/partial_quantity_controller_view_0".equals(tag)) {
          return new app.ui.binding2.EditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for partial_quantity_controller_view is invalid. Received: " + tag);
      case 43:
        if ("layout/fragment_product_images_0".equals(tag)) {
          return new app.ui.binding2.FragmentProductImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_images is invalid. Received: " + tag);
      case 77:
        if ("layout/item_grid_product_0".equals(tag)) {
          return new app.ui.binding2.SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_product is invalid. Received: " + tag);
      case 135:
        if ("layout/layout_base_section_0".equals(tag)) {
          return new app.ui.binding2.FrameTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_base_section is invalid. Received: " + tag);
      case 38:
        if ("layout/fragment_point_history_0".equals(tag)) {
          return new app.ui.binding2.HistoryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
      case 15:
        if ("layout/fragment_category_0".equals(tag)) {
          return new app.ui.binding2.HeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      case 66:
        if ("layout/item_category_0".equals(tag)) {
          return new app.ui.binding2.MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      case 136:
        if ("layout/layout_base_single_list_section_0".equals(tag)) {
          return new app.ui.binding2.RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_single_list_section is invalid. Received: " + tag);
      case 145:
        if ("layout/layout_empty_0".equals(tag)) {
          return new app.ui.binding2.DividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      case 61:
        if ("layout/item_brand_0".equals(tag)) {
          return new app.ui.binding2.ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      case 16:
        if ("layout/fragment_category_detail_0".equals(tag)) {
          return new app.ui.binding2.CategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
      case 184:
        if ("layout/layout_search_view_0".equals(tag)) {
          return new app.ui.binding2.SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
      case 14:
        if ("layout/fragment_cart_0".equals(tag)) {
          return new app.ui.binding2.CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      case 142:
        if ("layout/layout_common_empty_0".equals(tag)) {
          return new app.ui.binding2.ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_empty is invalid. Received: " + tag);
      case 159:
        if ("layout/layout_order_payment_view_0".equals(tag)) {
          return new app.ui.binding2.ClickableTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_payment_view is invalid. Received: " + tag);
      case 64:
        if ("layout/item_cart_product_0".equals(tag)) {
          return new app.ui.binding2.CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
      case 65:
        if ("layout/item_cart_seller_summary_0".equals(tag)) {
          return new app.ui.binding2.PromotionSellerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_seller_summary is invalid. Received: " + tag);
      case 63:
        if ("layout/item_cart_order_coupon_0".equals(tag)) {
          return new app.ui.binding2.CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_order_coupon is invalid. Received: " + tag);
      case 177:
        if ("layout/layout_promotion_seller_item_0".equals(tag)) {
          return new app.ui.binding2.TextVisibilityBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion_seller_item is invalid. Received: " + tag);
      case 176:
        if ("layout/layout_promotion_seller_horizontal_item_0".equals(tag)) {
          return new app.ui.binding2.SellerMoneyItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion_seller_horizontal_item is invalid. Received: " + tag);
      case 179:
        if ("layout/layout_promotions_seller_0".equals(tag)) {
          return new app.ui.binding2.PromotionSellersBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotions_seller is invalid. Received: " + tag);
      case 202:
        if ("layout/popup_seller_promotion_detail_0".equals(tag)) {
          return new app.ui.binding2.PopupRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_seller_promotion_detail is invalid. Received: " + tag);
      case 120:
        if ("layout/item_seller_promotion_detail_0".equals(tag)) {
          return new app.ui.binding2.SellerGiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_promotion_detail is invalid. Received: " + tag);
      case 34:
        if ("layout/fragment_order_management_0".equals(tag)) {
          return new app.ui.binding2.OrderManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_management is invalid. Received: " + tag);
      case 35:
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new app.ui.binding2.OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
      case 100:
        if ("layout/item_order_combined_0".equals(tag)) {
          return new app.ui.binding2.OrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_combined is invalid. Received: " + tag);
      case 103:
        if ("layout/item_order_separated_0".equals(tag)) {
          return new app.ui.binding2.OrderProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_separated is invalid. Received: " + tag);
      case 162:
        if ("layout/layout_order_status_tab_0".equals(tag)) {
          return new app.ui.binding2.TitleValueBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_order_status_tab is invalid. Received: " + tag);
      case 11:
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new app.ui.binding2.ChooseShippingContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      case 122:
        if ("layout/item_shipping_contact_0".equals(tag)) {
          return new app.ui.binding2.QuantityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_contact is invalid. Received: " + tag);
      case 55:
        if ("layout/item_add_contact_shipping_0".equals(tag)) {
          return new app.ui.binding2.LinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_contact_shipping is invalid. Received: " + tag);
      case 203:
        if ("layout/popup_shipping_contact_option_0".equals(tag)) {
          return new app.ui.binding2.SetDefaultCustomizeDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shipping_contact_option is invalid. Received: " + tag);
      case 196:
        if ("layout/popup_choose_order_coupon_0".equals(tag)) {
          return new app.ui.binding2.CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_order_coupon is invalid. Received: " + tag);
      case 101:
        if ("layout/item_order_coupon_0".equals(tag)) {
          return new app.ui.binding2.ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_coupon is invalid. Received: " + tag);
      case 82:
        if ("layout/item_header_coupon_0".equals(tag)) {
          return new app.ui.binding2.ItemHeaderCouponBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_coupon is invalid. Received: " + tag);
      case 49:
        if ("layout/fragment_simple_product_list_0".equals(tag)) {
          return new app.ui.binding2.ProductListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_product_list is invalid. Received: " + tag);
      case 94:
        if ("layout/item_list_grid_product_0".equals(tag)) {
          return new app.ui.binding2.ProductCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_grid_product is invalid. Received: " + tag);
      case 50:
        if ("layout/fragment_suggestion_0".equals(tag)) {
          return new app.ui.binding2.SearchSuggestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
      case 124:
        if ("layout/item_suggestion_0".equals(tag)) {
          return new app.ui.binding2.SuggestionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      case 104:
        if ("layout/item_popular_suggestion_0".equals(tag)) {
          return new app.ui.binding2.SuggestionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_suggestion is invalid. Received: " + tag);
      case 189:
        if ("layout/partial_info_caption_view_0".equals(tag)) {
          return new app.ui.binding2.ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_info_caption_view is invalid. Received: " + tag);
      case 32:
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new app.ui.binding2.OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      case 185:
        if ("layout/layout_shipping_address_view_0".equals(tag)) {
          return new app.ui.binding2.UserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shipping_address_view is invalid. Received: " + tag);
      case 121:
        if ("layout/item_seller_shipping_fee_0".equals(tag)) {
          return new app.ui.binding2.ShippingTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_shipping_fee is invalid. Received: " + tag);
      case 157:
        if ("layout/layout_order_detail_payment_type_0".equals(tag)) {
          return new app.ui.binding2.TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_payment_type is invalid. Received: " + tag);
      case 156:
        if ("layout/layout_order_detail_note_0".equals(tag)) {
          return new app.ui.binding2.AddressTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_note is invalid. Received: " + tag);
      case 158:
        if ("layout/layout_order_detail_pricing_0".equals(tag)) {
          return new app.ui.binding2.OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pricing is invalid. Received: " + tag);
      case 154:
        if ("layout/layout_order_detail_basic_order_0".equals(tag)) {
          return new app.ui.binding2.OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_basic_order is invalid. Received: " + tag);
      case 155:
        if ("layout/layout_order_detail_header_0".equals(tag)) {
          return new app.ui.binding2.OrderProductImagesBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_header is invalid. Received: " + tag);
      case 119:
        if ("layout/item_seller_order_info_0".equals(tag)) {
          return new app.ui.binding2.SellerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_order_info is invalid. Received: " + tag);
      case 102:
        if ("layout/item_order_info_product_0".equals(tag)) {
          return new app.ui.binding2.OrderInfoProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_info_product is invalid. Received: " + tag);
      case 175:
        if ("layout/layout_promotion_order_summary_view_0".equals(tag)) {
          return new app.ui.binding2.PromotionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion_order_summary_view is invalid. Received: " + tag);
      case 114:
        if ("layout/item_promotion_order_sumary_view_0".equals(tag)) {
          return new app.ui.binding2.ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_order_sumary_view is invalid. Received: " + tag);
      case 33:
        if ("layout/fragment_order_info_0".equals(tag)) {
          return new app.ui.binding2.CheckoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
      case 137:
        if ("layout/layout_billing_info_0".equals(tag)) {
          return new app.ui.binding2.BillingInfoBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_billing_info is invalid. Received: " + tag);
      case 188:
        if ("layout/partial_common_labelled_edittext_0".equals(tag)) {
          return new app.ui.binding2.TextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_common_labelled_edittext is invalid. Received: " + tag);
      case 7:
        if ("layout/dialog_quote_0".equals(tag)) {
          return new app.ui.binding2.CartQuoteSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quote is invalid. Received: " + tag);
      case 3:
        if ("layout/cart_quote_detail_layout_0".equals(tag)) {
          return new app.ui.binding2.QuoteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_quote_detail_layout is invalid. Received: " + tag);
      case 181:
        if ("layout/layout_quote_detail_0".equals(tag)) {
          return new app.ui.binding2.OrderSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quote_detail is invalid. Received: " + tag);
      case 118:
        if ("layout/item_seller_note_0".equals(tag)) {
          return new app.ui.binding2.NoteEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_note is invalid. Received: " + tag);
      case 36:
        if ("layout/fragment_order_wait_for_pay_0".equals(tag)) {
          return new app.ui.binding2.OrderPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_wait_for_pay is invalid. Received: " + tag);
      case 48:
        if ("layout/fragment_shipping_detail_0".equals(tag)) {
          return new app.ui.binding2.ShippingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_detail is invalid. Received: " + tag);
      case 192:
        if ("layout/partial_shipping_detail_user_information_layout_0".equals(tag)) {
          return new app.ui.binding2.ShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_shipping_detail_user_information_layout is invalid. Received: " + tag);
      case 195:
        if ("layout/popup_choose_address_0".equals(tag)) {
          return new app.ui.binding2.AddressSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_address is invalid. Received: " + tag);
      case 97:
        if ("layout/item_location_0".equals(tag)) {
          return new app.ui.binding2.SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      case 17:
        if ("layout/fragment_choose_shipping_contact_0".equals(tag)) {
          return new app.ui.binding2.ContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_shipping_contact is invalid. Received: " + tag);
      case 23:
        if ("layout/fragment_flash_deal_0".equals(tag)) {
          return new app.ui.binding2.BrivaTroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_deal is invalid. Received: " + tag);
      case 75:
        if ("layout/item_flash_deal_product_0".equals(tag)) {
          return new app.ui.binding2.BrivaTroBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_deal_product is invalid. Received: " + tag);
      case 76:
        if ("layout/item_flash_deal_time_ranges_0".equals(tag)) {
          return new app.ui.binding2.BrivaTroBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_deal_time_ranges is invalid. Received: " + tag);
      case 147:
        if ("layout/layout_flash_deal_progress_bar_0".equals(tag)) {
          return new app.ui.binding2.LoadingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_flash_deal_progress_bar is invalid. Received: " + tag);
      case 37:
        if ("layout/fragment_payment_0".equals(tag)) {
          return new app.ui.binding2.PaymentMethodFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      case 59:
        if ("layout/item_bank_recent_view_0".equals(tag)) {
          return new app.ui.binding2.PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_recent_view is invalid. Received: " + tag);
      case 127:
        if ("layout/item_vnpay_promotion_0".equals(tag)) {
          return new app.ui.binding2.TextBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vnpay_promotion is invalid. Received: " + tag);
      case 164:
        if ("layout/layout_payment_method_view_0".equals(tag)) {
          return new app.ui.binding2.VnPayMethodBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_payment_method_view is invalid. Received: " + tag);
      case 18:
        if ("layout/fragment_cod_confirm_0".equals(tag)) {
          return new app.ui.binding2.CheckoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cod_confirm is invalid. Received: " + tag);
      case 20:
        if ("layout/fragment_create_order_error_0".equals(tag)) {
          return new app.ui.binding2.OrderResultErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_error is invalid. Received: " + tag);
      case 22:
        if ("layout/fragment_create_order_success_0".equals(tag)) {
          return new app.ui.binding2.OrderTicketResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_success is invalid. Received: " + tag);
      case 21:
        if ("layout/fragment_create_order_pending_0".equals(tag)) {
          return new app.ui.binding2.OrderTicketResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_pending is invalid. Received: " + tag);
      case 13:
        if ("layout/fragment_card_payment_0".equals(tag)) {
          return new app.ui.binding2.PaymentMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
      case 60:
        if ("layout/item_bank_web_view_0".equals(tag)) {
          return new app.ui.binding2.BrandLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_web_view is invalid. Received: " + tag);
      case 31:
        if ("layout/fragment_online_payment_0".equals(tag)) {
          return new app.ui.binding2.WebPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_payment is invalid. Received: " + tag);
      case 54:
        if ("layout/fragment_vnpay_payment_0".equals(tag)) {
          return new app.ui.binding2.VnPayQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vnpay_payment is invalid. Received: " + tag);
      case 58:
        if ("layout/item_bank_app_view_0".equals(tag)) {
          return new app.ui.binding2.PaymentBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_app_view is invalid. Received: " + tag);
      case 204:
        if ("layout/popup_vnpay_hint_0".equals(tag)) {
          return new app.ui.binding2.StepHintFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_vnpay_hint is invalid. Received: " + tag);
      case 28:
        if ("layout/fragment_mobile_banking_payment_0".equals(tag)) {
          return new app.ui.binding2.BankSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_banking_payment is invalid. Received: " + tag);
      case 200:
        if ("layout/popup_mobile_banking_hint_0".equals(tag)) {
          return new app.ui.binding2.CheckoutHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_mobile_banking_hint is invalid. Received: " + tag);
      case 51:
        if ("layout/fragment_tpay_integration_0".equals(tag)) {
          return new app.ui.binding2.WebPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tpay_integration is invalid. Received: " + tag);
      case 52:
        if ("layout/fragment_tpay_otp_0".equals(tag)) {
          return new app.ui.binding2.OtpBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tpay_otp is invalid. Received: " + tag);
      case 53:
        if ("layout/fragment_tpay_payment_0".equals(tag)) {
          return new app.ui.binding2.OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tpay_payment is invalid. Received: " + tag);
      case 44:
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new app.ui.binding2.ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      case 193:
        if ("layout/partial_sort_filter_button_0".equals(tag)) {
          return new app.ui.binding2.ListingToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_sort_filter_button is invalid. Received: " + tag);
      case 111:
        if ("layout/item_product_recommend_empty_0".equals(tag)) {
          return new app.ui.binding2.TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommend_empty is invalid. Received: " + tag);
      case 112:
        if ("layout/item_product_recommend_title_0".equals(tag)) {
          return new app.ui.binding2.SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommend_title is invalid. Received: " + tag);
      case 116:
        if ("layout/item_quick_filter_view_0".equals(tag)) {
          return new app.ui.binding2.ItemClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_filter_view is invalid. Received: " + tag);
      case 9:
        if ("layout/dialog_sort_selector_0".equals(tag)) {
          return new app.ui.binding2.AppHeaderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_selector is invalid. Received: " + tag);
      case 123:
        if ("layout/item_sort_method_view_0".equals(tag)) {
          return new app.ui.binding2.ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_method_view is invalid. Received: " + tag);
      case 42:
        if ("layout/fragment_product_filter_0".equals(tag)) {
          return new app.ui.binding2.ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
      case 165:
        if ("layout/layout_price_filter_view_0".equals(tag)) {
          return new app.ui.binding2.PriceRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_filter_view is invalid. Received: " + tag);
      case 174:
        if ("layout/layout_promotion_filter_view_0".equals(tag)) {
          return new app.ui.binding2.PromotionFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_filter_view is invalid. Received: " + tag);
      case 138:
        if ("layout/layout_brand_filter_view_0".equals(tag)) {
          return new app.ui.binding2.BrandFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_filter_view is invalid. Received: " + tag);
      case 62:
        if ("layout/item_brand_view_0".equals(tag)) {
          return new app.ui.binding2.BrandFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_view is invalid. Received: " + tag);
      case 19:
        if ("layout/fragment_compact_product_list_0".equals(tag)) {
          return new app.ui.binding2.CategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compact_product_list is invalid. Received: " + tag);
      case 95:
        if ("layout/item_list_product_0".equals(tag)) {
          return new app.ui.binding2.ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_product is invalid. Received: " + tag);
      case 91:
        if ("layout/item_home_section_title_flash_sale_0".equals(tag)) {
          return new app.ui.binding2.BrivaTroTimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_section_title_flash_sale is invalid. Received: " + tag);
      case 148:
        if ("layout/layout_gift_view_0".equals(tag)) {
          return new app.ui.binding2.ButtonRowBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gift_view is invalid. Received: " + tag);
      case 80:
        if ("layout/item_grid_product_medium_masan_0".equals(tag)) {
          return new app.ui.binding2.CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_product_medium_masan is invalid. Received: " + tag);
      case 67:
        if ("layout/item_choose_coupon_0".equals(tag)) {
          return new app.ui.binding2.ChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
      case 6:
        if ("layout/dialog_choose_quantity_and_variations_0".equals(tag)) {
          return new app.ui.binding2.FooterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_quantity_and_variations is invalid. Received: " + tag);
      case 93:
        if ("layout/item_icon_0".equals(tag)) {
          return new app.ui.binding2.IconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
      case 86:
        if ("layout/item_home_chosen_warehouse_0".equals(tag)) {
          return new app.ui.binding2.IconWarehouseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_chosen_warehouse is invalid. Received: " + tag);
      case 105:
        if ("layout/item_product_0".equals(tag)) {
          return new app.ui.binding2.ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      case 152:
        if ("layout/layout_list_promotion_coupon_0".equals(tag)) {
          return new app.ui.binding2.CouponListBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_list_promotion_coupon is invalid. Received: " + tag);
      case 197:
        if ("layout/popup_choose_product_gift_0".equals(tag)) {
          return new app.ui.binding2.ProductBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_product_gift is invalid. Received: " + tag);
      case 68:
        if ("layout/item_choose_product_benefit_0".equals(tag)) {
          return new app.ui.binding2.ProductBenefitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_product_benefit is invalid. Received: " + tag);
      case 57:
        if ("layout/item_attribute_value_view_0".equals(tag)) {
          return new app.ui.binding2.AttributeValueBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_value_view is invalid. Received: " + tag);
      case 180:
        if ("layout/layout_quote_by_seller_detail_0".equals(tag)) {
          return new app.ui.binding2.CartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quote_by_seller_detail is invalid. Received: " + tag);
      case 173:
        if ("layout/layout_profile_input_info_0".equals(tag)) {
          return new app.ui.binding2.InputSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_input_info is invalid. Received: " + tag);
      case 133:
        if ("layout/layout_attribute_filter_view_0".equals(tag)) {
          return new app.ui.binding2.AttributeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attribute_filter_view is invalid. Received: " + tag);
      case 191:
        if ("layout/partial_see_more_button_0".equals(tag)) {
          return new app.ui.binding2.RotatableIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_see_more_button is invalid. Received: " + tag);
      case 182:
        if ("layout/layout_quote_seller_item_0".equals(tag)) {
          return new app.ui.binding2.PromotionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quote_seller_item is invalid. Received: " + tag);
      case 8:
        if ("layout/dialog_simple_0".equals(tag)) {
          return new app.ui.binding2.TitleMessageActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
      case 74:
        if ("layout/item_default_gift_0".equals(tag)) {
          return new app.ui.binding2.TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_gift is invalid. Received: " + tag);
      case 79:
        if ("layout/item_grid_product_medium_0".equals(tag)) {
          return new app.ui.binding2.ProductQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_product_medium is invalid. Received: " + tag);
      case 89:
        if ("layout/item_home_recent_product_0".equals(tag)) {
          return new app.ui.binding2.ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recent_product is invalid. Received: " + tag);
      case 96:
        if ("layout/item_loading_more_0".equals(tag)) {
          return new app.ui.binding2.ProgressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_more is invalid. Received: " + tag);
      case 153:
        if ("layout/layout_only_for_you_categories_stickview_0".equals(tag)) {
          return new app.ui.binding2.SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_only_for_you_categories_stickview is invalid. Received: " + tag);
      case 161:
        if ("layout/layout_order_promotion_0".equals(tag)) {
          return new app.ui.binding2.PromotionBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_promotion is invalid. Received: " + tag);
      case 194:
        if ("layout/popup_add_to_cart_success_0".equals(tag)) {
          return new app.ui.binding2.ShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_to_cart_success is invalid. Received: " + tag);
      case 69:
        if ("layout/item_choose_product_benefit_label_0".equals(tag)) {
          return new app.ui.binding2.ItemChooseProductBenefitLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_product_benefit_label is invalid. Received: " + tag);
      // @@layout-bindings
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    Object tag = views[0].getTag();
    switch (LAYOUTS.get(layoutId)) {
      case 139:
        if ("layout/layout_button_login_0".equals(tag)) {
          return new app.ui.binding2.ImageTextBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_button_login is invalid. Received: " + tag);
      case 131:
        if ("layout/layout_app_header_view_0".equals(tag)) {
          return new app.ui.binding2.ActionBarBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_app_header_view is invalid. Received: " + tag);
      case 149:
        if ("layout/layout_home_flash_sale_progress_bar_0".equals(tag)) {
          return new app.ui.binding2.ProgressBarBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_home_flash_sale_progress_bar is invalid. Received: " + tag);
      case 160:
        if ("layout/layout_order_product_images_0".equals(tag)) {
          return new app.ui.binding2.ImageTripleBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_order_product_images is invalid. Received: " + tag);
      case 146:
        if ("layout/layout_flash_deal_count_down_timer_0".equals(tag)) {
          return new app.ui.binding2.ThreeTextBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_flash_deal_count_down_timer is invalid. Received: " + tag);
      case 134:
        if ("layout/layout_auto_carousel_view_0".equals(tag)) {
          return new app.ui.binding2.ListItemBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_auto_carousel_view is invalid. Received: " + tag);
      case 187:
        if ("layout/layout_sticky_product_0".equals(tag)) {
          return new app.ui.binding2.IconTextBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_sticky_product is invalid. Received: " + tag);
      case 186:
        if ("layout/layout_single_button_footer_view_0".equals(tag)) {
          return new app.ui.binding2.SingleButtonBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_single_button_footer_view is invalid. Received: " + tag);
      case 178:
        if ("layout/layout_promotion_summary_0".equals(tag)) {
          return new app.ui.binding2.PromotionBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_summary is invalid. Received: " + tag);
      case 140:
        if ("layout/layout_cart_view_0".equals(tag)) {
          return new app.ui.binding2.TintedTextBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_cart_view is invalid. Received: " + tag);
      case 171:
        if ("layout/layout_product_variant_configuration_0".equals(tag)) {
          return new app.ui.binding2.ProductOptionItemBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_product_variant_configuration is invalid. Received: " + tag);
      case 190:
        if ("layout/partial_quantity_controller_view_0".equals(tag)) {
          return new app.ui.binding2.EditTextBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for partial_quantity_controller_view is invalid. Received: " + tag);
      case 135:
        if ("layout/layout_base_section_0".equals(tag)) {
          return new app.ui.binding2.FrameTextBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_base_section is invalid. Received: " + tag);
      case 177:
        if ("layout/layout_promotion_seller_item_0".equals(tag)) {
          return new app.ui.binding2.TextVisibilityBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_seller_item is invalid. Received: " + tag);
      case 176:
        if ("layout/layout_promotion_seller_horizontal_item_0".equals(tag)) {
          return new app.ui.binding2.SellerMoneyItemBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_seller_horizontal_item is invalid. Received: " + tag);
      case 179:
        if ("layout/layout_promotions_seller_0".equals(tag)) {
          return new app.ui.binding2.PromotionSellersBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_promotions_seller is invalid. Received: " + tag);
      case 162:
        if ("layout/layout_order_status_tab_0".equals(tag)) {
          return new app.ui.binding2.TitleValueBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_order_status_tab is invalid. Received: " + tag);
      case 155:
        if ("layout/layout_order_detail_header_0".equals(tag)) {
          return new app.ui.binding2.OrderProductImagesBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_header is invalid. Received: " + tag);
      case 175:
        if ("layout/layout_promotion_order_summary_view_0".equals(tag)) {
          return new app.ui.binding2.PromotionBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_order_summary_view is invalid. Received: " + tag);
      case 137:
        if ("layout/layout_billing_info_0".equals(tag)) {
          return new app.ui.binding2.BillingInfoBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info is invalid. Received: " + tag);
      case 147:
        if ("layout/layout_flash_deal_progress_bar_0".equals(tag)) {
          return new app.ui.binding2.LoadingBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_flash_deal_progress_bar is invalid. Received: " + tag);
      case 164:
        if ("layout/layout_payment_method_view_0".equals(tag)) {
          return new app.ui.binding2.VnPayMethodBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_payment_method_view is invalid. Received: " + tag);
      case 148:
        if ("layout/layout_gift_view_0".equals(tag)) {
          return new app.ui.binding2.ButtonRowBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_gift_view is invalid. Received: " + tag);
      case 152:
        if ("layout/layout_list_promotion_coupon_0".equals(tag)) {
          return new app.ui.binding2.CouponListBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_list_promotion_coupon is invalid. Received: " + tag);
      // @@multi-root-bindings (merge layouts)
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/content_app_snackbar_0":
        return R.layout.content_app_snackbar;
      case "layout/fragment_navigation_0":
        return R.layout.fragment_navigation;
      case "layout/layout_app_toast_0":
        return R.layout.layout_app_toast;
      case "layout/fragment_notification_0":
        return R.layout.fragment_notification;
      case "layout/item_notification_0":
        return R.layout.item_notification;
      case "layout/layout_common_header_view_0":
        return R.layout.layout_common_header_view;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_login_by_phone_0":
        return R.layout.fragment_login_by_phone;
      case "layout/fragment_setting_0":
        return R.layout.fragment_setting;
      case "layout/layout_button_login_0":
        return R.layout.layout_button_login;
      case "layout/layout_otp_0":
        return R.layout.layout_otp;
      case "layout/layout_request_otp_0":
        return R.layout.layout_request_otp;
      case "layout/fragment_account_0":
        return R.layout.fragment_account;
      case "layout/layout_account_action_0":
        return R.layout.layout_account_action;
      case "layout/layout_account_header_0":
        return R.layout.layout_account_header;
      case "layout/fragment_qr_account_0":
        return R.layout.fragment_qr_account;
      case "layout/fragment_profile_0":
        return R.layout.fragment_profile;
      case "layout/layout_profile_info_0":
        return R.layout.layout_profile_info;
      case "layout/item_product_loading_0":
        return R.layout.item_product_loading;
      case "layout/layout_app_header_view_0":
        return R.layout.layout_app_header_view;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/layout_home_top_header_0":
        return R.layout.layout_home_top_header;
      case "layout/widget_quantity_item_0":
        return R.layout.widget_quantity_item;
      case "layout/popup_choose_warehouse_0":
        return R.layout.popup_choose_warehouse;
      case "layout/layout_common_popup_header_view_0":
        return R.layout.layout_common_popup_header_view;
      case "layout/fragment_browser_0":
        return R.layout.fragment_browser;
      case "layout/layout_home_flash_sale_progress_bar_0":
        return R.layout.layout_home_flash_sale_progress_bar;
      case "layout/layout_order_product_images_0":
        return R.layout.layout_order_product_images;
      case "layout/layout_flash_deal_count_down_timer_0":
        return R.layout.layout_flash_deal_count_down_timer;
      case "layout/item_product_image_0":
        return R.layout.item_product_image;
      case "layout/layout_auto_carousel_view_0":
        return R.layout.layout_auto_carousel_view;
      case "layout/layout_sticky_product_0":
        return R.layout.layout_sticky_product;
      case "layout/layout_single_button_footer_view_0":
        return R.layout.layout_single_button_footer_view;
      case "layout/layout_horizontal_products_section_0":
        return R.layout.layout_horizontal_products_section;
      case "layout/layout_product_detail_description_0":
        return R.layout.layout_product_detail_description;
      case "layout/fragment_product_detail_0":
        return R.layout.fragment_product_detail;
      case "layout/layout_product_detail_basic_info_0":
        return R.layout.layout_product_detail_basic_info;
      case "layout/product_shipping_warning_0":
        return R.layout.product_shipping_warning;
      case "layout/layout_product_detail_seller_0":
        return R.layout.layout_product_detail_seller;
      case "layout/layout_product_detail_info_0":
        return R.layout.layout_product_detail_info;
      case "layout/item_product_detail_info_item_0":
        return R.layout.item_product_detail_info_item;
      case "layout/layout_combo_section_0":
        return R.layout.layout_combo_section;
      case "layout/item_combo_0":
        return R.layout.item_combo;
      case "layout/layout_promotion_summary_0":
        return R.layout.layout_promotion_summary;
      case "layout/item_selective_promotions_0":
        return R.layout.item_selective_promotions;
      case "layout/item_promotion_benefit_0":
        return R.layout.item_promotion_benefit;
      case "layout/item_promotion_warning_0":
        return R.layout.item_promotion_warning;
      case "layout/layout_cart_view_0":
        return R.layout.layout_cart_view;
      case "layout/layout_product_variant_configuration_0":
        return R.layout.layout_product_variant_configuration;
      case "layout/item_variant_text_0":
        return R.layout.item_variant_text;
      case "layout/item_variant_image_0":
        return R.layout.item_variant_image;
      case "layout/layout_product_detail_seller_policy_0":
        return R.layout.layout_product_detail_seller_policy;
      case "layout/item_product_image_slider_0":
        return R.layout.item_product_image_slider;
      case "layout/item_product_image_fullscreen_0":
        return R.layout.item_product_image_fullscreen;
      case "layout/fragment_product_description_0":
        return R.layout.fragment_product_description;
      case "layout/fragment_product_attributes_0":
        return R.layout.fragment_product_attributes;
      case "layout/item_attribute_section_0":
        return R.layout.item_attribute_section;
      case "layout/content_attribute_section_0":
        return R.layout.content_attribute_section;
      case "layout/popup_combo_detail_0":
        return R.layout.popup_combo_detail;
      case "layout/item_combo_detail_main_0":
        return R.layout.item_combo_detail_main;
      case "layout/item_combo_detail_item_0":
        return R.layout.item_combo_detail_item;
      case "layout/item_combo_detail_total_0":
        return R.layout.item_combo_detail_total;
      case "layout/popup_selective_promotion_detail_0":
        return R.layout.popup_selective_promotion_detail;
      case "layout/partial_quantity_controller_view_0":
        return R.layout.partial_quantity_controller_view;
      case "layout/fragment_product_images_0":
        return R.layout.fragment_product_images;
      case "layout/item_grid_product_0":
        return R.layout.item_grid_product;
      case "layout/layout_base_section_0":
        return R.layout.layout_base_section;
      case "layout/fragment_point_history_0":
        return R.layout.fragment_point_history;
      case "layout/fragment_category_0":
        return R.layout.fragment_category;
      case "layout/item_category_0":
        return R.layout.item_category;
      case "layout/layout_base_single_list_section_0":
        return R.layout.layout_base_single_list_section;
      case "layout/layout_empty_0":
        return R.layout.layout_empty;
      case "layout/item_brand_0":
        return R.layout.item_brand;
      case "layout/fragment_category_detail_0":
        return R.layout.fragment_category_detail;
      case "layout/layout_search_view_0":
        return R.layout.layout_search_view;
      case "layout/fragment_cart_0":
        return R.layout.fragment_cart;
      case "layout/layout_common_empty_0":
        return R.layout.layout_common_empty;
      case "layout/layout_order_payment_view_0":
        return R.layout.layout_order_payment_view;
      case "layout/item_cart_product_0":
        return R.layout.item_cart_product;
      case "layout/item_cart_seller_summary_0":
        return R.layout.item_cart_seller_summary;
      case "layout/item_cart_order_coupon_0":
        return R.layout.item_cart_order_coupon;
      case "layout/layout_promotion_seller_item_0":
        return R.layout.layout_promotion_seller_item;
      case "layout/layout_promotion_seller_horizontal_item_0":
        return R.layout.layout_promotion_seller_horizontal_item;
      case "layout/layout_promotions_seller_0":
        return R.layout.layout_promotions_seller;
      case "layout/popup_seller_promotion_detail_0":
        return R.layout.popup_seller_promotion_detail;
      case "layout/item_seller_promotion_detail_0":
        return R.layout.item_seller_promotion_detail;
      case "layout/fragment_order_management_0":
        return R.layout.fragment_order_management;
      case "layout/fragment_order_status_0":
        return R.layout.fragment_order_status;
      case "layout/item_order_combined_0":
        return R.layout.item_order_combined;
      case "layout/item_order_separated_0":
        return R.layout.item_order_separated;
      case "layout/layout_order_status_tab_0":
        return R.layout.layout_order_status_tab;
      case "layout/fragment_address_book_0":
        return R.layout.fragment_address_book;
      case "layout/item_shipping_contact_0":
        return R.layout.item_shipping_contact;
      case "layout/item_add_contact_shipping_0":
        return R.layout.item_add_contact_shipping;
      case "layout/popup_shipping_contact_option_0":
        return R.layout.popup_shipping_contact_option;
      case "layout/popup_choose_order_coupon_0":
        return R.layout.popup_choose_order_coupon;
      case "layout/item_order_coupon_0":
        return R.layout.item_order_coupon;
      case "layout/item_header_coupon_0":
        return R.layout.item_header_coupon;
      case "layout/fragment_simple_product_list_0":
        return R.layout.fragment_simple_product_list;
      case "layout/item_list_grid_product_0":
        return R.layout.item_list_grid_product;
      case "layout/fragment_suggestion_0":
        return R.layout.fragment_suggestion;
      case "layout/item_suggestion_0":
        return R.layout.item_suggestion;
      case "layout/item_popular_suggestion_0":
        return R.layout.item_popular_suggestion;
      case "layout/partial_info_caption_view_0":
        return R.layout.partial_info_caption_view;
      case "layout/fragment_order_detail_0":
        return R.layout.fragment_order_detail;
      case "layout/layout_shipping_address_view_0":
        return R.layout.layout_shipping_address_view;
      case "layout/item_seller_shipping_fee_0":
        return R.layout.item_seller_shipping_fee;
      case "layout/layout_order_detail_payment_type_0":
        return R.layout.layout_order_detail_payment_type;
      case "layout/layout_order_detail_note_0":
        return R.layout.layout_order_detail_note;
      case "layout/layout_order_detail_pricing_0":
        return R.layout.layout_order_detail_pricing;
      case "layout/layout_order_detail_basic_order_0":
        return R.layout.layout_order_detail_basic_order;
      case "layout/layout_order_detail_header_0":
        return R.layout.layout_order_detail_header;
      case "layout/item_seller_order_info_0":
        return R.layout.item_seller_order_info;
      case "layout/item_order_info_product_0":
        return R.layout.item_order_info_product;
      case "layout/layout_promotion_order_summary_view_0":
        return R.layout.layout_promotion_order_summary_view;
      case "layout/item_promotion_order_sumary_view_0":
        return R.layout.item_promotion_order_sumary_view;
      case "layout/fragment_order_info_0":
        return R.layout.fragment_order_info;
      case "layout/layout_billing_info_0":
        return R.layout.layout_billing_info;
      case "layout/partial_common_labelled_edittext_0":
        return R.layout.partial_common_labelled_edittext;
      case "layout/dialog_quote_0":
        return R.layout.dialog_quote;
      case "layout/cart_quote_detail_layout_0":
        return R.layout.cart_quote_detail_layout;
      case "layout/layout_quote_detail_0":
        return R.layout.layout_quote_detail;
      case "layout/item_seller_note_0":
        return R.layout.item_seller_note;
      case "layout/fragment_order_wait_for_pay_0":
        return R.layout.fragment_order_wait_for_pay;
      case "layout/fragment_shipping_detail_0":
        return R.layout.fragment_shipping_detail;
      case "layout/partial_shipping_detail_user_information_layout_0":
        return R.layout.partial_shipping_detail_user_information_layout;
      case "layout/popup_choose_address_0":
        return R.layout.popup_choose_address;
      case "layout/item_location_0":
        return R.layout.item_location;
      case "layout/fragment_choose_shipping_contact_0":
        return R.layout.fragment_choose_shipping_contact;
      case "layout/fragment_flash_deal_0":
        return R.layout.fragment_flash_deal;
      case "layout/item_flash_deal_product_0":
        return R.layout.item_flash_deal_product;
      case "layout/item_flash_deal_time_ranges_0":
        return R.layout.item_flash_deal_time_ranges;
      case "layout/layout_flash_deal_progress_bar_0":
        return R.layout.layout_flash_deal_progress_bar;
      case "layout/fragment_payment_0":
        return R.layout.fragment_payment;
      case "layout/item_bank_recent_view_0":
        return R.layout.item_bank_recent_view;
      case "layout/item_vnpay_promotion_0":
        return R.layout.item_vnpay_promotion;
      case "layout/layout_payment_method_view_0":
        return R.layout.layout_payment_method_view;
      case "layout/fragment_cod_confirm_0":
        return R.layout.fragment_cod_confirm;
      case "layout/fragment_create_order_error_0":
        return R.layout.fragment_create_order_error;
      case "layout/fragment_create_order_success_0":
        return R.layout.fragment_create_order_success;
      case "layout/fragment_create_order_pending_0":
        return R.layout.fragment_create_order_pending;
      case "layout/fragment_card_payment_0":
        return R.layout.fragment_card_payment;
      case "layout/item_bank_web_view_0":
        return R.layout.item_bank_web_view;
      case "layout/fragment_online_payment_0":
        return R.layout.fragment_online_payment;
      case "layout/fragment_vnpay_payment_0":
        return R.layout.fragment_vnpay_payment;
      case "layout/item_bank_app_view_0":
        return R.layout.item_bank_app_view;
      case "layout/popup_vnpay_hint_0":
        return R.layout.popup_vnpay_hint;
      case "layout/fragment_mobile_banking_payment_0":
        return R.layout.fragment_mobile_banking_payment;
      case "layout/popup_mobile_banking_hint_0":
        return R.layout.popup_mobile_banking_hint;
      case "layout/fragment_tpay_integration_0":
        return R.layout.fragment_tpay_integration;
      case "layout/fragment_tpay_otp_0":
        return R.layout.fragment_tpay_otp;
      case "layout/fragment_tpay_payment_0":
        return R.layout.fragment_tpay_payment;
      case "layout/fragment_product_list_0":
        return R.layout.fragment_product_list;
      case "layout/partial_sort_filter_button_0":
        return R.layout.partial_sort_filter_button;
      case "layout/item_product_recommend_empty_0":
        return R.layout.item_product_recommend_empty;
      case "layout/item_product_recommend_title_0":
        return R.layout.item_product_recommend_title;
      case "layout/item_quick_filter_view_0":
        return R.layout.item_quick_filter_view;
      case "layout/dialog_sort_selector_0":
        return R.layout.dialog_sort_selector;
      case "layout/item_sort_method_view_0":
        return R.layout.item_sort_method_view;
      case "layout/fragment_product_filter_0":
        return R.layout.fragment_product_filter;
      case "layout/layout_price_filter_view_0":
        return R.layout.layout_price_filter_view;
      case "layout/layout_promotion_filter_view_0":
        return R.layout.layout_promotion_filter_view;
      case "layout/layout_brand_filter_view_0":
        return R.layout.layout_brand_filter_view;
      case "layout/item_brand_view_0":
        return R.layout.item_brand_view;
      case "layout/fragment_compact_product_list_0":
        return R.layout.fragment_compact_product_list;
      case "layout/item_list_product_0":
        return R.layout.item_list_product;
      case "layout/item_home_section_title_flash_sale_0":
        return R.layout.item_home_section_title_flash_sale;
      case "layout/layout_gift_view_0":
        return R.layout.layout_gift_view;
      case "layout/item_grid_product_medium_masan_0":
        return R.layout.item_grid_product_medium_masan;
      case "layout/item_choose_coupon_0":
        return R.layout.item_choose_coupon;
      case "layout/dialog_choose_quantity_and_variations_0":
        return R.layout.dialog_choose_quantity_and_variations;
      case "layout/item_icon_0":
        return R.layout.item_icon;
      case "layout/item_home_chosen_warehouse_0":
        return R.layout.item_home_chosen_warehouse;
      case "layout/item_product_0":
        return R.layout.item_product;
      case "layout/layout_list_promotion_coupon_0":
        return R.layout.layout_list_promotion_coupon;
      case "layout/popup_choose_product_gift_0":
        return R.layout.popup_choose_product_gift;
      case "layout/item_choose_product_benefit_0":
        return R.layout.item_choose_product_benefit;
      case "layout/item_attribute_value_view_0":
        return R.layout.item_attribute_value_view;
      case "layout/layout_quote_by_seller_detail_0":
        return R.layout.layout_quote_by_seller_detail;
      case "layout/layout_profile_input_info_0":
        return R.layout.layout_profile_input_info;
      case "layout/layout_attribute_filter_view_0":
        return R.layout.layout_attribute_filter_view;
      case "layout/partial_see_more_button_0":
        return R.layout.partial_see_more_button;
      case "layout/layout_quote_seller_item_0":
        return R.layout.layout_quote_seller_item;
      case "layout/dialog_simple_0":
        return R.layout.dialog_simple;
      case "layout/item_default_gift_0":
        return R.layout.item_default_gift;
      case "layout/item_grid_product_medium_0":
        return R.layout.item_grid_product_medium;
      case "layout/item_home_recent_product_0":
        return R.layout.item_home_recent_product;
      case "layout/item_loading_more_0":
        return R.layout.item_loading_more;
      case "layout/layout_only_for_you_categories_stickview_0":
        return R.layout.layout_only_for_you_categories_stickview;
      case "layout/layout_order_promotion_0":
        return R.layout.layout_order_promotion;
      case "layout/popup_add_to_cart_success_0":
        return R.layout.popup_add_to_cart_success;
      case "layout/item_choose_product_benefit_label_0":
        return R.layout.item_choose_product_benefit_label;
      // @@layout-tags
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
