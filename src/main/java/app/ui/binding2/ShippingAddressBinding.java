/*
 * Binds an address form made of one text input and five included labelled edit text bindings. The
 * constructor maps views and includes into an 8-slot array. invalidateAll sets bit 0x200 here and
 * invalidates every include, and the next executeBindings writes fixed settings into the includes
 * under that bit. Four setters each store a value and set their own bit; executeBindings forwards
 * each value to one include, then runs every include's own bindings so the values land in the same
 * pass. The lifecycle owner and the pending state are shared with the includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lifeisblue.R;

public class ShippingAddressBinding  extends FormInputBinding  {

    /**
     * Declares which slots hold included layouts: the five entries at slots 2 to 6 all inflate the
     * same labelled edit text layout inside the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;


    static {
        // 8 is the size of the bindings array, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            8);
        sIncludes.setIncludes(
            0, new String[] {"partial_common_labelled_edittext", "partial_common_labelled_edittext", "partial_common_labelled_edittext", "partial_common_labelled_edittext", "partial_common_labelled_edittext"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.partial_common_labelled_edittext, R.layout.partial_common_labelled_edittext, R.layout.partial_common_labelled_edittext, R.layout.partial_common_labelled_edittext, R.layout.partial_common_labelled_edittext});

        sViewsWithIds = new SparseIntArray();
        // The text input layout has only an id, so mapBindings finds it through this table and
        // puts it in slot 7.
        sViewsWithIds.put(R.id.textInputLayoutAddress, 7);
    }

    public ShippingAddressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ShippingAddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5
                , (TextInputEditText) bindings[1]
                , (InputFormBinding) bindings[5], (InputFormBinding) bindings[2], (InputFormBinding) bindings[3]
                , (InputFormBinding) bindings[4], (InputFormBinding) bindings[6], (TextInputLayout) bindings[7]
                );
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any include also counts as pending here, because executeBindings runs
        // the includes too.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fullNameField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (provinceField.hasPendingBindings()) {
            return true;
        }
        if (districtField.hasPendingBindings()) {
            return true;
        }
        if (wardField.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone triggers the fixed include settings, and because it is part of every
                // mask it also rewrites the four forwarded values.
                dirtyFlags = 512L;
        }

        // Each include is invalidated as well, so the next pass rewrites the include's own views
        // even when nothing in them changed.
        fullNameField.invalidateAll();
        phoneField.invalidateAll();
        provinceField.invalidateAll();
        districtField.invalidateAll();
        wardField.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids 0 to 4 to bits 0x1 to 0x10. executeBindings tests no mask containing
        // those bits, so such a change only leads to a pass in which executeBindingsOn runs each
        // include.
        switch (localFieldId) {
            case 0 :
            {
                InputFormBinding fullNameField = (InputFormBinding) object;
                return onChangeFullNameInput(fieldId);
            }
            case 1 :
            {
                InputFormBinding phoneField = (InputFormBinding) object;
                return onChangePhoneInput(fieldId);
            }
            case 2 :
            {
                InputFormBinding wardField = (InputFormBinding) object;
                return onChangeWardInput(fieldId);
            }
            case 3 :
            {
                InputFormBinding districtField = (InputFormBinding) object;
                return onChangeDistrictInput(fieldId);
            }
            case 4 :
            {
                InputFormBinding provinceField = (InputFormBinding) object;
                return onChangeProvinceInput(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeFullNameInput(int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids are ignored. The next four
        // methods follow the same rule for bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWardInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistrictInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProvinceInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Bit 0x20 forwards this value to the ward include's setVisible.
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setError(String error) {
        // Bit 0x40 forwards the error string as the ward include's hint.
        this.error = error;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        // The value passed here is kept in the text field and reaches the district include's hint
        // through bit 0x80.
        this.text = hint;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        // The value passed here is kept in the hint field and reaches the province include's hint
        // through bit 0x100.
        this.hint = text;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Four ids are recognised, each routed through its setter so the matching bit is set; any
        // other id returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (110 == variableId) {
            setError((String) variable);
        }
        else if (19 == variableId) {
            setHint((String) variable);
        }
        else if (84 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on to every include lets their LiveData bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.fullNameField.setLifecycleOwner(lifecycleOwner);
        this.phoneField.setLifecycleOwner(lifecycleOwner);
        this.provinceField.setLifecycleOwner(lifecycleOwner);
        this.districtField.setLifecycleOwner(lifecycleOwner);
        this.wardField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.String error = this.error;
        // The local names follow the fields they read: hint holds the setHint value and text holds
        // the setText value.
        java.lang.String hint = this.text;
        java.lang.String text = this.hint;

        // Constant settings for the includes and the input field run only on a full invalidation
        // (0x200), not on each setter call. The district, province and ward includes get the same
        // required, enabled and checked values, and only the ward include gets a different icon
        // value.
        if ((dirtyFlags & 0x200L) != 0) {
            this.inputField.setFocusable(true);
            this.districtField.setRequired(Boolean.valueOf(false));
            this.districtField.setEnabled(false);
            this.districtField.setIconRes(5);
            this.districtField.setProgress(131073);
            this.districtField.setRatio(getRoot().getResources().getDimension(R.dimen.icon_size_default));
            this.districtField.setSubtitle(getRoot().getResources().getString(R.string.shipping_detail_user_district));
            this.districtField.setMaxLength(Integer.valueOf(255));
            this.districtField.setChecked(Boolean.valueOf(true));
            this.fullNameField.setEnabled(true);
            this.fullNameField.setIconRes(5);
            this.fullNameField.setProgress(1);
            this.fullNameField.setSubtitle(getRoot().getResources().getString(R.string.shipping_detail_user_full_name));
            this.fullNameField.setMaxLength(Integer.valueOf(255));
            this.phoneField.setEnabled(true);
            this.phoneField.setIconRes(5);
            this.phoneField.setProgress(3);
            this.phoneField.setSubtitle(getRoot().getResources().getString(R.string.shipping_detail_user_phone_number));
            this.phoneField.setMaxLength(Integer.valueOf(255));
            this.provinceField.setRequired(Boolean.valueOf(false));
            this.provinceField.setEnabled(false);
            this.provinceField.setIconRes(5);
            this.provinceField.setProgress(131073);
            this.provinceField.setRatio(getRoot().getResources().getDimension(R.dimen.icon_size_default));
            this.provinceField.setSubtitle(getRoot().getResources().getString(R.string.shipping_detail_user_province));
            this.provinceField.setMaxLength(Integer.valueOf(255));
            this.provinceField.setChecked(Boolean.valueOf(true));
            this.wardField.setRequired(Boolean.valueOf(false));
            this.wardField.setEnabled(false);
            this.wardField.setIconRes(6);
            this.wardField.setProgress(131073);
            this.wardField.setRatio(getRoot().getResources().getDimension(R.dimen.icon_size_default));
            this.wardField.setSubtitle(getRoot().getResources().getString(R.string.shipping_detail_user_ward));
            this.wardField.setMaxLength(Integer.valueOf(255));
            this.wardField.setChecked(Boolean.valueOf(true));
            // The input type is applied only when the build SDK check passes.
            if (getBuildSdkInt() >= 3) {
                this.inputField.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            }
        }
        // For example, setHint("x") sets 0x80, so only this block and the include passes run, and
        // the district include shows "x" as its hint.
        if ((dirtyFlags & 0x280L) != 0) {
            this.districtField.setHint(hint);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.provinceField.setHint(text);
        }
        // A null enabled value is passed to the ward include unchanged.
        if ((dirtyFlags & 0x220L) != 0) {
            this.wardField.setVisible(enabled);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.wardField.setHint(error);
        }
        // The includes run after their values were set above, so each sees this pass's values;
        // each include's own dirty state decides what it redraws.
        executeBindingsOn(fullNameField);
        executeBindingsOn(phoneField);
        executeBindingsOn(provinceField);
        executeBindingsOn(districtField);
        executeBindingsOn(wardField);
    }
}
