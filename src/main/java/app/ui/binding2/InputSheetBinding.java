/*
 * Binds an input sheet's views by id alone. The static table maps seven view ids to slots 1 to 7,
 * with the root at slot 0, and the constructor hands those views to ProfileInputInfoBinding. With
 * no variables, the dirty mask only records that one empty binding pass is due after construction
 * or invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class InputSheetBinding extends ProfileInputInfoBinding  {
    
    /**
     * Keys are view ids and values are slots in the eight-entry array. Slot 0 is kept for the
     * root, so the count passed to mapBindings is one more than the table's size.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btnClose, 1);
        viewIds.put(R.id.btnEmpty, 2);
        viewIds.put(R.id.tvHeader, 3);
        viewIds.put(R.id.dividerHeader, 4);
        viewIds.put(R.id.layoutInput, 5);
        viewIds.put(R.id.edtInput, 6);
        viewIds.put(R.id.btnComplete, 7);
    }
    
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public InputSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // The bindings are mapped once and shared between the constructor arguments.
    private InputSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not slot numbers: slot 7 comes
        // second and slot 2 third. Reordering would put a view in the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1]
                , (MaterialButton) bindings[7]
                , (AppCompatImageButton) bindings[2]
                , (View) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces one pass, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Only resets the mask; no view values depend on variables here.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
