/*
 * Base data-binding class for a time-range list item. It holds the root LinearLayout, plus the
 * TimeRangeItem and selected flag that subclasses store through the abstract setters. A static
 * inflate builds the binding from its layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.brivatro.TimeRangeItem;

public abstract class BrivaTroTimeRangeItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected TimeRangeItem viewModel;

  public TimeRangeItem getTimeRange() { return viewModel; }

  protected Boolean selected;

  public Boolean getSelected() { return selected; }

  public BrivaTroTimeRangeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setTimeRange(TimeRangeItem viewModel);

  public abstract void setSelected(Boolean selected);

  /**
   * Inflates R.layout.item_flash_deal_time_ranges with the default binding component, and passes
   * attachToRoot through to the inflater.
   */
  public static BrivaTroTimeRangeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flash_deal_time_ranges, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
