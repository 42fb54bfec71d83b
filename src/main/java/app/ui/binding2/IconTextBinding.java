package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Built over several root views; views[0] becomes the root passed to the superclass.
 */
public class IconTextBinding extends StickyProductBinding {

    public long dirtyFlags = -1L;

    public IconTextBinding(final y.l.f component, final View[] views) {
        this(component, views, ViewDataBinding.a(component, views, 3, null, null));
    }

    private IconTextBinding(final y.l.f component, final View[] views, final Object[] bindings) {
        // Slots are passed in the order 0, 2, 1, not in index order.
        super(component, views[0], 0, (AppCompatImageView) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.a(views);
        this.e();
    }

    /**
     * A pass has nothing to bind and only clears the pending flag.
     */
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.f();
    }

    /**
     * Reports every variable as handled without storing anything.
     */
    @Override
    public boolean a(final int variableId, final Object value) {
        return true;
    }

    @Override
    public boolean a(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
