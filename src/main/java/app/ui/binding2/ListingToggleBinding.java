/*
 * Concrete binding for a listing/grid toggle bar that turns six variables into view state:
 * visibility of the frame, the toggle icon, a badge count and three click listeners. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies observers with the variable's id and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and updates
 * only views whose mask overlaps them. Bit 0x80 is the full-invalidation bit and appears in every
 * mask, so invalidateAll reapplies everything, including text colours no variable controls.
 * setVariable routes ids to the same setters.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.ImageViewBindings;
import app.ui.binding.TextViewKt;

public class ListingToggleBinding extends ClickableTextBinding3 {

    public ListingToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: idToIndex only places the two separators at 5 and 6; the other slots are
        // filled from the binding tags the layout puts on bound views, which the private
        // constructor clears with setTag(null).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private ListingToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[5]
                , (View) bindings[6]
                , (MaterialTextView) bindings[1]
                );
        this.primaryText.setTag(null);
        this.iconView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.countText = (MaterialTextView) bindings[4];
        this.countText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.separator, 5);
        idToIndex.put(R.id.separator2, 6);
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x80 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final MaterialTextView countText;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails with ClassCastException at the cast; unknown ids return
        // false so the caller can tell the variable is not in this layout.
        switch(variableId) {

            case 43 :
                setVisible((Boolean) variable);
                break;
            case 45 :
                setEnabled((Boolean) variable);
                break;
            case 68 :
                setOnSecondaryClick((View.OnClickListener) variable);
                break;
            case 49 :
                // accepted, but not bound to any view
                Boolean selected = (Boolean) variable;
                break;
            case 24 :
                setBadgeCount((Integer) variable);
                break;
            case 65 :
                setOnPrimaryClick((View.OnClickListener) variable);
                break;
            case 70 :
                setOnTertiaryClick((View.OnClickListener) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    /**
     * Marks bit 0x1, which executeBindings uses to recompute the frame layout's visibility.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which selects the toggle icon: true gives ic_listing_24dp, false or null
     * gives ic_grid_24dp.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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

    /**
     * Sets only bit 0x80 rather than every bit, which is enough because each update mask in
     * executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock so a setter running during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        Boolean enabled = this.enabled;
        View.OnClickListener onTertiaryClick = this.tertiaryClick;
        String countTextToString = null;
        Integer badgeCount = this.badgeCount;
        View.OnClickListener onPrimaryClick = this.secondaryClick;
        View.OnClickListener onSecondaryClick = this.primaryClick;
        int frameLayoutVisibility = 0;
        int toggleIconDrawable = 0;
        int countTextVisibility = 0;

        // safeUnbox treats null as false, so an unset visible follows the false branch.
        if ((dirtyFlags & 0x81L) != 0) {
            // read visible
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x81L) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            frameLayoutVisibility = visibleBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // read enabled
            boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x82L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            toggleIconDrawable = enabledBoolean ? R.drawable.ic_listing_24dp : R.drawable.ic_grid_24dp;
        }
        // safeUnbox turns null into 0; for example a count of 3 shows "3" and makes the badge
        // visible, while 0 or a negative value still sets its text but hides it with INVISIBLE,
        // which keeps its space in the layout.
        if ((dirtyFlags & 0x90L) != 0) {
            // read badgeCount
            int badgeCountInt = ViewDataBinding.safeUnbox(badgeCount);
            countTextToString = Integer.toString(badgeCountInt);
            boolean hasBadge = badgeCountInt > 0;
            if ((dirtyFlags & 0x90L) != 0) {
                if (hasBadge) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            countTextVisibility = hasBadge ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.primaryText.setOnClickListener(onTertiaryClick);
        }
        // Colours are applied only on a full invalidation, since no setter sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewKt.setTextColorRes(this.primaryText, R.color.predefined_primary);
            TextViewKt.setTextColorRes(this.secondaryText, R.color.predefined_primary);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.iconView.setOnClickListener(onPrimaryClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindings.setResourceDrawable(this.iconView, toggleIconDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextToString);
            this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.secondaryText.setOnClickListener(onSecondaryClick);
        }
    }

    @Override
    public void setBadgeCount(Integer badgeCount) {

        // Marks bit 0x10, which rebuilds the count text and its visibility.
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnPrimaryClick(View.OnClickListener onPrimaryClick) {
        // Stored in secondaryClick under bit 0x20, which executeBindings applies to iconView.
        this.secondaryClick = onPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(View.OnClickListener onSecondaryClick) {
        // Stored in tertiaryClick under bit 0x4, which executeBindings applies to primaryText.
        this.tertiaryClick = onSecondaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setOnTertiaryClick(View.OnClickListener onTertiaryClick) {
        // Stored in primaryClick under bit 0x40, which executeBindings applies to secondaryText.
        this.primaryClick = onTertiaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }


    /**
     * No observable fields are tracked, so no field change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
