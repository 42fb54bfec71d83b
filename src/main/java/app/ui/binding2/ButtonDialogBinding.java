/*
 * Abstract binding base for a dialog layout with a title, a message and an action button; the
 * constructor hands only the root and local field count to ViewDataBinding and exposes no view
 * fields of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

abstract public class ButtonDialogBinding extends ViewDataBinding {

    public ButtonDialogBinding(Object object, View root, int localFieldCount
                            , MaterialButton actionButton, MaterialTextView titleText, MaterialTextView messageText) {
        super(object, root, localFieldCount);
    }

}
