/*
 * Base for layouts that pair a RecyclerView with a click listener variable; subclasses implement
 * setClickListener and keep the value in the protected field that getClickListener returns.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerClickBinding extends ViewDataBinding {

	protected View.OnClickListener clickListener;
	public View.OnClickListener getClickListener() { return clickListener; }
	public final RecyclerView recyclerView;

	public RecyclerClickBinding(Object component, View _root, int _localFieldCount, RecyclerView recyclerView) {
		super(component, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	public abstract void setClickListener(View.OnClickListener listener);

}
