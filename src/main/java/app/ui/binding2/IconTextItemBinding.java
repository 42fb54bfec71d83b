/*
 * Abstract data-binding class for an icon and text layout; the constructor forwards only the
 * component, root view and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public IconTextItemBinding(final Object component, final View view, final int fieldCount, final AppCompatImageView appCompatImageView, final MaterialTextView materialTextView) {
        super(component, view, fieldCount);
    }
}
