/*
 * Abstract binding base for a layout with one text view; the constructor passes only the root and
 * local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

abstract public class SingleTextBinding extends ViewDataBinding {

    public SingleTextBinding(Object object, View root, int localFieldCount
                            , MaterialTextView textView) {
        super(object, root, localFieldCount);
    }

}
