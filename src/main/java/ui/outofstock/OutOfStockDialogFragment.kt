/*
 * Shows a dialog that lists the products from the "products" argument under a general out-of-stock
 * message, one line each, with a button that hands control to onBackToCartListener. The layout is
 * inflated in onCreateView and filled in onViewCreated. In onResume the window width is set, and
 * after layout the scroll area is capped in height.
 */
package ui.outofstock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class OutOfStockDialogFragment : DialogFragment() {

    var onBackToCartListener: (() -> Unit)? = null

    // The views of dialog_out_of_stock_products (Kotlin Android Extensions' synthetic accessors before)
    private val scrollView: View get() = requireView().findViewById(R.id.scrollView)
    /**
     * Each access looks the view up again through requireView, so it throws if used while the
     * fragment has no view.
     */
    private val tvDescription: TextView get() = requireView().findViewById(R.id.tvDescription)
    private val tvBackToCart: View get() = requireView().findViewById(R.id.tvBackToCart)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The dialog spans the screen width minus the default margin on each side, e.g. 1080 px
        // with a 32 px margin gives 1016 px.
        val width  = resources.displayMetrics.widthPixels
        val margin = resources.getDimensionPixelSize(R.dimen.margin_padding_default)
        dialog?.window?.setLayout(width - (margin * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        scrollView.apply {
            // post defers the check until after layout, so height is the measured content height.
            post {
                // Cap the scroll view height so a long product list scrolls inside the dialog
                val maxHeight = this@OutOfStockDialogFragment.resources.getDimensionPixelSize(R.dimen.out_of_stock_scroll_view_max_height)
                if (height > maxHeight) {
                    val params = layoutParams
                    params.height = maxHeight
                    layoutParams = params
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_out_of_stock_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the argument is absent or the cast yields null, the list is empty and only the
        // general message is shown.
        val products = arguments?.getParcelableArray("products") as? Array<Product>
        val listProducts = products?.toList() ?: listOf()
        
        val builder = StringBuilder()
        builder.append(getString(R.string.out_of_stock_message))
        for (product in listProducts) {
            // Runs before displayProduct.name is read for that product's line.
            product.calculateDisplayProduct()
            val message = getString(R.string.out_of_stock_product_description, product.displayProduct.name)
            builder.appendLine().append(message)
        }
        tvDescription.text = builder.toString()

        // The click only invokes the listener; nothing here dismisses the dialog.
        tvBackToCart.setOnClickListener { 
            onBackToCartListener?.invoke()
        }
    }
}
