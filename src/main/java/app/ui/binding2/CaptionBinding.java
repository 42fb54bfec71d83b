package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the title text view. Title, subtitle, selectable and click listener are binding
 * variables set through the abstract setters.
 */
public abstract class CaptionBinding extends ViewDataBinding {

  public boolean selectable;
  public View.OnClickListener clickListener;
  public String subtitle;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public String title;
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
