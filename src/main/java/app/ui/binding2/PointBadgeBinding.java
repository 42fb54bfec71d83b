/*
 * Binds a selectable row: a left and a right click listener, a label, a hint, a subtitle and a
 * Boolean selected state. The setters store values and set bits in mDirtyFlags. executeBindings
 * picks the root layout's click listener and the icon's visibility from the selected state, and
 * draws a QR code into the icon from the subtitle. invalidateAll sets bit 0x40, which every mask
 * includes, so the first pass writes every view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lifeisblue.R;

import app.ui.binding.ImageViewBindings;

public class PointBadgeBinding extends TextActionBinding {
    
    /**
     * Maps a view id to slot 4 of the array that mapBindings fills. This lets the container view
     * be found by its id and then passed to the parent constructor.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    
    static {
        PointBadgeBinding.sViewIdIndexes.put(R.id.container_point, 4);
    }
    
    /**
     * Bits: 0x1 right listener, 0x2 label, 0x4 subtitle, 0x8 hint, 0x10 left listener, 0x20
     * selected, 0x40 full rebind. The value -1 marks everything pending until invalidateAll sets
     * it to 0x40.
     */
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;

    public PointBadgeBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 5 views into an array. sViewIdIndexes places the view found by id
        // at index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, PointBadgeBinding.sViewIdIndexes));
    }

    // Receives the views collected by mapBindings
    private PointBadgeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] temp) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (ConstraintLayout)temp[4], (AppCompatTextView)temp[1], (AppCompatTextView)temp[3]);
        (rootLayout = (ConstraintLayout)temp[0]).setTag(null);
        (iconView = (AppCompatImageView)temp[2]).setTag(null);
        this.title.setTag(null);
        this.action.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int i, final Object obj) {
        // Each listed id goes to one setter. An unlisted id returns false.
        if (85 == i) {
            setRightClickListener((View.OnClickListener) obj);
        } else if (79 == i) {
            setLabel((String) obj);
        } else if (86 == i) {
            setSubtitle((String) obj);
        } else if (81 == i) {
            setHint((String) obj);
        } else if (8 == i) {
            setLeftClickListener((View.OnClickListener) obj);
        } else if (46 != i) {
            return false;
        } else {
            setSelected((Boolean) obj);
        }
        return true;
    }
    
    @Override
    public void setRightClickListener(final View.OnClickListener rightClickListener) {
        this.mRightClickListener = rightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing pending bits with the full-rebind bit that
            // every mask below includes.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    @Override
    public void setLabel(final String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    
    @Override
    public void setHint(final String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    
    @Override
    public void setLeftClickListener(final View.OnClickListener leftClickListener) {
        this.mLeftClickListener = leftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void setSelected(final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final View.OnClickListener rightClickListener = this.mRightClickListener;
        final String label = this.mLabel;
        final String subtitle = this.mSubtitle;
        final String hint = this.mHint;
        final View.OnClickListener leftClickListener = this.mLeftClickListener;
        final Boolean selected = this.mSelected;
        boolean a;
        int a3;
        View.OnClickListener onClickListener;
        // 0x71 covers the two listeners, selection and a full rebind, because the root's listener
        // depends on all of them. safeUnbox turns a null selected into false.
        if ((0x71L & mDirtyFlags) != 0L) {
            if ((a = ViewDataBinding.safeUnbox(selected)) != false) {
                mDirtyFlags |= 0x100L;
            } else {
                mDirtyFlags |= 0x80L;
            }
            if ((mDirtyFlags & 0x60L) != 0L) {
                if (a) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
            }
            if ((mDirtyFlags & 0x60L) != 0x0L) {
                int visibility;
                // The icon shows only when selected. For example, setSelected(null) unboxes to
                // false, and iconView becomes GONE (8).
                if (a) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                a3 = visibility;
            }
            else {
                a3 = 0;
            }
        }
        else {
            a3 = 0;
            a = false;
        }
        // When selected, the root layout uses the right listener; otherwise it uses the left one.
        // For example, setSelected(true) followed by setRightClickListener(r) makes a tap on the
        // root call r.
        if ((mDirtyFlags & 0x71L) != 0x0L) {
            if (a) {
                onClickListener = rightClickListener;
            }
            else {
                onClickListener = leftClickListener;
            }
        }
        else {
            onClickListener = null;
        }
        if ((0x71L & mDirtyFlags) != 0L) {
            rootLayout.setOnClickListener(onClickListener);
        }
        if ((mDirtyFlags & 0x60L) != 0L) {
            iconView.setVisibility(a3);
        }
        // The subtitle string is drawn into iconView as a QR code each time the subtitle changes
        // or a full rebind runs.
        if ((0x44L & mDirtyFlags) != 0L) {
            ImageViewBindings.generateQrCode(iconView, subtitle);
        }
        if ((0x50L & mDirtyFlags) != 0L) {
            // The title always gets the left listener, whatever the selected state. Its text comes
            // from the hint, not the label.
            title.setOnClickListener(leftClickListener);
        }
        if ((0x48L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(title, hint);
        }
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            // The action view shows the label.
            TextViewBindingAdapter.setText(action, label);
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
