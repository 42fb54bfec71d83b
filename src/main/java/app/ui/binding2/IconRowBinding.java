/*
 * Binds seven values onto a row made of an icon, a badge image and three text views, with the
 * whole row as the click target. Each setter stores into an inherited field, raises its own bit
 * and requests a rebind. executeBindings then snapshots the flags and updates only the views whose
 * masks meet them, deriving visibility from nulls and from a Boolean. The constructor takes
 * several root views, finds the views through mapBindings and ends with invalidateAll, so the
 * first pass sets every view.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class IconRowBinding extends ImageTextBinding4 {

    /**
     * Maps the id of a view that is found by id, rather than by binding tag, to its slot 6 in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconForward, 6);
    }

    public final ConstraintLayout rootLayout;
    public final MaterialTextView labelView;
    /**
     * Bit 1 is the badge drawable, 2 the icon drawable, 4 the setSubtitle2 text, 8 the listener,
     * 16 the setBadgeLabel text, 32 the setVisible flag, 64 the setTitle text and 128 a full
     * rebind.
     */
    public long mDirtyFlags;

    public IconRowBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Asks for seven slots. Slot 0 becomes the row layout and slot 3 the label kept here; the
        // other five go to the superclass.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }

    private IconRowBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[2],
                (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.badgeImage.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.labelView = (MaterialTextView) bindings[3];
        this.labelView.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.badgeText.setTag((Object)null);
        // Tags every root view with this binding, not only the first one passed to the superclass.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    /**
     * Dispatches by variable id, and unknown ids return false. setVisible accepts a null Boolean,
     * which executeBindings later treats as false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (39 == variableId) {
            this.setBadgeDrawable((Drawable)value);
        } else if (37 == variableId) {
            this.setIconDrawable((Drawable)value);
        } else if (104 == variableId) {
            this.setSubtitle2((String)value);
        } else if (63 == variableId) {
            this.setClickListener((android.view.View.OnClickListener)value);
        } else if (102 == variableId) {
            this.setBadgeLabel((String)value);
        } else if (105 == variableId) {
            this.setVisible((Boolean)value);
        } else {
            if (18 != variableId) {
                return false;
            }

            this.setTitle((String)value);
        }

        return true;
    }

    @Override
    public void setBadgeDrawable(Drawable badge) {
        this.badgeDrawable = badge;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setSubtitle2(String subtitle2) {
        this.description = subtitle2;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 128 is in every mask that executeBindings tests, so the pass after this rewrites
            // all views.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public void setIconDrawable(Drawable icon) {
        this.iconDrawable = icon;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setBadgeLabel(String subtitle) {
        this.title = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setVisible(Boolean visible) {
        this.showChevron = visible;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setTitle(String titleId) {
        this.badgeLabel = titleId;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits raised by later setters start a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable badge = this.badgeDrawable;
        Drawable icon = this.iconDrawable;
        String subtitle2 = this.description;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.title;
        Boolean visible = this.showChevron;
        String titleId = this.badgeLabel;
        int badgeVisibility;
        // Mask 129 is the badge bit plus the full rebind bit. The badge image is shown (0,
        // View.VISIBLE) only when a drawable is set; otherwise it is GONE (8).
        if ((dirtyFlags & 129L) != 0L) {
            boolean badgeNotNull = badge != null;
            if ((dirtyFlags & 129L) != 0L) {
                dirtyFlags |= badgeNotNull ? 2048L : 1024L;
            }

            badgeVisibility = badgeNotNull ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }

        int subtitle2Visibility;
        if ((dirtyFlags & 160L) != 0L) {
            // A null Boolean unboxes to false, so badgeText is GONE unless true was passed. For
            // example, flags 32 after setVisible(null) match only mask 160, leaving every other
            // view as it was.
            boolean visible_1 = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 160L) != 0L) {
                dirtyFlags |= visible_1 ? 8192L : 4096L;
            }

            subtitle2Visibility = visible_1 ? 0 : 8;
        } else {
            subtitle2Visibility = 0;
        }

        int titleIdNullableVisibility;
        // The setTitle text decides both the label's text and whether the label shows. Null hides
        // it, while an empty string still leaves it visible.
        if ((dirtyFlags & 192L) != 0L) {
            boolean labelNotNull = titleId != null;
            if ((dirtyFlags & 192L) != 0L) {
                dirtyFlags |= labelNotNull ? 512L : 256L;
            }

            titleIdNullableVisibility = labelNotNull ? 0 : 8;
        } else {
            titleIdNullableVisibility = 0;
        }

        if ((dirtyFlags & 130L) != 0L) {
            this.iconView.setImageDrawable(icon);
        }

        if ((dirtyFlags & 129L) != 0L) {
            this.badgeImage.setImageDrawable(badge);
            this.badgeImage.setVisibility(badgeVisibility);
        }

        // The listener goes on the whole row layout, not on the icon.
        if ((dirtyFlags & 136L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 192L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, titleId);
            this.labelView.setVisibility(titleIdNullableVisibility);
        }

        if ((dirtyFlags & 144L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, subtitle);
        }

        // badgeText gets its text from setSubtitle2 (mask 132) and its visibility from setVisible
        // (mask 160), so either can change without the other.
        if ((dirtyFlags & 132L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, subtitle2);
        }

        if ((dirtyFlags & 160L) != 0L) {
            this.badgeText.setVisibility(subtitle2Visibility);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
