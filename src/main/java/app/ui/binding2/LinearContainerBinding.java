/*
 * Binding base that exposes a single LinearLayout, stored from the constructor, with no variables
 * or inflate helper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The root field is the LinearLayout argument; _root goes only to the superclass.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout root;
    public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
