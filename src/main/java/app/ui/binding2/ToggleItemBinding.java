/*
 * Binds one row of a sort-method list: a text showing the method name, with a check drawable when
 * the method is selected, an icon view, and a click on the text. setViewModel stores a
 * SortMethodRow and sets bit 0x1; invalidateAll sets 0x2. Each executeBindings pass reads the
 * row's SortMethod item once and derives the text, the end drawable and the icon's visibility from
 * its name, selected flag and id. Clicks go through a ClickHandler to dispatchClick, which passes
 * the item to the row's listener.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.BindingAdaptersKt;
import com.lifeisblue.R;

import app.search.sort.SortMethod;
import app.search.sort.SortMethodRow;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;

public class ToggleItemBinding extends SortMethodBinding implements ClickHandler.Callback {

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback2;

    public ToggleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view tree is mapped into three slots: the root at 0, the icon at 1 and the text at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View) bindings[1]
        , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortIcon.setTag(null);
        this.sortText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once here and attached to sortText in the pass that follows invalidateAll.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((SortMethodRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SortMethodRow viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the SortMethod shows only after setViewModel or
        // invalidateAll starts a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int sortMethodRowItemIsEmptyViewGONEViewVISIBLE = 0;
            boolean sortMethodRowItemSelected = false;
            int sortTextAndroidDrawableJavaLangBooleanFalseRAndroidIdIc_success_24dpResRAndroidDrawableBg_transparentInt = 0;
            SortMethod sortMethodRowItem = null;
            java.lang.String sortMethodRowItemName = null;
            long sortMethodRowItemId = 0;
            SortMethodRow viewModel = this.viewModel;
            boolean sortMethodRowItemIsEmpty = false;

            // Example: a null view model or null item leaves selected false, name null and id 0,
            // so the text is cleared, the end drawable is bg_transparent and the icon is GONE.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        sortMethodRowItem = viewModel.getItem();
                    }

                    if (sortMethodRowItem != null) {
                        sortMethodRowItemSelected = sortMethodRowItem.getSelected();
                        sortMethodRowItemName = sortMethodRowItem.getName();
                        sortMethodRowItemId = sortMethodRowItem.getId();
                    }

                    if((dirtyFlags & 0x3L) != 0) {
                        if(sortMethodRowItemSelected) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // Selected rows get the ic_success_24dp end drawable; all other rows get
                    // bg_transparent.
                    sortTextAndroidDrawableJavaLangBooleanFalseRAndroidIdIc_success_24dpResRAndroidDrawableBg_transparentInt = ((sortMethodRowItemSelected) ? (R.drawable.ic_success_24dp) : (R.drawable.bg_transparent));

                    // An id of 0 marks the row as empty.
                    sortMethodRowItemIsEmpty = sortMethodRowItemId == 0;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(sortMethodRowItemIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // the sort icon is hidden for the entry with id 0
                    sortMethodRowItemIsEmptyViewGONEViewVISIBLE = ((sortMethodRowItemIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sortIcon.setVisibility(sortMethodRowItemIsEmptyViewGONEViewVISIBLE);
            BindingAdaptersKt.setText(this.sortText, sortMethodRowItemName);
            // The end drawable is set on every pass under the 0x3 mask, so a row that is no longer
            // selected has its check replaced by the transparent drawable.
            TextViewKt.setEndDrawable(this.sortText, sortTextAndroidDrawableJavaLangBooleanFalseRAndroidIdIc_success_24dpResRAndroidDrawableBg_transparentInt);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 comes only from invalidateAll, so setViewModel alone does not attach the
            // listener again.
            this.sortText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void dispatchClick(int viewId, View viewCallbackArg0) {
        // The view model is read once into a local, so the null check and the call use the same
        // object.
        SortMethodRow viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the click does nothing; otherwise the item, read at click
                // time rather than at bind time, and 0 go to the listener.
                if (viewModelJavaLangObjectNull) {
            viewModel.getListener().onItemClick(viewModel.getItem(), 0);
                }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
