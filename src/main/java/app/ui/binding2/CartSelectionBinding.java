/*
 * Drives a single warning text view from three bound values: a text, an icon flag that chooses
 * between two background drawables, and an action flag that shows or hides the whole view. Each
 * setter stores its value, sets its own dirty bit under the object lock, announces the variable id
 * and asks for a rebind. executeBindings then takes and clears the bits in one locked step. It
 * updates only the view properties whose bit, or the full-refresh bit 8 from invalidateAll, is
 * present.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class CartSelectionBinding extends PromotionWarningItemBinding
{

    // bit mask of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public CartSelectionBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings is asked for one slot, and slot 0 is the root, so the root view itself
        // becomes the warning view handed to the superclass.
        super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.warningView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Each accepted id matches the id its setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable was not applied here.
        if (60 == variableId)
        {
            setText((String) variable);
        } else if (96 == variableId)
        {
            setShowIcon((Boolean) variable);
        } else
        {
            if (107 != variableId)
            {
                return false;
            }
            setShowAction((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setShowIcon(Boolean showIcon)
    {
        mShowIcon = showIcon;
        synchronized (this)
        {
            // Bit 2 is caught only by the 0xa mask in executeBindings, so changing the icon flag
            // alone redraws the background and leaves text and visibility untouched.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setShowAction(Boolean showAction)
    {
        mShowAction = showAction;
        synchronized (this)
        {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(107);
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
            // Assigned, not ORed: bit 8 sits in every mask of executeBindings (0xa, 9 and 0xc), so
            // this alone forces a full pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text)
    {
        mText = text;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Reading and resetting in one locked block means a setter that runs meanwhile
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = mText;
        Drawable background = null;
        Boolean showIcon = mShowIcon;
        Boolean showAction = mShowAction;
        long showIconFlags = dirtyFlags & 0xaL;
        if (showIconFlags != 0L)
        {
            // safeUnbox turns a null Boolean into false, so an unset icon flag gives the warning
            // background.
            boolean showIconFlag = ViewDataBinding.safeUnbox(showIcon);
            if (showIconFlags != 0L)
            {
                dirtyFlags |= showIconFlag ? 128L : 64L;
            }
            MaterialTextView view;
            int backgroundRes;
            if (showIconFlag)
            {
                view = this.warningView;
                backgroundRes = R.drawable.bg_solid_stroked_border_radius_small;
            } else
            {
                view = this.warningView;
                backgroundRes = R.drawable.bg_solid_warning_bg_radius_small;
            }
            background = ViewDataBinding.getDrawableFromResource(view, backgroundRes);
        }
        long showActionFlags = dirtyFlags & 0xcL;
        int showActionVisible = 0;
        if (showActionFlags != 0L)
        {
            boolean showActionFlag = ViewDataBinding.safeUnbox(showAction);
            if (showActionFlags != 0L)
            {
                dirtyFlags |= showActionFlag ? 32L : 16L;
            }
            // A false or null action flag gives 8 (View.GONE); otherwise the view stays at 0
            // (View.VISIBLE).
            if (!showActionFlag)
            {
                showActionVisible = 8;
            }
        }
        // Example: after setText alone the flags are 1, so only the 9 mask matches and only the
        // text is rewritten.
        if ((0xaL & dirtyFlags) != 0L)
        {
            this.warningView.setBackground(background);
        }
        if ((9L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(this.warningView, text);
        }
        if ((dirtyFlags & 0xcL) != 0L)
        {
            this.warningView.setVisibility(showActionVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
