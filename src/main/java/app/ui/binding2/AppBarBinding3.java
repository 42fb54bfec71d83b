/*
 * Declares the abstract data-binding type for an app bar. It keeps the five view references handed
 * to its constructor, holds the values bound into them as fields, and leaves every setter to a
 * concrete subclass. ProductAttributesBinding treats its included header as this type and sets the
 * icon, navigation listener and action text on it during a full rebind.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView logo;
    public String navText;
    public Drawable iconItem;
    public final View divider;
    public boolean visibility;
    public View.OnClickListener menuListener;
    /**
     * Protected, unlike most of the variables here, so outside code reads it only through the
     * getter below.
     */
    protected String actionText;
    public String getActionText() { return actionText; }
    public final MaterialTextView titleView;
    public Drawable navIcon;
    public boolean mIsShowActionButton;
    public View.OnClickListener actionListener;
    protected View.OnClickListener navClickListener;
    public View.OnClickListener getNavClickListener() { return navClickListener; }
    protected int color;
    public int getColor() { return color; }
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
     * fields from it. The view arguments are stored once, and the final fields never change
     * afterwards.
     */
    public AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageView logo, View divider,
        MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.logo = logo;
        this.divider = divider;
        this.titleView = titleView;
    }
    public abstract void setActionClickListener(View.OnClickListener actionClickListener);

    public abstract void setTitle(String title);

    public abstract void setMenuClickListener(View.OnClickListener menuClickListener);

    public abstract void setActionText(String actionText);

    public abstract void setIcon(Drawable icon);

    public abstract void setVisible(boolean visible);

    public abstract void setColor(int color);

    public abstract void setNavClickListener(View.OnClickListener navClickListener);

    public abstract void setActionVisible(boolean actionVisible);
}
