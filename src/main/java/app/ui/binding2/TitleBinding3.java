/*
 * Declares the typed view holder for a layout with one text view and a bindable AccountViewModel
 * that a subclass fills and binds.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

public abstract class TitleBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tileView;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Bindable
    public AccountViewModel mViewModel;

    public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tileView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileView = tileView;
    }
}
