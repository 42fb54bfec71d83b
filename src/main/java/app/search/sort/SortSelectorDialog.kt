/*
 * Bottom sheet that lists sort methods and reports the one picked through its
 * SortSelectorListener. onCreateView inflates the binding, passes the listener to it as selector,
 * and attaches a SortMethodAdapter whose clicks are routed to onSortSelected. The listener may be
 * supplied in the constructor or assigned later, since it is only looked up when a view is created
 * or clicked.
 */
package app.search.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.DialogSortSelectorBinding
import com.lifeisblue.R

class SortSelectorDialog @JvmOverloads constructor(
    var listener: SortSelectorListener? = null
) : BaseBottomSheetDialogFragment<DialogSortSelectorBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewDataBinding = DialogSortSelectorBinding.inflate(LayoutInflater.from(context), container, false)
        viewDataBinding.selector = listener

        viewDataBinding.recyclerView.adapter = SortMethodAdapter().apply {
            listener = object : BaseItemViewHolder.ItemListener<SortMethod> {
                override fun onItemClick(itemData: SortMethod, position: Int) {
                    // Reads the dialog's listener on each click, not the adapter's, so a click
                    // made while it is null is dropped.
                    this@SortSelectorDialog.listener?.onSortSelected(itemData)
                }
            }
        }
        return viewDataBinding.root
    }

    override fun releaseViews() {
        // Clears the adapter so the list stops holding it and its view holders.
        viewDataBinding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()

    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onDestroyCleanup() {
    }

    override val layoutResId: Int = R.layout.dialog_sort_selector

    override val trackingScreenName: String = "searchSort"

    interface SortSelectorListener {
        fun onDismiss()
        fun onSortSelected(sortMethod: SortMethod)
        fun getItems(): LiveData<List<SortMethod>>
    }
}
