/*
 * Binds the product-attributes screen: an included app-bar header and a RecyclerView fed from the
 * view model's attribute-groups LiveData. Four dirty bits drive executeBindings: 0x1 means the
 * header binding changed, 0x2 the LiveData value changed, 0x4 a new view model and 0x8 a full
 * rebind. Observed changes reach onFieldChange, which routes them to onChangeHeader or
 * onChangeList, and the header's own bindings run at the end of each pass through
 * executeBindingsOn.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import app.productdetail.attributes.ProductAttributesCallback;
import app.productdetail.attributes.ProductAttributesViewModel;

import com.lifeisblue.R;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ProductAttributesBinding extends ItemListBinding implements ClickHandler.Callback {
    /**
     * Three slots: the common header layout is included under the root (view 0) and stored at slot
     * 2, and no views are looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts headerIncludes;

    static {
        headerIncludes = new ViewDataBinding.IncludedLayouts(3);
        headerIncludes.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{2}, new int[]{R.layout.layout_common_header_view});
        headerIncludeIds = null;

    }
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout root;
    public static final SparseIntArray headerIncludeIds;
    public long dirtyFlags = -1;

    public ProductAttributesBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, headerIncludes, headerIncludeIds));
    }

    private ProductAttributesBinding(DataBindingComponent component, View view, Object[] objects) {
        // Local field count 2 gives the indices onFieldChange switches on: 0 for the header
        // binding and 1 for the attribute LiveData.
        super(component, view, 2, (AppBarBinding3) objects[2], (RecyclerView) objects[1]);

        root = (ConstraintLayout) objects[0];
        root.setTag(null);

        recyclerView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        backClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (106 == variableId) {

            setViewModel((ProductAttributesViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only fieldId 0, which ViewDataBinding uses for a change to the whole object, marks the
     * header dirty; any other id returns false.
     */
    public final boolean onChangeHeader(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The included header can have pending work of its own even when this binding has none.
        if (header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }

        // Invalidates the header too, so a full rebind also refreshes it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Forwarded so the header can observe LiveData with the same owner.
        header.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppBarBinding3 headerBinding = (AppBarBinding3) object;
                return onChangeHeader(fieldId);
            }
            case 1: {
                LiveData listData = (LiveData) object;
                return onChangeList(fieldId);
            }
            default:
                return false;
        }
    }

    public void setViewModel(ProductAttributesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }

        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Same rule as onChangeHeader: fieldId 0 sets bit 0x2, and anything else returns false.
     */
    public final boolean onChangeList(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        final ProductAttributesViewModel viewModel = this.mViewModel;
        List listGet = null;

        // 0xe: the view model, its attribute list or the whole binding changed.
        if ((flags & 0xe) != 0) {
            // A null view model gives a null list, and registering null in slot 1 drops any
            // earlier LiveData so its updates stop reaching onChangeList.
            final LiveData list = viewModel != null ? viewModel.getAttributeGroups() : null;
            updateLiveDataRegistration(1, list);

            if (list != null) {
                // listGet stays null if either the view model or the LiveData is null.
                listGet = (List) list.getValue();
            }
        }

        // Only a full rebind sets the back icon, nav listener, title text and divider. Example:
        // after setViewModel alone, flags is 0x4; 0x4 & 0xe is 4, so the list is reloaded, while
        // 0x4 & 0x8 is 0, so this block is skipped.
        if ((flags & 0x8) != 0) {
            header.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            header.setNavClickListener(backClickListener);
            header.setActionText(getRoot().getResources().getString(R.string.product_attributes_title));

            final Drawable drawable = getDrawableFromResource(recyclerView, R.drawable.divider_cart_item);
            RecyclerViewBindingKt.addDividerDecoration(recyclerView, drawable);
        }

        if ((flags & 0xe) != 0) {
            // listGet may be null here.
            RecyclerViewBindingKt.setItemsLimited(recyclerView, listGet, null);
        }

        // Runs the header's pending bindings, including the setters called above, within this same
        // pass.
        executeBindingsOn(header);
    }

    @Override
    public final void dispatchClick(int pos, View view) {
        // pos is not checked, since backClickListener is the only handler. A null view model or
        // callback does nothing, and the cast throws for any other callback type.
        final ProductAttributesViewModel callbackViewModel = this.mViewModel;
        if (callbackViewModel != null) {
            final ProductAttributesCallback productAttributesCallback = (ProductAttributesCallback) callbackViewModel.getView();
            if (productAttributesCallback != null) {
                productAttributesCallback.onAttributesRefresh();
            }
        }
    }
}
