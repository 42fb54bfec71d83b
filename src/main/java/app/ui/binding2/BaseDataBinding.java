/*
 * Gives subclasses a bare data binding that passes its component, root view and local field count
 * straight to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
