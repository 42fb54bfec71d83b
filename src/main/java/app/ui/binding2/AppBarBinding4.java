/*
 * Binds a set of inputs to an app bar's views: two drawables, a title, an action text, a text
 * color, two visibility flags and three click listeners. Each setter stores its value in a field
 * inherited from AppBarBinding3, sets its own bit in mDirtyFlags, fires a property change and asks
 * for a rebind. executeBindings later takes a snapshot of the bits, clears them, and writes to a
 * view only when a bit that the view depends on is set. invalidateAll sets one extra bit (1024)
 * that every mask in executeBindings includes, so the first pass, and any pass after
 * invalidateAll, writes every view.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ImageViewBindings;

public class AppBarBinding4 extends AppBarBinding3 {
    
    /**
     * One bit per input: 0x1 nav icon, 0x2 title, 0x4 menu listener, 0x8 icon, 0x10 color, 0x20
     * action visibility, 0x40 visibility, 0x80 action listener, 0x100 action text, 0x200 nav
     * listener, 0x400 full rebind. The starting value -1 keeps hasPendingBindings true until the
     * constructor calls invalidateAll, which replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleView;

    public AppBarBinding4(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the 7 bound views of the inflated layout into an array, and the
        // private constructor pulls each view out of that array by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views collected by mapBindings
    private AppBarBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] temp) {
        // The 0 passed to super means this binding observes no fields, so onFieldChange is never
        // given a field to handle. Indices 1 and 3 are kept in this class rather than handed to
        // the parent.
        super(bindingComponent, root, 0, (AppBarLayout)temp[0], (AppCompatImageButton)temp[2], (AppCompatImageView)temp[4], (View)temp[5], (MaterialTextView)temp[6]);
        appBar.setTag(null);
        backButton.setTag(null);
        logo.setTag(null);
        divider.setTag(null);
        (rootLayout = (ConstraintLayout)temp[1]).setTag(null);
        (subtitleView = (MaterialTextView)temp[3]).setTag(null);
        titleView.setTag(null);
        // Storing the binding under the data binding tag on the root lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int i, final Object obj) {
        // Each variable id maps to exactly one setter. Any id not listed returns false, which
        // tells the caller that this layout has no such variable.
        if (89 == i) {
            setNavIcon((Drawable) obj);
        } else if (90 == i) {
            setTitle((String) obj);
        } else if (75 == i) {
            setMenuClickListener((View.OnClickListener) obj);
        } else if (54 == i) {
            setIcon((Drawable) obj);
        } else if (91 == i) {
            setColor((Integer) obj);
        } else if (29 == i) {
            setActionVisible((Boolean) obj);
        } else if (100 == i) {
            setVisible((Boolean) obj);
        } else if (77 == i) {
            setActionClickListener((View.OnClickListener) obj);
        } else if (102 == i) {
            setActionText((String) obj);
        } else if (74 != i) {
            return false;
        } else {
            setNavClickListener((View.OnClickListener) obj);
        }
        return true;
    }
    
    /**
     * Every setter follows this order: store the value first, then set its bit under the lock,
     * then notify, then request a rebind. That way executeBindings reads the new value whenever it
     * sees the bit.
     */
    public void setNavIcon(final Drawable navIcon) {
        this.navIcon = navIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    
    @Override
    public void setColor(final int color) {
        this.color = color;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits pending from earlier are replaced by the
            // single full-rebind bit. Nothing is lost, because every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }
    
    @Override
    public void setMenuClickListener(final View.OnClickListener menuClickListener) {
        this.menuListener = menuClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    
    @Override
    public void setActionClickListener(final View.OnClickListener actionClickListener) {
        this.actionListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    
    @Override
    public void setTitle(final String title) {
        this.navText = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    
    @Override
    public void setVisible(final boolean visible) {
        this.visibility = visible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    
    @Override
    public void setIcon(final Drawable icon) {
        this.iconItem = icon;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    
    @Override
    public void setActionText(final String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    
    @Override
    public void setActionVisible(final boolean actionVisible) {
        this.mIsShowActionButton = actionVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    @Override
    public void setNavClickListener(final View.OnClickListener navClickListener) {
        this.navClickListener = navClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long flag;

        // Copying the flags and clearing them in one locked step means a setter that runs during
        // this pass sets its bit again, and that change is applied on the next pass.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final Drawable navIcon = this.navIcon;
        final String title = this.navText;
        final View.OnClickListener menuClickListener = this.menuListener;
        final Drawable icon = this.iconItem;
        final int color = this.color;
        final boolean actionVisible = this.mIsShowActionButton;
        final boolean visible = this.visibility;
        final View.OnClickListener actionClickListener = this.actionListener;
        final String actionText = this.actionText;
        final View.OnClickListener navClickListener = this.navClickListener;
        // 0x401 is the nav icon bit together with the full-rebind bit. The logo's visibility is
        // worked out only when one of these two bits is set.
        final long navIconFlags = flag & 0x401L;
        int hasIcon = 1;
        final int size = 8;
        int logoVisibility;
        if (navIconFlags != 0L) {
            int hasNavIcon;
            if (navIcon != null) {
                hasNavIcon = 1;
            }
            else {
                hasNavIcon = 0;
            }
            if (navIconFlags != 0L) {
                flag |= hasNavIcon != 0 ? 16384L : 8192L;
            }
            // The logo shows only when a nav icon is present. For example, setNavIcon(null) sets
            // bit 0x1, hasNavIcon becomes 0, and the logo is set to GONE (8) with no drawable.
            logoVisibility = hasNavIcon != 0 ? 0 : 8;
        }
        else {
            logoVisibility = 0;
        }
        final long iconFlags = flag & 0x408L;
        int backVisibility;
        if (iconFlags != 0L) {
            if (icon == null) {
                hasIcon = 0;
            }
            if (iconFlags != 0L) {
                flag |= hasIcon != 0 ? 4096L : 2048L;
            }
            // The back button follows the icon in the same way: a non-null icon gives VISIBLE (0),
            // and null gives GONE (8).
            backVisibility = hasIcon != 0 ? 0 : 8;
        }
        else {
            backVisibility = 0;
        }
        final long actionVisibleFlags = flag & 0x420L;
        int dividerVisibility;
        if (actionVisibleFlags != 0L) {
            if (actionVisibleFlags != 0L) {
                flag |= actionVisible ? 262144L : 131072L;
            }
            // The divider follows the action-visible flag: true shows it, and false hides it with
            // GONE.
            if (!actionVisible) {
                dividerVisibility = 8;
            }
            else {
                dividerVisibility = 0;
            }
        }
        else {
            dividerVisibility = 0;
        }
        final long visibleFlags = flag & 0x440L;
        int titleVisibility;
        if (visibleFlags != 0L) {
            if (visibleFlags != 0L) {
                flag |= visible ? 65536L : 32768L;
            }
            // The title is hidden when visible is false, using the local size constant of 8, the
            // same value as GONE.
            titleVisibility = visible ? 0 : size;
        }
        else {
            titleVisibility = 0;
        }
        final long actionClickFlags = flag & 0x480L;
        final long actionTextFlags = flag & 0x500L;

        if ((flag & 0x600L) != 0x0L) {
            // The nav click listener goes on the back button and is applied only for bit 0x200 or
            // a full rebind.
            backButton.setOnClickListener(navClickListener);
        }
        if ((flag & 0x408L) != 0x0L) {
            backButton.setVisibility(backVisibility);
            ImageViewBindings.setDrawable(backButton, icon);
        }
        if ((flag & 0x404L) != 0x0L) {
            // The menu listener is attached to both the logo and the title, so tapping either one
            // fires the same handler.
            logo.setOnClickListener(menuClickListener);
            titleView.setOnClickListener(menuClickListener);
        }
        if ((flag & 0x401L) != 0x0L) {
            logo.setVisibility(logoVisibility);
            ImageViewBindings.setDrawable(logo, navIcon);
        }
        if ((flag & 0x420L) != 0x0L) {
            divider.setVisibility(dividerVisibility);
        }
        if (actionClickFlags != 0x0L) {
            // The action listener is attached to the whole root layout, not to a single child
            // view.
            rootLayout.setOnClickListener(actionClickListener);
        }
        if (actionTextFlags != 0x0L) {
            // subtitleView shows the action text, set through the library text adapter.
            TextViewBindingAdapter.setText(subtitleView, actionText);
        }
        if ((flag & 0x402L) != 0x0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((flag & 0x410L) != 0x0L) {
            titleView.setTextColor(color);
        }
        if ((flag & 0x440L) != 0x0L) {
            titleView.setVisibility(titleVisibility);
        }
    }
    
    /**
     * There are no observed fields, because super received a count of 0. So no field change ever
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
