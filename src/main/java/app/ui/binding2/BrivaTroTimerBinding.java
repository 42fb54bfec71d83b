/*
 * Abstract ViewDataBinding base for a layout with a BrivaTroCountDownTimer and a label text view.
 * Its constructor passes the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;

public abstract class BrivaTroTimerBinding extends ViewDataBinding {
  public BrivaTroTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer tugCountDownTimer,
      androidx.appcompat.widget.AppCompatTextView timerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
