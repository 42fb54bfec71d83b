/*
 * Declares the typed view holder for a screen with a countdown timer, a product list, a category
 * list and a pull-to-refresh wrapper, plus one bindable view model. A subclass fills the four view
 * fields through this constructor and binds the view model; nothing here inflates the layout or
 * assigns the view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.brivatro.BrivaTroViewModel;
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;

public abstract class BrivaTroBinding extends ViewDataBinding {
    @NonNull
    public final BrivaTroCountDownTimer countDownTimer;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Bindable
    public BrivaTroViewModel mViewModel;

    public BrivaTroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrivaTroCountDownTimer countDownTimer
        , RecyclerView productList
        , RecyclerView categoryList
        , SwipeRefreshLayout refreshLayout
        , MaterialTextView seeMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.productList = productList;
        this.categoryList = categoryList;
        this.refreshLayout = refreshLayout;
    }
}
