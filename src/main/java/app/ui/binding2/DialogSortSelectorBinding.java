/*
 * Abstract binding for the sort selector dialog layout. It exposes the header and the RecyclerView
 * and holds a SortSelectorListener variable, which subclasses store through setSelector. inflate
 * is the entry point: it inflates R.layout.dialog_sort_selector with the default binding component
 * and casts the result, so that layout must bind to a subclass of this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lifeisblue.R;

import app.search.sort.SortSelectorDialog;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class DialogSortSelectorBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setSelector. getSelector returns null until a listener has
     * been set.
     */
    protected SortSelectorDialog.SortSelectorListener selector;

    public SortSelectorDialog.SortSelectorListener getSelector() { return selector; }

    public final AppHeader header;

    public final RecyclerView recyclerView;

    public DialogSortSelectorBinding(Object bindingComponent, View view, int localFieldCount, AppHeader header, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public static DialogSortSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. The cast throws
        // ClassCastException if the layout's binding is not a DialogSortSelectorBinding.
        return (DialogSortSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_sort_selector, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSelector(SortSelectorDialog.SortSelectorListener selector);

}
