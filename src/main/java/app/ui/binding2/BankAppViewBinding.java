/*
 * Abstract data-binding class for the bank item layout: it exposes the icon view and holds a
 * BankSelection as its view model. Callers create it through inflate, and a concrete subclass
 * supplies setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.payment.base.BankSelection;

public abstract class BankAppViewBinding extends ViewDataBinding {

    protected BankSelection viewModel;

    /**
     * Returns whatever the subclass last stored, or null until a model has been set.
     */
    public BankSelection getViewModel() { return viewModel; }
    public final AppCompatImageView bankIcon;

    public BankAppViewBinding(final Object component, final View view, final int fieldCount, final AppCompatImageView bankIcon) {
        super(component, view, fieldCount);
        this.bankIcon = bankIcon;
    }

    /**
     * Inflates item_bank_app_view with the default binding component; the cast holds only if that
     * layout is generated as this class.
     */
    public static BankAppViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (BankAppViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bank_app_view, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(final BankSelection viewModel);
}
