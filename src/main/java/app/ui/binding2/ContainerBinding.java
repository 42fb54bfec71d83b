/*
 * Abstract binding for a layout made of an included app-bar header and a linear container, holding
 * a LoginViewModel reference for the concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

abstract public class ContainerBinding extends ViewDataBinding {

    public LoginViewModel mViewModel;

            @androidx.annotation.Nullable
            public final AppBarBinding3 includedHeader;


    public ContainerBinding(Object object, View root, int localFieldCount
                            , AppBarBinding3 includedHeader, LinearLayout container) {
        super(object, root, localFieldCount);

            this.includedHeader = includedHeader;
            // Marks the header as contained in this binding, so its rebind requests are routed
            // through this parent.
            setContainedBinding(this.includedHeader);

    }

}
