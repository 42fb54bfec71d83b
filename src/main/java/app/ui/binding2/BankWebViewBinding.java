/*
 * Abstract data-binding class for the item_bank_web_view layout: it holds the layout's image view
 * and a BankSelection reference, and leaves setViewModel to a concrete subclass that does the
 * actual binding work.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.payment.base.BankSelection;

abstract public class BankWebViewBinding extends ViewDataBinding {

    protected BankSelection viewModel;

    public BankSelection getViewModel() { return viewModel; }

            public final AppCompatImageView webImage;


    public BankWebViewBinding(Object object, View root, int localFieldCount
                            , AppCompatImageView webImage) {
        super(object, root, localFieldCount);

            this.webImage = webImage;

    }

    /**
     * Inflates item_bank_web_view with the default binding component. The cast holds only because
     * the layout is compiled as a data-binding layout whose generated binding extends this class.
     * attachToRoot decides whether the new view is added to root at once.
     */
    public static BankWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BankWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        public abstract void setViewModel(@Nullable BankSelection BankSelection);

}
