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
