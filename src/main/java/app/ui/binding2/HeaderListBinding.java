/*
 * Abstract data-binding holder for a screen made of an AppHeader, a title text and a RecyclerView;
 * it keeps the views passed to its constructor and a CardPaymentViewModel variable.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.card.CardPaymentViewModel;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class HeaderListBinding extends ViewDataBinding {
    public final AppHeader header;
    public final RecyclerView list;
    public final MaterialTextView title;
    /**
     * Public, with no setter declared here, so callers assign it directly.
     */
    public CardPaymentViewModel viewModel;
    public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView title, AppHeader header, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.header = header;
        this.list = list;
    }
}
