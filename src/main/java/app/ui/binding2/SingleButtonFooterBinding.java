/*
 * Holds the footer button of the single button footer layout and inflates that layout through the
 * default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lifeisblue.R;

public abstract class SingleButtonFooterBinding extends ViewDataBinding {

	// views
	public final MaterialButton footerButton;

	//region Constructor and static inflate()
	public SingleButtonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton footerButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.footerButton = footerButton;
	}

	/**
	 * The caller's root and attachToRoot go straight to the inflater, so passing false keeps the
	 * view detached while the root still supplies its layout parameters.
	 */
	public static SingleButtonFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (SingleButtonFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_single_button_footer_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	//endregion

}
