/*
 * Binds three values onto a layout of a container, a label and a button. Each setter stores its
 * value in an inherited field, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later applies only the views whose bits are set. The value given to setSubtitle
 * becomes the label text, the value given to setTitle becomes the button text, and the listener
 * goes on the button.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ButtonBinding extends ActionButtonBinding {

    /**
     * Bit 1 marks the setSubtitle value, 2 the listener, 4 the setTitle value and 8 a full rebind.
     * The starting -1 lasts only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for three slots: the container is at 0, the label at 1 and the button
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[1]);
        // Clears the tags that mapBindings read to find these views.
        this.button.setTag((Object) null);
        this.container.setTag((Object) null);
        this.labelView.setTag((Object) null);
        // Stores the binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Any other id returns false, so the caller knows the variable is not part of this layout. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (102 == variableId) {
            setSubtitle((String) value);
        } else if (64 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            if (6 != variableId) {
                return false;
            }

            setTitle((String) value);
        }

        return true;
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
            // Replaces the flags rather than adding to them. Bit 8 is in every mask of
            // executeBindings, so the next pass sets all three views.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Nothing here is observed, so a field change never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(
            String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setClickListener(
            View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(
            String title) {
        this.subtitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter that runs after this point raises
        // its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;
        // Mask 10 is the listener bit plus the full rebind bit. For example, after setTitle alone
        // the flags are 4, so only mask 12 below matches and only the button text changes.
        if ((dirtyFlags & 10L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.button, subtitle);
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }
}
