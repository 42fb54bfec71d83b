/*
 * Shows the name of a quick-filter item in a label and forwards taps on the icon to that item's
 * listener. Its only variable is the QuickFilterItemRequest view model. setViewModel raises bit 1
 * and requests a rebind, and executeBindings reads the item name from the model. The tap target is
 * one ClickHandler built in the constructor with this binding and id 1.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.filter.quick.QuickFilter;
import app.filter.quick.QuickFilterItemRequest;
import app.ui.callback.ClickHandler;

public class ItemClickBinding extends QuickFilterItemBinding implements ClickHandler.Callback {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemClickBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ItemClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.labelView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field is final, so this one handler instance serves for the whole life of the
        // binding.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (106 == variableId) {
            this.setViewModel((QuickFilterItemRequest) value);
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full rebind bit is set, but both masks below contain it, so the next pass
            // attaches the handler and sets the label.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(QuickFilterItemRequest viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuickFilterItemRequest viewModel = this.viewModel;
        String name = null;
        // Mask 3 is the view model bit plus the full rebind bit. A null view model or a null item
        // leaves name null, which clears the label text.
        if ((dirtyFlags & 3L) != 0L) {
            QuickFilter.QuickFilterItem item = viewModel != null ? viewModel.getItem() : null;
            if (item != null) {
                name = item.getName();
            }
        }

        // The handler never changes, so it is attached only on a full rebind and not for each new
        // view model.
        if ((dirtyFlags & 2L) != 0L) {
            this.iconView.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, name);
        }

    }

    /**
     * Ignores both arguments and reads the view model at tap time, so a tap before the next rebind
     * already reaches the new model. With no view model the tap does nothing; otherwise the item
     * is reported with position 0.
     */
    @Override
    public final void dispatchClick(int _internalCallbackViewId, View v) {
        QuickFilterItemRequest viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.getListener().onItemClick(viewModel.getItem(), 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
