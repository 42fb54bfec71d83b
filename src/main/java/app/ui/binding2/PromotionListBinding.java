/*
 * Abstract data-binding base holding a RecyclerView and a public PromotionUtils handler field that
 * callers assign directly, with no setter, no notification and no rebind when it changes.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promotion.benefit.PromotionUtils;

public abstract class PromotionListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PromotionListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public PromotionUtils handler;
}
