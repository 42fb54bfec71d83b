/*
 * Abstract data-binding class whose single exposed view is a RecyclerView, kept in a final field
 * set by the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBinding(final Object component, final View view, final int fieldCount, final RecyclerView recyclerView) {
        super(component, view, fieldCount);
        this.recyclerView = recyclerView;
    }
}
