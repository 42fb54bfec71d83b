/*
 * Declares an abstract binding base for a layout with an icon and a text; it keeps nothing and
 * only forwards the binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , MaterialTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
