/*
 * Binds an app bar layout to six variables: two drawables, two click listeners, a title and a
 * visibility flag. Each setter stores its value in a superclass field, sets its own dirty bit,
 * notifies the same id that setVariable switches on and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose mask meets a set bit.
 * Bit 64 comes from invalidateAll and is part of every mask, so a full invalidate refreshes all
 * views.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public class AppBarBinding2 extends AppBarBinding {
    public final MaterialTextView titleView;
    public long dirtyFlags = -1L;

    public AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped; map[2] is kept here as titleView, while the other four go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout.
    private AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0, (AppBarLayout)map[0], (AppCompatImageButton)map[1], (AppCompatImageView)map[3], (View)map[4]);
        this.appBar.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.logoView.setTag((Object)null);
        this.divider.setTag((Object)null);
        this.titleView = (MaterialTextView)map[2];
        this.titleView.setTag((Object)null);
        // Storing the binding under the dataBinding tag on the root lets it be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is the bit reserved for a full refresh, while the setters use bits 1 to 32.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, and an
        // unknown id returns false so the caller knows the variable was not taken. For a known id,
        // an object of the wrong type makes the cast throw ClassCastException.
        switch(variableId) {
            case 89:
                this.setLeftIcon(((Drawable)object));
                return true;
            case 54:
                this.setIcon(((Drawable)object));
                return true;
            case 75:
                this.setLeftClickListener(((View.OnClickListener)object));
                return true;
            case 102:
                this.setTitle(((String)object));
                return true;
            case 108:
                // A null Boolean is stored as is; executeBindings unboxes it with safeUnbox, which
                // gives false.
                this.setVisible(((Boolean) object));
                return true;
            case 74:
                this.setClickListener( (View.OnClickListener) object);
                return true;
        }
        return false;
    }

    public void setLeftIcon(Drawable secondaryIcon) {
        this.secondaryIcon = secondaryIcon;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setLeftClickListener(android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean  visible ) {
        this.visible = visible;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized step means a setter that runs
            // during the binding sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable secondaryIcon1 = this.secondaryIcon;
        Drawable icon1 = this.icon;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String title1 = this.title;
        Boolean visible = this.visible;
        View.OnClickListener clickListener = this.clickListener;
        // 65 is the left icon bit 1 plus the refresh bit 64. For example, after only
        // setLeftIcon(null) the mask gives 1, hasSecondaryIcon is false and the logo view gets
        // visibility 8 (GONE); when a drawable is set it gets 0 (VISIBLE).
        long secondaryIconFlags = mDirtyFlags & 65L;
        int secondaryIconVisibility;
        if(secondaryIconFlags != 0L) {
            boolean hasSecondaryIcon = secondaryIcon1 != null;
            if(secondaryIconFlags != 0L) {
                mDirtyFlags |= hasSecondaryIcon ? 4096L : 2048L;
            }
            secondaryIconVisibility = !hasSecondaryIcon ? 8 : 0;
        } else {
            secondaryIconVisibility = 0;
        }
        long iconFlags = mDirtyFlags & 66L;
        int iconVisibility;
        if(iconFlags != 0L) {
            boolean hasIcon = icon1 != null;
            if(iconFlags != 0L) {
                mDirtyFlags |= hasIcon ? 1024L : 512L;
            }
            iconVisibility = !hasIcon ? 8 : 0;
        } else {
            iconVisibility = 0;
        }
        // A null visible unboxes to false, so the divider is hidden until true is set.
        long visibleFlags = mDirtyFlags & 80L;
        int dividerVisibility;
        if(visibleFlags != 0L) {
            boolean shown = ViewDataBinding.safeUnbox(visible);
            if(visibleFlags != 0L) {
                mDirtyFlags |= shown ? 256L : 128L;
            }
            dividerVisibility = shown ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        // Each mask pairs one setter bit with 64: 96 for the click listener, 66 for the icon, 68
        // for the left click listener, 65 for the left icon, 80 for visible and 72 for the title.
        // A variable that has not changed leaves its view alone.
        if((mDirtyFlags & 96) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if((mDirtyFlags & 66) != 0) {
            this.backButton.setImageDrawable(icon1);
            this.backButton.setVisibility(iconVisibility);
        }
        if((mDirtyFlags & 68) != 0) {
            this.logoView.setOnClickListener(secondaryClickListener);
        }
        if((mDirtyFlags & 65) != 0) {
            this.logoView.setImageDrawable(secondaryIcon1);
            this.logoView.setVisibility(secondaryIconVisibility);
        }
        if((mDirtyFlags & 80) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if((mDirtyFlags & 72) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title1);
        }
    }
}
