/*
 * Concrete binding for a caption row with four variables (two strings, a selectable flag and a
 * click listener). Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings later writes only the views whose bits are set. The string given to setSubtitle
 * reaches titleText. The string given to setTitle, the click listener and the selectable-driven
 * visibility all go to the second text view. Dirty flags are read and written under the instance
 * lock, so a setter on another thread cannot lose its bit.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinding extends CaptionBinding {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final AppCompatTextView mboundView2;

    public ItemTextBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects the three tagged views of this layout. Index 1 goes to the
        // superclass and indexes 0 and 2 become this class's own fields.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ItemTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[1]);

        // Clears the tags once each view has been mapped to its field.
        this.titleText.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[2]);
        this.mboundView2.setTag(null);

        // Tagging the root with this binding lets the library return the binding for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (7 == variableId) {
            setSubtitle((String) variable);
        } else if (1 == variableId) {
            setTitle((String) variable);
        } else if (95 == variableId) {
            setSelectable((boolean) variable);
        } else if (62 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String header) {
        this.title = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. The bit 0x10 is contained in every mask tested in
            // executeBindings, so the next pass rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = this.title;
        String title = this.subtitle;
        int textViewVisible = 0;
        View.OnClickListener clickListener = this.clickListener;
        boolean selectable = this.selectable;

        // The mask 0x14 is the selectable bit 0x4 plus the full-refresh bit 0x10. For example,
        // setSelectable(false) sets 0x4, this test passes, and the second text view becomes GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (selectable) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            textViewVisible = selectable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, header);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(textViewVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

}
