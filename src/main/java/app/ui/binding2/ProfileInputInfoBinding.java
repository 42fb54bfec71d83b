/*
 * Holds typed references to the views of the profile input info layout, which a concrete binding
 * passes in through the constructor; this class has no variables or binding logic of its own.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class ProfileInputInfoBinding extends ViewDataBinding {

	// views
	public final com.google.android.material.button.MaterialButton saveButton;
	public final com.google.android.material.textfield.TextInputEditText inputText;
	public final androidx.appcompat.widget.AppCompatImageButton actionButton;
	public final com.google.android.material.textfield.TextInputLayout inputLayout;
	public final com.google.android.material.textview.MaterialTextView infoText;

	//region Constructor and static inflate()
	public ProfileInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton actionButton, com.google.android.material.button.MaterialButton saveButton, androidx.appcompat.widget.AppCompatImageButton backButton, View dividerView, com.google.android.material.textfield.TextInputEditText inputText, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textview.MaterialTextView infoText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.saveButton = saveButton;
		this.inputText = inputText;
		this.inputLayout = inputLayout;
		this.infoText = infoText;
	}

	/**
	 * Inflates layout_profile_input_info with no parent and without attaching it, using the
	 * default binding component; the cast holds only if that layout yields a
	 * ProfileInputInfoBinding subclass.
	 */
	public static ProfileInputInfoBinding inflate(LayoutInflater inflater) {
		return (ProfileInputInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_input_info, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	//endregion

}
