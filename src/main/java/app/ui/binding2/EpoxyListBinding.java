/*
 * Holds an app bar binding above an EpoxyRecyclerView and declares no variables, so it binds
 * nothing itself.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding extends ViewDataBinding {

    public final AppBarBinding header;

    public final EpoxyRecyclerView epoxyRecyclerView;

    public EpoxyListBinding(Object obj, View view, int i, AppBarBinding appBarBinding, EpoxyRecyclerView epoxyRecyclerView2) {
        super(obj, view, i);
        this.header = appBarBinding;
        // A null header is accepted and simply not registered as contained.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        this.epoxyRecyclerView = epoxyRecyclerView2;
    }
}
