package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.injection.contact.ChooseShippingContactViewModel;

/**
 * A screen with an optional included empty state and header above a RecyclerView. mListState is
 * its variable.
 */
public abstract class ContentRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nullable, so callers check before use.
     */
    @androidx.annotation.Nullable
    public final IncludedEmptyBinding emptyBinding;
    @androidx.annotation.Nullable
    public final IncludedHeaderBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ChooseShippingContactViewModel mListState;

    public ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , IncludedEmptyBinding emptyBinding
        , IncludedHeaderBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyBinding = emptyBinding;
        // Registering each included binding lets it execute together with this one.
        setContainedBinding(this.emptyBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
    }
}
