/*
 * Holds a single MaterialTextView as titleView; the constructor passes its setup arguments to
 * ViewDataBinding and stores the view, and this type declares no variables or inflate method.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;

    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
