/*
 * Abstract data-binding base whose constructor only forwards the component, root view and local
 * field count to ViewDataBinding; it declares no fields, variables or inflate helper of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.HomeFlashSaleProgressBar;

public abstract class FlashSaleProgressBinding2 extends ViewDataBinding {

    public FlashSaleProgressBinding2(Object component, View root, int localFieldCount, MaterialTextView firstText, AppCompatImageView iconView, HomeFlashSaleProgressBar progressBar, MaterialTextView secondText) {
        super(component, root, localFieldCount);
    }
}
