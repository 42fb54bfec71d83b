/*
 * Binds a product-detail attributes section to a ProductDetailViewModel. setViewModel and two
 * observed LiveData, the product and a filtered list of attribute groups, set dirty bits.
 * executeBindings then passes the filtered list with a limit of 5 to the inherited RecyclerView,
 * and shows the divider and the specification button only when the product has more than five
 * groups. A click on that button reaches dispatchClick through ClickHandler; dispatchClick tracks
 * the event and asks the product view to show every group.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.ui.callback.ClickHandler;
import app.productdetail.AttributeGroupFilter;
import app.productdetail.ProductDetailView;
import app.productdetail.ProductDetailViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.TextViewKt;
import vn.synoren.android.brinonex.data.model.db.Product;

public class ProductSpecificationBinding extends ViewModelRecyclerBinding
    implements ClickHandler.Callback {
  /**
   * Bits: 0x1 is the product LiveData (slot 0), 0x2 the filtered groups (slot 1), 0x4 viewModel
   * and 0x8 a full pass.
   */
  public long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout attributesLayout;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final MaterialTextView btnSpecification;

  /**
   * ClickHandler receives this binding as its Callback together with source id 1, and
   * dispatchClick is the Callback method that handles the click.
   */
  @androidx.annotation.NonNull
  public final android.view.View.OnClickListener clickListener;

  @androidx.annotation.UiThread
  public ProductSpecificationBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The 4 slots are the root layout (0), the RecyclerView (1), the divider (2) and the button
    // (3), all found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ProductSpecificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two LiveData slots that executeBindings registers.
    super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
    this.attributesLayout = (android.widget.LinearLayout) bindings[0];
    this.attributesLayout.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.btnSpecification = (MaterialTextView) bindings[3];
    this.btnSpecification.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listener is created before invalidateAll schedules the first pass, which attaches it to
    // the button.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask used in executeBindings (0xf, 0xd, 0xe and 0x8), so a full
        // pass redoes all of the work.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 106 is the only variable id accepted; any other id returns false.
    if (106 == variableId) {
      setViewModel((app.productdetail.ProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.productdetail.ProductDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new view model re-reads the product and rebuilds the
      // filtered groups.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onProductChanged(fieldId);
      case 1 :
        return onAttributeGroupsChanged(fieldId);
    }
    return false;
  }
  /**
   * Each change handler sets its bit only for fieldId 0 and returns true so a rebind is scheduled;
   * other ids change nothing.
   */
  public final boolean onProductChanged(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }
  public final boolean onAttributeGroupsChanged(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.productdetail.ProductDetailViewModel viewModel = this.viewModel;
    int specificationVisibility = 0;
    java.util.List viewModelReducedAttributesGroupsGetValue = null;
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd means a product change, a new view model or a full pass; a change of the filtered
        // list alone (0x2) skips this block and the visibility update.
        long productDirtyFlags = dirtyFlags & 0xdL;
        if (productDirtyFlags != 0) {
            LiveData viewModelProductLiveData = null;
            if (viewModel != null) {
                viewModelProductLiveData = viewModel.getProductLiveData();
            }
            updateLiveDataRegistration(0, viewModelProductLiveData);

            Product viewModelProductLiveDataGetValue = null;
            if (viewModelProductLiveData != null) {
                viewModelProductLiveDataGetValue = (Product) viewModelProductLiveData.getValue();
            }

            java.util.List<Product.AttributeGroup> viewModelProductLiveDataGetValueAttributeGroups = null;
            if (viewModelProductLiveDataGetValue != null) {
                viewModelProductLiveDataGetValueAttributeGroups = viewModelProductLiveDataGetValue.getAttributeGroups();
            }

            // The divider and the button only show when there are more than five groups
            boolean viewModelProductLiveDataGetValueAttributeGroupsSizeDiff5 =
                (viewModelProductLiveDataGetValueAttributeGroups != null ? viewModelProductLiveDataGetValueAttributeGroups.size() : 0) > 5;
            if (productDirtyFlags != 0) {
                dirtyFlags |= viewModelProductLiveDataGetValueAttributeGroupsSizeDiff5 ? 0x20L : 0x10L;
            }
            // specificationVisibility starts at 0 (View.VISIBLE). For example, 7 groups give 7 > 5
            // and the views stay visible, while 5 groups or a null product (size 0) give GONE.
            if (!viewModelProductLiveDataGetValueAttributeGroupsSizeDiff5) {
                specificationVisibility = View.GONE;
            }
        }
        // On each pass a new mapped LiveData is built from the product LiveData with an
        // AttributeGroupFilter, and it is registered in slot 1 so that its changes reach
        // onAttributeGroupsChanged.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData viewModelReducedAttributesGroups = null;
            if (viewModel != null) {
                viewModelReducedAttributesGroups = androidx.lifecycle.Transformations.map(viewModel.getProductLiveData(), new AttributeGroupFilter(viewModel));
            }
            updateLiveDataRegistration(1, viewModelReducedAttributesGroups);
            if (viewModelReducedAttributesGroups != null) {
                viewModelReducedAttributesGroupsGetValue = (java.util.List) viewModelReducedAttributesGroups.getValue();
            }
        }
    }
    // This uses the same 0xd mask as the block that computes specificationVisibility, so the
    // default value is never applied without that check having run.
    if ((dirtyFlags & 0xdL) != 0) {
        this.divider.setVisibility(specificationVisibility);
        this.btnSpecification.setVisibility(specificationVisibility);
    }
    // The listener and the text color do not depend on data, so they are set only on a full pass.
    if ((dirtyFlags & 0x8L) != 0) {
        this.btnSpecification.setOnClickListener(this.clickListener);
        this.btnSpecification.setTextColor(getColorFromResource(btnSpecification, R.color.predefined_ui_neutral));
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A missing view model or a missing filtered value passes a null list to setItemsLimited.
        RecyclerViewBindingKt.setItemsLimited(this.recyclerView, viewModelReducedAttributesGroupsGetValue, Integer.valueOf(5));
    }
  }

  @Override
  public final void dispatchClick(int sourceId, View callbackArg0) {
    // On a click, the event is tracked first and then the full, unreduced group list is shown. A
    // missing product or missing groups fall back to kotlin.collections.EmptyList.INSTANCE.
    app.productdetail.ProductDetailViewModel viewModel = this.viewModel;
    // Every step checks for null: without a view model nothing happens, without a tracker only the
    // event is skipped, and without a view nothing is shown.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      ScreenEventTracker viewModelTracker = viewModel.getTracker();
      if ((viewModelTracker) != (null)) {
        viewModelTracker.trackContentEvent(ButtonEvents.INSTANCE.btnSpecificationProductDetail());
      }
      ProductDetailView viewModelView = (viewModel).getView();
      if ((viewModelView) != (null)) {
        Product viewModelProductLiveDataGetValue = (viewModel).getProductLiveData().getValue();
        java.util.List viewModelProductLiveDataGetValueAttributeGroups;
        if ((viewModelProductLiveDataGetValue) == (null)
            || (viewModelProductLiveDataGetValueAttributeGroups = viewModelProductLiveDataGetValue.getAttributeGroups()) == (null)) {
          viewModelProductLiveDataGetValueAttributeGroups = kotlin.collections.EmptyList.INSTANCE;
        }
        viewModelView.showAttributes(viewModelProductLiveDataGetValueAttributeGroups);
      }
    }
  }
}
