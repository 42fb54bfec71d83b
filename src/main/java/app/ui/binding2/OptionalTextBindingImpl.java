/*
 * Binds a ToastMessage to a container with one text view, showing the message text or hiding the
 * view when there is none. setViewModel stores the message and marks bit 0, and invalidateAll
 * marks bit 1. executeBindings reruns its single computation when either bit is set and writes the
 * text and visibility together.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.notify.ToastMessage;

public class OptionalTextBindingImpl extends AppToastBinding  {

    public OptionalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OptionalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 is the message view; they go to the
        // superclass as toastContainer and messageText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.toastContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted. The value is cast to ToastMessage, so a different type under
        // that id throws ClassCastException.
        if (17 == variableId) {
            setViewModel((ToastMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToastMessage ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 without clearing bit 1, so a pending full invalidate still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToastMessage viewModel = this.viewModel;
        java.lang.String viewModelMessage = null;
        int messageTextVisibility = 0;

        // 0x3 covers both bits, so any change redoes the whole computation; there is no partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelMessageNotNull;
            // There are three outcomes: a null view model gives null text, a null message gives an
            // empty string, and otherwise the message itself is used. For a message of "Saved",
            // the text is Saved and visibility stays 0.
            if (viewModel != null) {
                viewModelMessageNotNull = (viewModel.message) != (null);
                viewModelMessage = viewModel.message;
                if (viewModelMessage == null) {
                    viewModelMessage = "";
                }
            }
            else {
                viewModelMessage = null;
                viewModelMessageNotNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // hide the message view when there is no message
            if (!viewModelMessageNotNull) {
                // 8 is View.GONE. In every other case the default 0 (View.VISIBLE) is kept, so a
                // view hidden by an earlier pass is shown again.
                messageTextVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written in the same guarded block, so both always reflect
            // the same snapshot of the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            this.messageText.setVisibility(messageTextVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
