/*
 * Binding around a single AppCompatTextView. The public title field and the abstract setText
 * setter have different names, so the setter is not a plain accessor for title.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public String title;

  public TitleBinding(Object component, View view, int index, AppCompatTextView titleBind) {
    super(component, view, index);
    titleView = titleBind;
  }

  public abstract void setText(String text);
}
