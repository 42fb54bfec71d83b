/*
 * Holds an image view and a Material button called name, both resolved through viewById delegates.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.lifeisblue.R
import app.ui.base.BaseViewHolder

class ItemImageNameHolder : BaseViewHolder() {
    val image: AppCompatImageView by viewById(R.id.image)
    val name: MaterialButton by viewById(R.id.name)
}
