/*
 * Holds direct references to a row's container layout, close button and title text, so callers
 * reach these views without looking them up. It declares no variables and no inflate helper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Passes the binding component, root and count of observed fields to the base binding, then
     * keeps each view argument in its matching final field.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , AppCompatImageButton closeButton
    , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

}
