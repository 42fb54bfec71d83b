/*
 * Holds the content and footer layouts of a promotion detail view, along with a public title,
 * description, selection flag and list of promotion definitions.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import vn.synoren.android.brinonex.data.model.db.Promotion;

public abstract class PromotionDetailBinding extends ViewDataBinding {
    /**
     * Plain public fields: assigning them neither notifies the binding nor schedules a rebind, and
     * the list stays null until assigned.
     */
    public String title;
    public String description;
    public boolean selected;
    public List<Promotion.Definition> promotions;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;

    public PromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout contentLayout
    , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

}
