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
      // @@layout-bindings
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
