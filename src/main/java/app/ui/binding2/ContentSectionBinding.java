/*
 * Holds a RecyclerView list, a title text and an included AppBarBinding3 section header, plus a
 * public NotificationViewModel. The constructor stores each view and links the included binding as
 * contained; the model field is assigned directly, since this type declares no setter for it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.injection.notification.NotificationViewModel;

public abstract class ContentSectionBinding extends ViewDataBinding {
    @androidx.annotation.Nullable
    public final AppBarBinding3 sectionBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    public NotificationViewModel mModel;

    public ContentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding3 sectionBinding
        , androidx.recyclerview.widget.RecyclerView itemsList
        , com.google.android.material.textview.MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionBinding = sectionBinding;
        // Linked so the library routes the header's rebinds through this binding.
        setContainedBinding(this.sectionBinding);
        this.itemsList = itemsList;
        this.titleView = titleView;
    }

}
