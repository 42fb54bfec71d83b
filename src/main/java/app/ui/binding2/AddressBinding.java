package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.binding.TextViewKt;
import app.ui.notify.NotificationConfig;

/**
 * Binds a NotificationConfig to the snackbar views. Clicks on actionView come back through
 * ClickHandler to dispatchClick.
 */
public class AddressBinding extends ContentAppSnackbarBinding implements ClickHandler.Callback {

	// data binding
	public long dirtyFlags = -1L;

	// view
	public final android.view.View dividerView;

	// click listener
	public final android.view.View.OnClickListener clickCallback;

	//region Constructor
	public AddressBinding(y.l.f _bindingComponent, View _root) {
		// Four views are collected from the root. The constructor reads bindings[0] to
		// bindings[3].
		this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 4, null, null));
	}

	private AddressBinding(y.l.f _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, ((android.widget.LinearLayout) bindings[0]),
				((com.google.android.material.textview.MaterialTextView) bindings[1]),
				((com.google.android.material.textview.MaterialTextView) bindings[3]));
		messageContainer.setTag(null);
		titleView.setTag(null);
		dividerView = ((android.view.View) bindings[2]);
		dividerView.setTag(null);
		actionView.setTag(null);
		_root.setTag(y.l.m.a.dataBinding, this);
		// The only click target gets id 1, and dispatchClick does not look at the id.
		clickCallback = new ClickHandler(this, 1);
		// Sets only bit 2, so the first pass fills the message views and also installs the click
		// listener.
		e();
	}
	//endregion

	@Override
	public boolean a(int variableId, Object variable) {
		boolean variableSet = true;
		// 17: id of the snackbar message variable
		if (17 == variableId) {
			setSnackbarMessage((NotificationConfig) variable);
		}
		else {
			variableSet = false;
		}
		// Returns false for any other id, so the caller knows the variable was not taken.
		return variableSet;
	}

	@Override
	public boolean d() {
		synchronized(this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void e() {
		synchronized(this) {
			// Plain assignment drops pending bits. Bit 2 still passes the `& 3` checks, so the
			// message views refresh as well.
			dirtyFlags = 2;
		}
		f();
	}

	@Override
	public void setSnackbarMessage(NotificationConfig variable) {
		this.snackbarMessage = variable;
		synchronized(this) {
			// Bit 1 refreshes the message views but not the click listener.
			dirtyFlags |= 0x1L;
		}
		b(17);
		super.f();
	}

	@Override
	public void a() {
		long _flags;
		synchronized(this) {
			// Reading and clearing under the lock means a change made during this pass sets a
			// fresh bit instead of being lost.
			_flags = dirtyFlags;
			dirtyFlags = 0;
		}

		// local variables
		NotificationConfig snackbarMessage = this.snackbarMessage;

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

			// With a null message the texts become null, all three views GONE, padding 0 and the
			// drawable null.
			if (snackbarMessage != null) {
				check = snackbarMessage.message != null;
				check3 = snackbarMessage.title != null;
				field = (snackbarMessage.message != null) && (snackbarMessage.title != null);
				// Padding is added only when duration is set. That is the same case in which an
				// icon is drawn next to the text.
				margin = snackbarMessage.context.getResources().getDimensionPixelOffset((snackbarMessage.duration != null) ? R.dimen.margin_padding_tiny_larger : R.dimen.common_zero);

				// calculate local variables
				notificationTitle = snackbarMessage.title != null ? snackbarMessage.title.toUpperCase(new java.util.Locale("vi", "VN")) : "";
				// duration is used as a drawable resource id. When it is null the transparent
				// background is drawn instead.
				drawableResourceRes = snackbarMessage.duration != null ? snackbarMessage.duration : R.drawable.bg_transparent;
				// calculate local drawable
				drawable = y.b.l.a.a.c(snackbarMessage.context, drawableResourceRes);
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
			x.a.a.a.a.a(titleView, notificationMessage);
			// titleView carries the message text and is hidden when the message is null.
			titleView.setVisibility(notificationMessageVisible ? View.VISIBLE : View.GONE);
			// The divider shows only when both message and title are non-null.
			dividerView.setVisibility(dividerViewIsGone ? View.VISIBLE : View.GONE);
			actionView.setCompoundDrawablePadding(margin);
			x.a.a.a.a.a(actionView, notificationTitle);
			// actionView carries the upper-cased title and is hidden when the title is null.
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
		NotificationConfig message = snackbarMessage;
		// Does nothing without a bound message or a callback. The callback's return value is not
		// used.
		if ((message != null)) {
			d0.n.b.a<d0.j> callback = message.callback;
			if ((callback != null)) {
				d0.j result = callback.invoke();
			}
		}
	}
	//endregion

	@Override
	public boolean a(int localFieldId, Object object, int fieldId) {
		// No observed local fields (count 0), so every field change is rejected.
		switch(localFieldId) {
			default: return false;
		}
	}

}
