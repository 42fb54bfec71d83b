/*
 * Binds a single text view to one string variable: setText stores it, sets bit 1 and requests a
 * rebind, invalidateAll sets bit 2, and executeBindings copies the string into titleView when
 * either bit is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TitleBinding2 extends TitleBinding {
    public long dirtyFlags = -1L;

    public TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and slot 0 is cast straight to the title view, so it
        // must hold an AppCompatTextView or the cast throws.
        super(bindingComponent, root, 0, (AppCompatTextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag((Object)null);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 18 matches the id setText passes to notifyPropertyChanged; other ids return
            // false.
            case 18:
                this.setText(((String)object));
                return true;
        }
        return false;
    }

    @Override
    public void setText(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized(this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L ;
        }
        String title1 = this.title;
        // Mask 3 is bit 1 or bit 2, so a new string or a full refresh rewrites the text; a null
        // title is passed on to the adapter as is.
        if((mDirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title1);
        }
    }
}
