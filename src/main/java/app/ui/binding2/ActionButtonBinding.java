/*
 * Abstract data-binding base for a layout with a button, a container and a label, exposing title,
 * subtitle and click-listener variables. Concrete subclasses fill the protected fields through the
 * abstract setters and apply them to the views; the getters only read back what those setters
 * stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public ActionButtonBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppCompatButton button
                                   , ConstraintLayout container
                                   , MaterialTextView labelView
                                   ) {
        // The field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.labelView = labelView;
    }
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final MaterialTextView labelView;
    protected String title;
    public String getTitle() { return title; }
    protected String subtitle;
    public String getSubtitle() { return subtitle; }
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
