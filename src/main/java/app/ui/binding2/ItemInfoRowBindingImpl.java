/*
 * Binds an information row made of a selection icon, a title text and a value text inside a
 * LinearLayout. Each setter stores its variable, sets one dirty bit, reports the change and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. An empty value also switches the value text to a placeholder colour, and
 * an unselected row keeps the icon's space while hiding it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

 public class ItemInfoRowBindingImpl extends ItemBinding  {

    public ItemInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and collects its 4 tagged views into an array; no
        // included layouts or extra view ids are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; the array slots are
        // cast to the view types the superclass constructor takes, in its order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.selectedIcon.setTag(null);
        this.rowContainer.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // rootView
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flag value with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every view update in executeBindings also
                // runs when bit 0x10 is set, so earlier per-variable bits add nothing.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one the chosen setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (104 == variableId) {
            setValue((String) variable);
        }
        else if (102 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules a later binding pass instead of binding now, so several setters
        // called in a row are applied together.
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no field change to act on.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a setter that
        // runs while the views are being updated leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Selected = this.selected;
        java.lang.String Title = this.title;
        java.lang.String Value = this.value;
        java.lang.String valueViewText = null;
        java.lang.String Subtitle = this.subtitle;

        int selectedIconVisibility = 0;
        int valueViewTextColor = 0;
        boolean ValueIsNull = false;
        boolean ValueLengthIsZero = false;
        boolean ValueIsEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox maps null to false, so a null selected value hides the icon.
            boolean SelectedBoolean = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x11L) != 0) {
                if (SelectedBoolean) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (SelectedBoolean) {
                selectedIconVisibility = android.view.View.VISIBLE;
            }
            else {
                selectedIconVisibility = android.view.View.INVISIBLE;
            }
        }
        // Mask 0x16 covers title, value and full refresh, because the shown text may come from the
        // title.
        if ((dirtyFlags & 0x16L) != 0) {
            // read value == null
            ValueIsNull = (Value) == (null);
            if ((dirtyFlags & 0x16L) != 0) {
                if (ValueIsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Bit 0x80 was set just above only for a non-null value, so for null ValueLengthIsZero
        // stays false and ValueIsNull carries the result.
        if ((dirtyFlags & 0x80L) != 0) {
            // read value.length() == 0
            ValueLengthIsZero = (Value != null ? Value.length() : 0) == 0;
        }
        // Example: "" is not null but has length 0, so it is empty; null is empty through
        // ValueIsNull; "12" is not empty and is shown as is.
        if ((dirtyFlags & 0x16L) != 0) {
            // read (value == null) || (value.length() == 0)
            ValueIsEmpty = ValueIsNull || ValueLengthIsZero;
            if ((dirtyFlags & 0x16L) != 0) {
                if (ValueIsEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (ValueIsEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The colour depends only on the value, so mask 0x14 leaves out the title bit and a
            // title change does not recompute it.
            if ((dirtyFlags & 0x14L) != 0) {
                valueViewTextColor = ViewDataBinding.getColorFromResource(this.valueView, ValueIsEmpty ? R.color.predefined_ui_placeholder : R.color.predefined_ui_dark);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // an empty value shows the title as a placeholder
            if (ValueIsEmpty) {
                valueViewText = Title;
            }
            else {
                valueViewText = Value;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
                this.selectedIcon.setVisibility(selectedIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // titleView receives the subtitle variable and is refreshed under mask 0x18, that
                // is, on a subtitle change or a full refresh.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Subtitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The colour has its own mask, so a title change rewrites the text but keeps the
                // current colour.
                this.valueView.setTextColor(valueViewTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): value
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
