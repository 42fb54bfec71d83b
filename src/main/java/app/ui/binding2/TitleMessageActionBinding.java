/*
 * Binds a dialog layout with a title, a message and an action button inside a LinearLayout. It has
 * no variables: invalidateAll sets one dirty bit, executeBindings clears it and hasPendingBindings
 * reports it. mapBindings finds the views once through the id table in the static block and passes
 * them to the ButtonDialogBinding constructor. setVariable accepts any id, and onFieldChange
 * always returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class TitleMessageActionBinding extends ButtonDialogBinding {

    /**
     * Slots: title 1, message 2, action 3. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.action, 3);
    }

    public TitleMessageActionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private TitleMessageActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in reverse slot order: action button (3), message (2),
        // title (1).
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library retrieve this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the bind only clears the flag.
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
