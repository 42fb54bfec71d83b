/*
 * Abstract binding base that keeps the action button, list and single-button footer views handed
 * in by a subclass, plus two click listener fields for subclasses to fill.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

public abstract class FooterButtonBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;
    public final SingleButtonFooterView footerView;

    public View.OnClickListener onActionClick;
    public View.OnClickListener onFooterClick;

    public FooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton actionButton, RecyclerView recyclerView, View viewOverlay, MaterialTextView tvHeaderTitle, SingleButtonFooterView footerView, View footerOverlay) {
        // _localFieldCount tells the base binding how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
