/*
 * Abstract data-binding class for a location row, exposing its text view and holding a
 * LocationRequest view model that a subclass sets through setViewModel. inflate builds it from
 * item_location.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.injection.shippingaddress.LocationRequest;

public abstract class LocationItemBinding extends ViewDataBinding {

    protected LocationRequest viewModel;

    /**
     * Returns the last model stored by the subclass, or null until one is stored.
     */
    public LocationRequest getViewModel() { return viewModel; }
    public final MaterialTextView locationText;

    public LocationItemBinding(final Object component, final View view, final int fieldCount, final MaterialTextView locationText) {
        super(component, view, fieldCount);
        this.locationText = locationText;
    }

    /**
     * The result is cast, so item_location must be generated as this binding class.
     */
    public static LocationItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (LocationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_location, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(final LocationRequest viewModel);
}
