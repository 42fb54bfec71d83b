/*
 * Abstract binding base for a layout with a title, an icon, a subtitle and a description; the
 * constructor forwards only the root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class TextImageBinding extends ViewDataBinding {

    public TextImageBinding(Object object, View root, int localFieldCount
                            , AppCompatTextView title, AppCompatImageView icon, AppCompatTextView subTitle, AppCompatTextView description) {
        super(object, root, localFieldCount);
    }

}
