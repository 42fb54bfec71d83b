/*
 * Describes a ConstraintLayout screen whose list is a RecyclerView, with two included layouts that
 * may be null and a ChooseShippingContactViewModel read through getListState. The constructor only
 * stores the views it receives and links both included bindings to this one. listState is
 * protected, so only this class, its subclasses and the package can assign it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.injection.contact.ChooseShippingContactViewModel;

/**
 * A screen with an optional included empty state and header above a RecyclerView. listState is
 * its variable.
 */
public abstract class ContentRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    public final ActionButtonBinding emptyBinding;
    @androidx.annotation.Nullable
    public final AppBarBinding3 headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContacts;
    protected ChooseShippingContactViewModel listState;
    public ChooseShippingContactViewModel getListState() { return listState; }

    public ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ActionButtonBinding emptyBinding
        , AppBarBinding3 headerBinding
        , androidx.recyclerview.widget.RecyclerView rvContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyBinding = emptyBinding;
        // setContainedBinding makes this binding the parent of the included one, so the library
        // schedules the included layout's updates through it; each include is linked right after
        // it is stored.
        setContainedBinding(this.emptyBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.rvContacts = rvContacts;
    }
}
