/*
 * Binds a NotificationConfig to a message bar and routes taps on the action text to the config's
 * callback. The message bar has a message text, a divider, and an action text with a start
 * drawable. Setters and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes every view
 * from the current config. Bit 0x1 marks a new config and bit 0x2 a full invalidation, which is
 * the only case that also attaches the click listener.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.binding.TextViewKt;
import app.ui.notify.NotificationConfig;

public class AddressBinding extends ContentAppSnackbarBinding implements ClickHandler.Callback {

	// data binding
	public long dirtyFlags = -1L;

	// view
	public final android.view.View dividerView;

	// click listener
	public final android.view.View.OnClickListener clickCallback;

	//region Constructor
	public AddressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
		// mapBindings collects the four bound views of the root into an array, which the private
		// constructor casts by index: 0 messageContainer, 1 titleView, 2 dividerView, 3
		// actionView.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
	}

	private AddressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, ((android.widget.LinearLayout) bindings[0]),
				((com.google.android.material.textview.MaterialTextView) bindings[1]),
				((com.google.android.material.textview.MaterialTextView) bindings[3]));
		messageContainer.setTag(null);
		titleView.setTag(null);
		dividerView = ((android.view.View) bindings[2]);
		dividerView.setTag(null);
		actionView.setTag(null);
		// Stores this binding on the root under the data binding tag id, so the binding can be
		// found from the view later.
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Id 1 comes back to dispatchClick, which ignores it because actionView is the only
		// clickable view.
		clickCallback = new ClickHandler(this, 1);
		// Replaces the initial all-ones flags with 2, so the first pass both fills the views and
		// attaches the click listener.
		invalidateAll();
	}
	//endregion

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 17: id of the snackbar message variable
		if (17 == variableId) {
			setSnackbarMessage((NotificationConfig) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public void setSnackbarMessage(NotificationConfig variable) {
		this.mSnackbarMessage = variable;
		synchronized(this) {
			// Only the data bit is set, so an ordinary message change does not reattach the click
			// listener.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long _flags;
		synchronized(this) {
			// Taking and clearing the flags in one locked step means a setter running during
			// binding leaves fresh bits for the next pass instead of being lost.
			_flags = dirtyFlags;
			dirtyFlags = 0;
		}

		// local variables
		NotificationConfig snackbarMessage = this.mSnackbarMessage;

		// inner variables
		int drawableResourceRes = 0;
		java.lang.String notificationMessage = null;
		int margin = 0;
		boolean notificationActionVisible = false;
		boolean dividerViewIsGone = false;
		android.graphics.drawable.Drawable drawable = null;
		boolean check = false;
		boolean field = false;
		boolean notificationMessageVisible = false;
		java.lang.String notificationTitle = null;
		boolean check3 = false;

		// process class variables - calculate local view data and decide which view to update in UI thread
		if ((_flags & 3) != 0) {

			// With a null config every local keeps its default: both texts are cleared, all three
			// views go GONE, the padding is 0 and the start drawable is removed.
			if (snackbarMessage != null) {
				check = snackbarMessage.message != null;
				check3 = snackbarMessage.title != null;
				field = (snackbarMessage.message != null) && (snackbarMessage.title != null);
				// The padding between the action text and its drawable is the tiny_larger
				// dimension when duration is set, and zero otherwise.
				margin = snackbarMessage.context.getResources().getDimensionPixelOffset((snackbarMessage.duration != null) ? R.dimen.margin_padding_tiny_larger : R.dimen.common_zero);

				// calculate local variables
				notificationTitle = snackbarMessage.title != null ? snackbarMessage.title.toUpperCase(new java.util.Locale("vi", "VN")) : "";
				// The duration value itself serves as the drawable resource id; without it the
				// transparent background drawable is used.
				drawableResourceRes = snackbarMessage.duration != null ? snackbarMessage.duration : R.drawable.bg_transparent;
				// calculate local drawable
				drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(snackbarMessage.context, drawableResourceRes);
				notificationMessage = snackbarMessage.message != null ? snackbarMessage.message : "";

			}

			if ((_flags & 3) != 0) {
				if (check) {
					_flags |= 0x20;
				} else {
					_flags |= 0x10;
				}
			}

			if ((_flags & 3) != 0) {
				if (check3) {
					_flags |= 0x8;
				} else {
					_flags |= 0x4;
				}
			}

			if ((_flags & 3) != 0) {
				if (field) {
					_flags |= 0x80;
				} else {
					_flags |= 0x40;
				}
			}

			if (check) {
				notificationMessageVisible = true;
			}
			else {
				notificationMessageVisible = false;
			}

			if (check3) {
				notificationActionVisible = true;
			}
			else {
				notificationActionVisible = false;
			}

			// The divider shows only when both message and title exist; for message "Saved" with a
			// null title, the message shows while the divider and action text are GONE.
			if (field) {
				dividerViewIsGone = true;
			}
			else {
				dividerViewIsGone = false;
			}

		}

		// update UI thread for local view changed
		if ((_flags & 3) != 0) {
			// update views with local data calculated before
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, notificationMessage);
			titleView.setVisibility(notificationMessageVisible ? View.VISIBLE : View.GONE);
			dividerView.setVisibility(dividerViewIsGone ? View.VISIBLE : View.GONE);
			actionView.setCompoundDrawablePadding(margin);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(actionView, notificationTitle);
			actionView.setVisibility(notificationActionVisible ? View.VISIBLE : View.GONE);
			TextViewKt.setStartDrawable(this.actionView, drawable);
		}

		// update UI thread for static view changes
		if ((_flags & 2) != 0) {
			// set all click listeners
			actionView.setOnClickListener(clickCallback);
		}
	}

	//region Click Handler Implementation
	// run the message's action callback, if any
	@Override
	public final void dispatchClick(int id, View view) {
		// The config is read at tap time, so a config set after binding supplies the callback; a
		// null config or callback makes the tap do nothing.
		NotificationConfig message = mSnackbarMessage;
		if ((message != null)) {
			kotlin.jvm.functions.Function0<kotlin.Unit> callback = message.callback;
			if ((callback != null)) {
				kotlin.Unit result = callback.invoke();
			}
		}
	}
	//endregion

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			default: return false;
		}
	}

}
