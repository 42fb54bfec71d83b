/*
 * Abstract binding base for a screen with an EpoxyRecyclerView list and a back button; it stores
 * the two view references and carries a PointHistoryViewModel in a public field, which has no
 * setter, so assigning it notifies nothing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.pointhistory.PointHistoryViewModel;

public abstract class EpoxyListBinding2 extends ViewDataBinding {

    public EpoxyListBinding2(Object bindingComponent, View root,
                                   int localFieldCount
                                   , EpoxyRecyclerView epoxyList
                                   , AppCompatImageButton backButton
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.epoxyList = epoxyList;
        this.backButton = backButton;
    }
    public final EpoxyRecyclerView epoxyList;
    public final AppCompatImageButton backButton;
    public PointHistoryViewModel viewModel;
}
