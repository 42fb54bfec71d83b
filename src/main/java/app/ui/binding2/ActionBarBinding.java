/*
 * Binds an action bar layout inflated from several merged roots. The constructor maps five views,
 * hands them to the superclass fields and tags each root with this binding. No variable or
 * observable drives any view, so the dirty-flag cycle only records that a bind is pending, and
 * executeBindings clears it without touching a view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ActionBarBinding extends AppHeaderBinding {
    public long dirtyFlags = -1L;

    public ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // mapBindings is asked for five slots, and the private constructor casts slots 0 to 4 into
        // the superclass view fields, so the count and the casts must change together.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, null, null));
    }

    // Receives the views mapped from the merged layout roots.
    private ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] map) {
        super(bindingComponent, views[0], 0, (View)map[4], (AppCompatImageButton)map[0], (AppCompatImageButton)map[3], (MaterialTextView)map[2], (MaterialTextView)map[1]);
        this.root.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.menuButton.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(views);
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
            // Bit 1 is the only flag this class uses; hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
