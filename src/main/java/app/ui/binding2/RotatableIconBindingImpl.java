/*
 * Binds three values to a row with a label, an icon and a clickable root: a click listener, a
 * rotation for the icon and the label text. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings then writes only the views whose own bit, or the invalidate
 * bit, is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class RotatableIconBindingImpl extends SeeMoreButtonBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RotatableIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RotatableIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the label and 2 the icon; the base takes them in the order
        // layout, icon, label.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.root.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must equal the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (66 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setProgress((Float) variable);
        }
        else if (101 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Float Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Float progress = this.progress;
        // Stays 0 when the progress bit is clear, and it is only read when progressFlags is
        // non-zero, which also assigns it.
        float progressFloat0 = 0f;
        String text = this.text;
        // Each mask pairs one setter bit with 0x8, so invalidateAll rewrites all three views.
        long clickListenerFlags = dirtyFlags & 0x9L;
        long progressFlags = dirtyFlags & 0xaL;

        if (progressFlags != 0) {
            // A null progress unboxes to 0, which resets the icon's rotation; setProgress(90f)
            // turns the icon a quarter turn clockwise.
            progressFloat0 = ViewDataBinding.safeUnbox(progress);
        }
        long textFlags = dirtyFlags & 0xcL;
        if (clickListenerFlags != 0) {
            this.root.setOnClickListener(clickListener);
        }
        // setRotation exists from API level 11, so the write is skipped on older builds.
        if (progressFlags != 0 && getBuildSdkInt() >= 11) {
            this.icon.setRotation(progressFloat0);
        }
        if (textFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
