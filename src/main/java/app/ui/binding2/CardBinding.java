/*
 * Binds a card layout to two strings stored as policyTitle and policyContent, plus a fixed icon
 * tint. setTitle sets bit 1, setContent sets bit 2 and invalidateAll sets bit 4; executeBindings
 * takes and clears the bits under the lock and runs each update whose mask meets them. The content
 * string is written into titleView, and the title string is passed as the image URL that
 * ImageViewBindings loads into icon.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.binding.ImageViewBindings;

public class CardBinding extends SellerPolicyBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: map[0] becomes rootLayout here, and map[1] and map[2] go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0, (AppCompatTextView)map[2], (AppCompatImageView)map[1]);
        this.titleView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)map[0];
        this.rootLayout.setTag((Object)null);
        this.icon.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // The ids match those the setters pass to notifyPropertyChanged; any other id returns
            // false.
            case 37:
                this.setTitle(((String)object));
                return true;
            case 101:
                this.setContent(((String)object));
                return true;
        }
        return false;
    }

    @Override
    public void setContent(String content) {
        this.policyContent = content;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.policyTitle = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized(this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title1 = this.policyTitle;
        String content1 = this.policyContent;
        long titleFlags = mDirtyFlags & 5L;
        // Mask 6 is bit 2 or the refresh bit 4, so the text changes after setContent or
        // invalidateAll but not after setTitle alone.
        if((mDirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, content1);
        }
        // The tint depends only on a colour resource, so it is applied only on a full refresh; the
        // SDK check guards setImageTintList, which needs API 21.
        if((mDirtyFlags & 4) != 0 && android.os.Build.VERSION.SDK_INT >= 21) {
            ImageView icon = this.icon;
            icon.setImageTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(icon, R.color.predefined_primary)));
        }
        // titleFlags is bit 1 or bit 4, so setTitle or a refresh reloads the image, with no
        // placeholder.
        if(titleFlags != 0L) {
            ImageViewBindings.loadUrlWithPlaceholder(this.icon, title1, null);
        }
    }
}
