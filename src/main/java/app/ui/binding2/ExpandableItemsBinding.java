/*
 * Turns two bound flags into the state of a header row. The checked flag shows or hides a divider
 * and a title together. The selected flag switches the title between a see-more label with a down
 * arrow and a collapse label with an up arrow. Setters mark bits 1 and 2 under the lock and
 * request a rebind. invalidateAll sets bit 4, which every mask includes, and executeBindings
 * consumes the bits and applies only the affected updates, plus a tint that only a full refresh
 * applies.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.TextViewKt;

public class ExpandableItemsBinding extends ListHeaderBinding
{

    /**
     * Sends the rv_items id to slot 3 of the array that mapBindings fills; the constructor passes
     * that slot on as the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rv_items, 3);
    }

    // bit mask of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    public ExpandableItemsBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots are mapped: 0 is the root LinearLayout, 1 a plain View, 2 a MaterialTextView
        // and 3 the RecyclerView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExpandableItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[3], (MaterialTextView) bindings[2]);
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Ids 98 and 48 match the ids that setChecked and setSelected notify; any other id returns
        // false and changes nothing.
        if (98 == variableId)
        {
            setChecked((Boolean) variable);
        } else
        {
            if (48 != variableId)
            {
                return false;
            }
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean selected)
    {
        this.selected = selected;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked)
    {
        this.checked = checked;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 lies inside the 5, 6 and 4 masks, so the first pass after construction sets
            // visibility, label, icon and tint at once.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        String toggleLabel = null;
        Boolean selected = this.selected;
        long checkedFlags = dirtyFlags & 5L;
        int checkedIcon = 0;
        int checkedVisible;
        if (checkedFlags != 0L)
        {
            // A null checked value unboxes to false, which hides both the divider and the title
            // with 8 (View.GONE).
            boolean checkedFlag = ViewDataBinding.safeUnbox(checked);
            if (checkedFlags != 0L)
            {
                dirtyFlags |= checkedFlag ? 64L : 32L;
            }
            if (!checkedFlag)
            {
                checkedVisible = 8;
            } else
            {
                checkedVisible = 0;
            }
        } else
        {
            checkedVisible = 0;
        }
        long selectedFlags = dirtyFlags & 6L;
        if (selectedFlags != 0L)
        {
            // Example: setSelected(true) alone leaves flags at 2. 2 & 5 is 0, so visibility is
            // untouched. 2 & 6 is 2, which gives the up arrow and the collapse string.
            boolean selectedFlag = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L)
            {
                long flagsWithState;
                long textFlag;
                if (selectedFlag)
                {
                    flagsWithState = dirtyFlags | 0x10L;
                    textFlag = 256L;
                } else
                {
                    flagsWithState = dirtyFlags | 8L;
                    textFlag = 128L;
                }
                dirtyFlags = flagsWithState | textFlag;
            }
            if (selectedFlag)
            {
                checkedIcon = R.drawable.ic_up_16dp;
            } else
            {
                checkedIcon = R.drawable.ic_down_16dp;
            }
            Resources resources;
            int labelRes;
            if (selectedFlag)
            {
                resources = this.title.getResources();
                labelRes = R.string.common_collapse;
            } else
            {
                resources = this.title.getResources();
                labelRes = R.string.common_see_more;
            }
            // A null selected value counts as false here too, giving the see-more label and the
            // down arrow.
            toggleLabel = resources.getString(labelRes);
        }
        if ((5L & dirtyFlags) != 0L)
        {
            this.divider.setVisibility(checkedVisible);
            this.title.setVisibility(checkedVisible);
        }
        if ((dirtyFlags & 6L) != 0L)
        {
            TextViewBindingAdapter.setText(this.title, toggleLabel);
            TextViewKt.setEndDrawable(this.title, checkedIcon);
            TextViewKt.setEndDrawable(this.title, checkedIcon);
        }
        // Only the full-refresh bit reaches this block, so the neutral tint is set once per
        // invalidateAll and not on each toggle.
        if ((dirtyFlags & 4L) != 0L)
        {
            MaterialTextView view = this.title;
            TextViewKt.setDrawableTint(view, ViewDataBinding.getColorFromResource(view, R.color.predefined_ui_neutral));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
