/*
 * Base binding for a layout holding a progress bar; it only forwards the component, root and
 * observed-field count to ViewDataBinding and declares no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
