package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding built over several root views with no variables. The first root goes to the base class,
 * and both views come from layout tags.
 */
public class ImageTextBinding2 extends LoginButtonBinding {

    public long mDirtyFlags = -1L;

    public ImageTextBinding2(y.l.f bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.a(bindingComponent, roots, 2, null, null));
    }

    private ImageTextBinding2(y.l.f bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[0], (MaterialTextView) bindings[1]);

        this.iconView.setTag(null);
        this.loginText.setTag(null);

        a(roots);
        this.e();
    }

    @Override
    public void a() {
        synchronized (this) {
            // Nothing is bound, so applying only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            this.mDirtyFlags = 1L;
        }
        this.f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // This layout declares no variables, so every variable counts as set.
    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
