/*
 * Abstract binding base for a row with an icon, a badge image, a label and badge text, exposing
 * five variables through abstract setters: icon drawable, title, badge drawable, badge label and
 * click listener. The protected fields are what those setters fill and the getters return.
 * showChevron and description are plain public fields without setters, so assigning them triggers
 * no rebinding by itself.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    /**
     * The field count is forwarded to ViewDataBinding, which sizes its observed-field tracking
     * from it.
     */
    public ImageTextBinding4(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppCompatImageView iconView
                                   , AppCompatImageView chevronView
                                   , AppCompatImageView badgeImage
                                   , MaterialTextView labelText
                                   , AppCompatTextView badgeText
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.badgeText = badgeText;
    }
    /**
     * Each getter returns null until the matching setter has run.
     */
    protected Drawable iconDrawable;
    public Drawable getIconDrawable() { return iconDrawable; }
    protected String title;
    public String getTitle() { return title; }
    protected String badgeLabel;
    public String getBadgeLabel() { return badgeLabel; }
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }
    public Boolean showChevron;
    public String description;
    protected Drawable badgeDrawable;
    public Drawable getBadgeDrawable() { return badgeDrawable; }
    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeImage;
    public final MaterialTextView labelText;
    public final AppCompatTextView badgeText;

    public abstract void setIconDrawable(Drawable iconDrawable);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public abstract void setBadgeDrawable(Drawable badgeDrawable);

    public abstract void setBadgeLabel(String badgeLabel);
}
