/*
 * Concrete binding that drives one MaterialTextView from three variables: a start icon, summary
 * text and a selected flag. Each setter stores its value, sets one dirty bit under the object
 * lock, notifies its property id and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the view properties whose inputs changed. invalidateAll marks a full
 * rebind, which also applies the fixed text color.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.TextViewKt;

public class TextViewBindingImpl extends TextDrawableBinding  {

    /**
     * Bit 1 is the icon, 2 the summary, 4 the selected flag and 8 a full rebind. The field starts
     * with all bits set, and the constructor's invalidateAll replaces that with 8.
     */
    public long dirtyFlags = -1L;

    public TextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view from root, and element 0 is the text view handed to the
        // parent constructor. Zero observable local fields are declared.
        super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 53, 111 and 51 route to setIcon, setSummary and setSelected, the same ids that each
        // setter notifies. Any other id returns false, which tells the caller the variable was not
        // handled.
        if (53 == variableId) {
            this.setIcon((Drawable)variable);
        } else if (111 == variableId) {
            this.setSummary((CharSequence)variable);
        } else {
            if (51 != variableId) {
                return false;
            }

            this.setSelected((Boolean)variable);
        }

        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setIcon(Drawable iconDrawable) {
        this.icon = iconDrawable;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSummary(CharSequence summary) {
        this.summary = summary;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are snapshotted and cleared under the lock, so a setter called during binding
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Drawable iconValue = this.icon;
        CharSequence summaryValue = this.summary;
        Boolean selectedValue = this.selected;

        long selectedDirty = flags & 12L;
        boolean isSelected = false;
        int textVisibility = 0;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null selected into false, so a null value also hides the text
            // view.
            isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // the text view is only shown while selected
            textVisibility = isSelected ? 0 : 8;
        }

        // Each mask combines a variable's bit with the full-rebind bit 8. After setSummary alone,
        // flags is 2: mask 10 matches, so only the text is set, while masks 12 and 9 do not match.
        if ((10L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, summaryValue);
        }

        if ((12L & flags) != 0L) {
            this.textView.setVisibility(textVisibility);
        }

        if ((9L & flags) != 0L) {
            MaterialTextView textViewValue = this.textView;
            TextViewKt.setStartDrawable(textViewValue, iconValue);
        }

        // Only a full rebind (bit 8) applies the text color, so it is set after construction or
        // invalidateAll, never by a single setter.
        if ((flags & 8L) != 0L) {
            MaterialTextView textViewValue = this.textView;
            textViewValue.setTextColor(ViewDataBinding.getColorFromResource(textViewValue, R.color.predefined_primary));
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
