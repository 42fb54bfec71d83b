/*
 * Holds the views of the content_app_snackbar layout, which are a LinearLayout container and two
 * MaterialTextView texts, plus a public NotificationConfig variable. Instances come from inflate,
 * and the data arrives through setSnackbarMessage, which a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.notify.NotificationConfig;

public abstract class ContentAppSnackbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView actionView;
    /**
     * Not final, and nullable as the setter's annotation allows; it starts as null until a value
     * is stored.
     */
    public NotificationConfig mSnackbarMessage;

    public ContentAppSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout messageContainer
        , MaterialTextView titleView
        , MaterialTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContainer = messageContainer;
        this.titleView = titleView;
        this.actionView = actionView;
    }
    public abstract void setSnackbarMessage(@Nullable NotificationConfig SnackbarMessage);

    @NonNull
    public static ContentAppSnackbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the inflated layout's binding is a subclass of this type; otherwise it
        // fails with ClassCastException.
        return (ContentAppSnackbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_app_snackbar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
