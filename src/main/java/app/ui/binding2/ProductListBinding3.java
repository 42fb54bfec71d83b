/*
 * Abstract data-binding class for a layout driven by a ProfileViewModel, holding an included app
 * bar binding and five included item bindings. The constructor stores each included binding in a
 * final field and registers the non-null ones as children with setContainedBinding. The view model
 * field is public and has no setter, so assigning it requests no rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.account.profile.ProfileViewModel;

public abstract class ProductListBinding3 extends ViewDataBinding {

    public ProfileViewModel viewModel;
    public final AppBarBinding3 header2;
    public final ItemBinding item1;
    public final ItemBinding item2;
    public final ItemBinding item3;
    public final ItemBinding item4;
    public final ItemBinding item5;

    public ProductListBinding3(final Object component, final View view, final int fieldCount, final AppBarBinding3 header2, final FrameLayout frameLayout, final ItemBinding item1, final ItemBinding item2, final ItemBinding item3, final ItemBinding item4, final ItemBinding item5, final MaterialTextView materialTextView) {
        super(component, view, fieldCount);
        // The assignment sits inside the condition, so a null argument leaves its final field null
        // and skips only the registration; the five item fields follow the same rule.
        if ((this.header2 = header2) != null) {
            setContainedBinding(header2);
        }
        if ((this.item1 = item1) != null) {
            setContainedBinding(item1);
        }
        if ((this.item2 = item2) != null) {
            setContainedBinding(item2);
        }
        if ((this.item3 = item3) != null) {
            setContainedBinding(item3);
        }
        if ((this.item4 = item4) != null) {
            setContainedBinding(item4);
        }
        if ((this.item5 = item5) != null) {
            setContainedBinding(item5);
        }
    }
}
