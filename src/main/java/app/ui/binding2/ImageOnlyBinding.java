/*
 * Base binding for a layout built around an image view; it forwards the component, root and
 * observed-field count to ViewDataBinding and declares no fields, variables or inflate helper.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView imageHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
