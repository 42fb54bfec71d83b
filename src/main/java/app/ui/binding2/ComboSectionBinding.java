/*
 * Shows a combo section label built from a product count. `setViewModel` stores the count holder.
 * `executeBindings` wraps its count in a `LiveData` registered as local field 0, then formats the
 * label string resource with the count text. `dirtyFlags` uses 0x1 for a change on that registered
 * `LiveData`, 0x2 for a new view model and 0x4 for a full invalidation, and any of them redraws
 * the label.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lifeisblue.R;

import app.cart.summary.ProductCount;

public class ComboSectionBinding extends ComboDetailTotalBinding {
  /**
   * Maps the layout's `appCompatTextView` id to slot 2 of the array that `mapBindings` fills;
   * slots 0 and 1 hold the root container and the label.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appCompatTextView, 2);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout rootContainer;

  public final AppCompatTextView sectionLabel;

  public ComboSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ComboSectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves the single `LiveData` registration slot used in
    // `executeBindings`.
    super(bindingComponent, root, 1
          , (AppCompatTextView) bindings[2]
          );
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.sectionLabel = (AppCompatTextView) bindings[1];
    this.sectionLabel.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (17 == variableId) {
      setViewModel((ProductCount) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only field id 0 marks the label dirty; any other id returns false, so no rebind follows.
   */
  public final boolean onChangeSectionInfoCount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(ProductCount viewModel) {
    this.sectionInfo = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSectionInfoCount(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProductCount sectionInfo = this.sectionInfo;
    long sectionInfoDirtyFlags = dirtyFlags & 0x7L;
    String sectionLabelText = null;
    if (sectionInfoDirtyFlags != 0L) {
      LiveData sectionInfoCount;
      if (sectionInfo != null) {
        sectionInfoCount = new MutableLiveData<>(Integer.valueOf(sectionInfo.getCount()));
      } else {
        sectionInfoCount = null;
      }
      // Registering under id 0 links this `LiveData` to case 0 of `onFieldChange`; passing null
      // drops any earlier registration.
      updateLiveDataRegistration(0, sectionInfoCount);
      Integer sectionInfoCountGet;
      if (sectionInfoCount != null) {
        sectionInfoCountGet = (Integer) sectionInfoCount.getValue();
      } else {
        sectionInfoCountGet = null;
      }
      if (sectionInfoCountGet != null) {
        sectionLabelText = sectionInfoCountGet.toString();
      }
      // Runs even when the count is null, so the format argument is null and the label still shows
      // the resource text. For example, a count of 3 passes the text "3" as the argument.
      sectionLabelText = sectionLabel.getResources().getString(R.string.product_detail_combo_section_label, sectionLabelText);
    }
    if (sectionInfoDirtyFlags != 0L) {
      TextViewBindingAdapter.setText(this.sectionLabel, sectionLabelText);
    }
  }
}
