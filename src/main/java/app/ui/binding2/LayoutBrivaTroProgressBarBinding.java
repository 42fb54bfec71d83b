/*
 * Binding with an icon, a ContentLoadingProgressBar and a label text. ContentLoadingProgressBar
 * holds back a show briefly and keeps a shown bar up for a minimum time, so short loads do not
 * make it flash. Its inflate method uses layout_flash_deal_progress_bar, a layout name that
 * differs from this class's name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class LayoutBrivaTroProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final AppCompatTextView labelView;

    public LayoutBrivaTroProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , ContentLoadingProgressBar progressBar
        , AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.labelView = labelView;
    }

    @NonNull
    public static LayoutBrivaTroProgressBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Code that inflates layout_flash_deal_progress_bar through this method gets this type;
        // the cast fails if the layout's binding is another class.
        return (LayoutBrivaTroProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_flash_deal_progress_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
