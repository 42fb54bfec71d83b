/*
 * Abstract binding holding a title text view and four bound variables (title, subtitle, selectable
 * flag and click listener), each readable through a getter here and written only through the
 * abstract setters a concrete subclass provides.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {

  /**
   * Primitive, so it reads false until setSelectable is called, while the String and listener
   * variables start out null.
   */
  protected boolean selectable;

  public boolean getSelectable() { return selectable; }
  protected View.OnClickListener clickListener;
  public View.OnClickListener getClickListener() { return clickListener; }
  protected String subtitle;
  public String getSubtitle() { return subtitle; }
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  protected String title;
  public String getTitle() { return title; }
  public CaptionBinding(Object component,
      View root,
      int id,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView0
      ) {
    super(component, root, id);
    this.titleText = appCompatTextView0;
  }

  
  public abstract void setClickListener(View.OnClickListener ClickListener);

  
  
  public abstract void setSubtitle(String Subtitle);

  
  
  public abstract void setSelectable(boolean Selectable);

  
  
  public abstract void setTitle(String Title);

  
}
