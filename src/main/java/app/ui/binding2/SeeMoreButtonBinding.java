/*
 * Abstract data-binding base for a see-more button with an icon and a label. Three abstract
 * setters take the text, progress and click listener, and the matching getters return the
 * protected fields that a subclass fills. An inflate helper builds the view from
 * partial_see_more_button.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class SeeMoreButtonBinding extends ViewDataBinding {

    public abstract void setText(@Nullable String text);

    /**
     * The value is boxed and nullable, so null is a valid input distinct from 0f; how each value
     * is shown is up to the subclass.
     */
    public abstract void setProgress(@Nullable Float progress);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    protected String text;

    public String getText() { return text; }
    protected Float progress;
    public Float getProgress() { return progress; }
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }

    /**
     * Holds the constructor's root0 view, not the root argument passed to ViewDataBinding, so it
     * can be a different view from getRoot().
     */
    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final MaterialTextView label;

    public SeeMoreButtonBinding(Object component, View root, int localFieldCount, ConstraintLayout root0, AppCompatImageView icon, MaterialTextView label) {
        super(component, root, localFieldCount);
        this.root = root0;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static SeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return (SeeMoreButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_see_more_button, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
