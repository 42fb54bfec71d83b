/*
 * Binds a layout made of a LinearLayout root holding one image view to the thumbnail binding base,
 * with no variables. The static table puts the icon view in slot 1 so mapBindings can hand it to
 * the superclass, and the root becomes iconContainer. executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lifeisblue.R;

public class IconBindingImpl extends ThumbnailBinding  {

    /**
     * Slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }
    @NonNull
    public final android.widget.LinearLayout iconContainer;

    public IconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private IconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root is cast to LinearLayout, so inflating a layout whose root is another type fails
        // here with a ClassCastException.
        this.iconContainer = (android.widget.LinearLayout) bindings[0];
        this.iconContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at declaration. invalidateAll in the constructor narrows this to 0x1, and
     * executeBindings clears it so hasPendingBindings turns false.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
