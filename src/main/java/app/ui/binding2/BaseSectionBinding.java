/*
 * Exposes a section layout's frame container, divider, title and subtitle as final view fields,
 * and inflates layout_base_section through inflate. No variables are declared, so callers set the
 * texts and visibility on the views directly.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class BaseSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout sectionContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * Stores each view argument in its field in the order given; the base class receives the
     * component, root and count of observed fields.
     */
    public BaseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout sectionContainer
    , View divider
    , MaterialTextView titleView
    , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Uses the default binding component from DataBindingUtil. Root may be null, in which case
     * attachToRoot has no effect and the view is returned unattached.
     */
    @NonNull
    public static BaseSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
