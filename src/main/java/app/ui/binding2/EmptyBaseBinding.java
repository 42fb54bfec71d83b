/*
 * Abstract binding with no views or variables; it only passes its arguments on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {


	public EmptyBaseBinding(Object component, View root, int id) {
		super(component, root, id);
	}
}
