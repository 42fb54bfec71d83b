/*
 * Binds an input form: a back button, a content layout, a Material text field and its layout,
 * driven by ten setters. Each setter stores one value, ORs in its own dirty bit (0x1 up to 0x200),
 * notifies its variable id and asks for a rebind; invalidateAll sets 0x400. executeBindings takes
 * and clears the bits, then makes each view write only when that write's own bit or 0x400 is set.
 * A single setter call therefore touches only the views that depend on it. setVariable routes the
 * numeric ids to the matching setters.
 */
package app.ui.binding2;

import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lifeisblue.BindingAdaptersKt;

public class TextFieldBinding extends InputFormBinding {

    // Values held by setProgress, setHint and setSubtitle (see executeBindings).
    protected int inputType;
    public int getInputType() { return inputType; }
    public String errorText;
    protected String text;
    public String getText() { return text; }

    public TextFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots from mapBindings are: 0 the content layout, 1 the input layout, 2 the edit
        // text, 3 the back button.
        super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setProgress, setIconRes, setRatio and setEnabled take primitives, so a null for ids 41,
        // 40, 42 or 22 throws NullPointerException while unboxing; the Boolean, Integer and String
        // setters keep null.
        if (34 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setRequired((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else if (101 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequired(java.lang.Boolean required) {
        this.required = required;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean checked) {
        // Stored in checked; with bit 0x1, executeBindings hides contentLayout when it is true and
        // shows it when it is false or null.
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setProgress(int inputType) {
        // Bit 0x2 makes the next pass hand this value to inputField.setInputType.
        this.inputType = inputType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String errorText) {
        // Bit 0x20 routes errorText into inputField's text through BindingAdaptersKt.setText.
        this.errorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIconRes(int progress) {
        // The value goes to progress; with bit 0x4 it becomes inputField's IME options.
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRatio(float ratio) {
        // Bit 0x10 sends the same ratio to both the setRatio and setWeight adapters.
        this.ratio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setChecked(java.lang.Boolean visible) {
        // Stored in visible; bit 0x100 makes the back button VISIBLE when it is true and GONE when
        // it is false or null.
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(java.lang.Integer maxLength) {
        // Bit 0x40 rebuilds the length filter; a null unboxes to 0, which installs a LengthFilter
        // with a max of 0.
        this.maxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String text) {
        // Stored in text, which with bit 0x80 becomes the input layout's hint.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        // Bit 0x200 drives only the edit text's focusability, through setFocusable.
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters that run during this pass
            // queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Boolean checked = this.checked;
            int inputType = this.inputType;
            int progress = this.progress;
            java.lang.Boolean required = this.required;
            float ratio = this.ratio;
            java.lang.String errorText = this.errorText;
            java.lang.Integer maxLength = this.maxLength;
            java.lang.String text = this.text;
            java.lang.Boolean visible = this.visible;
            boolean enabled = this.enabled;
            int checkedViewGoneViewVisible;
            int visibleViewVisibleViewGone;

            // Mask 0x401 means bit 0x1 or a full invalidation; each of the other masks is likewise
            // its own bit plus 0x400.
            if ((dirtyFlags & 0x401L) != 0) {
                    boolean checkedUnbox = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x401L) != 0) {
                if(checkedUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    checkedViewGoneViewVisible = ((checkedUnbox) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                    // These 0 defaults are never written to a view, because each view write below
                    // checks the same mask.
                    checkedViewGoneViewVisible = 0;
            }
            // safeUnbox maps a null required to false, so the counter stays off until required is
            // true.
            boolean requiredUnbox = (dirtyFlags & 0x408L) != 0 ? ViewDataBinding.safeUnbox(required) : false;
            int maxLengthUnbox;
            if ((dirtyFlags & 0x440L) != 0) {
                    maxLengthUnbox = ViewDataBinding.safeUnbox(maxLength);
            }
            else {
                    maxLengthUnbox = 0;
            }
            if ((dirtyFlags & 0x500L) != 0) {
                    boolean visibleUnbox = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x500L) != 0) {
                if(visibleUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    visibleViewVisibleViewGone = ((visibleUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                    visibleViewVisibleViewGone = 0;
            }
            if ((dirtyFlags & 0x500L) != 0) {
                this.backButton.setVisibility(visibleViewVisibleViewGone);
            }
            if ((dirtyFlags & 0x401L) != 0) {
                this.contentLayout.setVisibility(checkedViewGoneViewVisible);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                this.inputField.setFocusable(enabled);
            }
            // These two writes also need getBuildSdkInt() to be at least 3; otherwise the IME
            // options and input type are left as they are.
            if ((dirtyFlags & 0x404L) != 0 && getBuildSdkInt() >= 3) {
                this.inputField.setImeOptions(progress);
            }
            if ((dirtyFlags & 0x402L) != 0 && getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
            if ((dirtyFlags & 0x440L) != 0) {
                // Replaces the existing LengthFilter, or appends one, to apply maxLength
                TextView view = this.inputField;
                // Example: with filters [AllCaps] and maxLength 10, no LengthFilter is found, so
                // the two-slot array [AllCaps, LengthFilter(10)] replaces the old one.
                InputFilter[] filters = view.getFilters();
                if (filters != null) {
                    boolean lengthFilterFound = false;
                    for (int i = 0; i < filters.length; i++) {
                        InputFilter filter = filters[i];
                        if (filter instanceof InputFilter.LengthFilter) {
                            boolean replace = true;
                            // From SDK 21 the current max is compared and an equal filter is kept;
                            // on older versions the filter is always replaced.
                            if (Build.VERSION.SDK_INT >= 21) {
                                replace = ((InputFilter.LengthFilter) filter).getMax() != maxLengthUnbox;
                            }
                            if (replace) {
                                filters[i] = new InputFilter.LengthFilter(maxLengthUnbox);
                            }
                            lengthFilterFound = true;
                            // Only the first LengthFilter in the array is checked or replaced.
                            break;
                        }
                    }
                    if (!lengthFilterFound) {
                        InputFilter[] newFilters = new InputFilter[filters.length + 1];
                        System.arraycopy(filters, 0, newFilters, 0, filters.length);
                        newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(maxLengthUnbox);
                        filters = newFilters;
                    }
                }
                else {
                    filters = new InputFilter[]{new InputFilter.LengthFilter(maxLengthUnbox)};
                }
                // setFilters is called even when the array was left unchanged.
                view.setFilters(filters);
            }
            if ((dirtyFlags & 0x410L) != 0) {
                BindingAdaptersKt.setRatio(this.inputField, ratio);
                BindingAdaptersKt.setWeight(this.inputField, ratio);
            }
            if ((dirtyFlags & 0x420L) != 0) {
                BindingAdaptersKt.setText(this.inputField, errorText);
            }
            if ((dirtyFlags & 0x480L) != 0) {
                this.inputLayout.setHint(text);
            }
            if ((dirtyFlags & 0x408L) != 0) {
                this.inputLayout.setCounterEnabled(requiredUnbox);
            }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
