/*
 * Abstract binding for a form screen that exposes its back button, content layout, text input
 * field and input layout as final fields, fixed at construction. Each of the ten bound variables
 * pairs a protected field and getter here with an abstract setter, so a subclass decides how a new
 * value is stored and how it reaches the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
   public final AppCompatImageButton backButton;
   public final ConstraintLayout contentLayout;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   protected float ratio;
   public float getRatio() { return ratio; }
   protected String subtitle;
   public String getSubtitle() { return subtitle; }
   protected boolean enabled;
   public boolean getEnabled() { return enabled; }
   /**
    * Required, maxLength, visible and checked are boxed and start as null, unlike ratio, enabled,
    * iconRes and progress, which start at 0 or false; callers unboxing these getters must handle
    * null.
    */
   protected Boolean required;
   public Boolean getRequired() { return required; }
   protected Integer maxLength;
   public Integer getMaxLength() { return maxLength; }
   protected String hint;
   public String getHint() { return hint; }
   protected Boolean visible;
   public Boolean getVisible() { return visible; }
   protected int iconRes;
   public int getIconRes() { return iconRes; }
   protected Boolean checked;
   public Boolean getChecked() { return checked; }
   protected int progress;
   public int getProgress() { return progress; }

   /**
    * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed-field
    * registrations with it.
    */
   public InputFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, ConstraintLayout contentLayout, TextInputEditText inputField, TextInputLayout inputLayout) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
   }

   public abstract void setRatio(float value);

   public abstract void setSubtitle(String value);

   public abstract void setEnabled(boolean value);

   public abstract void setRequired(Boolean value);

   public abstract void setMaxLength(Integer value);

   public abstract void setHint(String value);

   public abstract void setVisible(Boolean value);

   public abstract void setIconRes(int value);

   public abstract void setChecked(Boolean value);

   public abstract void setProgress(int value);
}
