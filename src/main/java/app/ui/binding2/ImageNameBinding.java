/*
 * Maps a layout's root and two views, found by the ids image and name, into a three-slot array. It
 * passes those two views to the superclass and tags the root view with this binding. It binds no
 * variables: setVariable accepts and ignores every value, and executeBindings only clears the
 * pending flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class ImageNameBinding extends IconLabelBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // bind flags
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.image, 1);
        viewIndexes.put(R.id.name, 2);
    }

    public ImageNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root, and slots 1 and 2 come from the id table filled in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    // Views are mapped once and handed to the superclass constructor
    private ImageNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) views[1], (MaterialTextView) views[2]);

        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding tag lets it be looked up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With the flag at 1, hasPendingBindings reports true until the scheduled
            // executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value, so a caller never sees a variable
        // rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
