/*
 * Abstract data-binding holder for a search screen with a text field, an included toolbar binding,
 * a container and a RecyclerView, plus a ChooseProvinceDistrictViewModel variable set by a
 * subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.shippingaddress.ChooseProvinceDistrictViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding2 extends ViewDataBinding {
    public final TextInputEditText search;
    public final AppBarBinding toolbar;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public ChooseProvinceDistrictViewModel mViewModel;
    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText search, AppBarBinding toolbar, RelativeLayout container,
        RecyclerView recyclerView, TextInputLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.toolbar = toolbar;
        this.container = container;
        this.recyclerView = recyclerView;
        // Registers the toolbar as a contained binding, so rebinds it requests go through this
        // binding. This call must follow the assignment, since the field is read here.
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(ChooseProvinceDistrictViewModel viewModel);
}
