/*
 * Holds the views of the attribute filter layout and declares two variables, an AttributeFilter
 * model and an AttributeSelectionListener, whose setters a concrete subclass implements. Callers
 * create it through inflate, then set both variables. The getters return the protected fields as
 * they stand, which are null until the matching setter has stored a value.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.productfilter.AttributeFilter;
import app.productfilter.ProductFilterAdapter.AttributeSelectionListener;

public abstract class AttributeFilterViewBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    /**
     * Binding of the included see-more layout; the constructor registers it as contained, so its
     * rebind requests are passed up to this binding.
     */
    public final SeeMoreButtonBinding attributeView;

    public final MaterialTextView countText;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleText;

    protected AttributeFilter viewModel;

    public AttributeFilter getViewModel() { return viewModel; }

    protected AttributeSelectionListener attributeViewModel;

    public AttributeSelectionListener getAttributeViewModel() { return attributeViewModel; }

    /**
     * The arguments run image, list, title, see-more binding, count text, which is not the field
     * order, so callers must keep this order.
     */
    public AttributeFilterViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, MaterialTextView materialTextView, SeeMoreButtonBinding seeMoreButtonBinding, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.titleText = materialTextView;
        this.attributeView = seeMoreButtonBinding;
        setContainedBinding(seeMoreButtonBinding);
        this.countText = materialTextView2;
    }

    public static AttributeFilterViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The z flag is passed on as attach-to-parent and only takes effect with a non-null
        // viewGroup. The cast throws ClassCastException if the layout yields another binding type.
        return (AttributeFilterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_attribute_filter_view, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(AttributeFilter attributeFilter);

    public abstract void setAttributeViewModel(AttributeSelectionListener attributeSelectionListener);
}
