/*
 * Base binding for layouts built around one RecyclerView, kept in a final field so subclasses and
 * callers can set its adapter and layout manager.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
