/*
 * Binds a title row with a primary and a secondary text. The title shows a label, gets its enabled
 * state and colour from the selected flag, and carries a click listener; the container carries a
 * second listener; the secondary text shows the subtitle; and the root's visibility follows the
 * visible flag. Each setter records its own bit in dirtyFlags and schedules a rebind.
 * executeBindings takes and clears the bits and updates only the views whose bit, or the
 * full-invalidation bit 0x40, is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.TextViewKt;

public class ClickableTextBinding2 extends ClickableTextBinding {
    /**
     * Bits: 1 title, 2 selected, 4 visible, 8 subtitle, 0x10 long-click listener, 0x20 click
     * listener, 0x40 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout layoutContainer;

    public ClickableTextBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    // The bound views are mapped once and handed to this constructor.
    private ClickableTextBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots: 0 root, 1 layoutContainer, 2 primaryText, 3 secondaryText, 4 titleView. The 0
        // means no observed fields, which is why onFieldChange always returns false.
        super(component, view, 0, (MaterialTextView) bindings[4], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.titleView.setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.root.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 11, 44, 51, 25, 76 and 72 go to their setters; any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setTitle((String) variable);
        } else if (44 == variableId) {
            setSelected((Boolean) variable);
        } else if (51 == variableId) {
            setVisible((Boolean) variable);
        } else if (25 == variableId) {
            setSubtitle((String) variable);
        } else if (76 == variableId) {
            setOnLongClickListener((View.OnClickListener) variable);
        } else if (72 != variableId) {
            return false;
        } else {
            setOnClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, and every mask in executeBindings includes it, so all views
            // are rebound.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setOnLongClickListener(View.OnClickListener onClickListener) {
        this.longClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.title;
        Boolean enabled = this.selected;
        Boolean visible = this.visible;
        String hint = this.subtitle;
        View.OnClickListener layoutListener = this.longClickListener;
        View.OnClickListener textListener = this.clickListener;
        // Non-zero when the selected flag changed or everything was invalidated.
        long enabledFlags = flags & 0x42L;
        int visibility = 0;
        int colorRes;
        boolean clickable;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a null selected flag counts as
            // disabled: the title gets the disable colour and is not clickable. With TRUE the
            // title is enabled and uses the primary colour.
            boolean disabled = !ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                flags |= disabled ? 1024L : 512L;
            }
            colorRes = disabled ? R.color.predefined_status_disable : R.color.predefined_primary;
            clickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!disabled));
        } else {
            clickable = false;
            colorRes = 0;
        }
        long visibleFlags = flags & 0x44L;
        if (visibleFlags != 0L) {
            // A null visible flag unboxes to false and hides the root with GONE (8).
            boolean shown = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                flags |= shown ? 256L : 128L;
            }
            if (!shown) {
                visibility = 8;
            }
        }
        long hintFlags = flags & 0x48L;
        long layoutListenerFlags = flags & 0x50L;
        if ((flags & 0x60L) != 0L) {
            // The click listener goes on the title text when its own bit or the full-invalidation
            // bit is set.
            this.titleView.setOnClickListener(textListener);
        }
        if ((flags & 0x41L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((0x42L & flags) != 0L) {
            this.titleView.setEnabled(clickable);
            TextView textView = this.titleView;
            textView.setTextColor(androidx.core.content.ContextCompat.getColorStateList(textView.getContext(), colorRes));
        }
        if (layoutListenerFlags != 0L) {
            // The listener passed to setOnLongClickListener is set here as the container's click
            // listener.
            this.layoutContainer.setOnClickListener(layoutListener);
        }
        if ((flags & 0x44L) != 0L) {
            this.root.setVisibility(visibility);
        }
        // The primary text colour never varies, so it is set only on a full invalidation.
        if ((flags & 0x40L) != 0L) {
            MaterialTextView view = this.primaryText;
            TextViewKt.setTextColorRes(view, R.color.predefined_ui_neutral);
        }
        if (hintFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, hint);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to handle.
        return false;
    }
}
