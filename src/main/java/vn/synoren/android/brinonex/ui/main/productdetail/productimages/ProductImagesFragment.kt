/*
 * Shows a product's images as a full-width snapping list with a synced strip of thumbnails. The
 * arguments give the current image and the whole list, and the view model gets both. The current
 * image's index selects the thumbnail and scrolls both lists to it. Thumbnail clicks, retry and
 * scrolling go through listener objects that hold this fragment. selectImage keeps the two lists
 * and the thumbnail selection on one position.
 */
package vn.synoren.android.brinonex.ui.main.productdetail.productimages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lifeisblue.R
import javax.inject.Inject
import app.ui.binding2.SearchResultsBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import androidx.recyclerview.widget.PagerSnapHelper
import app.product.image.ImageActionListener
import app.product.image.ImageClickListener
import app.product.image.ImagesRetryAction
import app.product.image.ImagesScrollListener
import app.product.image.ProductImageSliderAdapter
import app.product.image.ProductImagesAdapter
import app.product.image.ProductImagesFragmentArgs
import app.product.image.ProductImageViewModel as ProductImagesViewModel

class ProductImagesFragment : BaseBindingFragment<SearchResultsBinding, ProductImagesViewModel>(),
    ImageActionListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sliderAdapter: ProductImageSliderAdapter

    @Inject
    lateinit var adapter: ProductImagesAdapter

    val productImagesViewModel by viewModels<ProductImagesViewModel> { factory }

    override fun getLayoutId(): Int = R.layout.fragment_product_images
    override fun getVariableId(): Int = 106

    override fun createViewModel() = productImagesViewModel

    /**
     * Drops both adapter references. The adapters are fragment fields that outlive the view, so
     * without this the old RecyclerViews would stay reachable through the observers they
     * registered on them.
     */
    override fun clearViews() {
        viewDataBinding.rcvSubImages.adapter = null
        viewDataBinding.rcvImages.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productImagesViewModel.view = this

        val args = arguments?.let { ProductImagesFragmentArgs.fromBundle(it) }

        if (args != null) {
            productImagesViewModel.setup(
                currentImage = args.productImage,
                images = args.productImages.toList()
            )
            // Index of the current image in the argument list. For example, the third of five
            // images gives 2. indexOf gives -1 if the image is not in the list.
            currentPosition = args.productImages.indexOf(args.productImage)
            sliderAdapter.setSelectedPosition(currentPosition)
            // The scrolls are posted so they run after onViewCreated returns, by which time both
            // adapters below are attached.
            viewDataBinding.rcvSubImages.post { viewDataBinding.rcvSubImages.scrollToPosition(currentPosition) }
            viewDataBinding.rcvImages.post { viewDataBinding.rcvImages.scrollToPosition(currentPosition) }
        }

        sliderAdapter.callback = ImageClickListener(this)
        viewDataBinding.rcvSubImages.adapter = sliderAdapter

        // Enable snap helper to snap between images
        PagerSnapHelper().attachToRecyclerView(viewDataBinding.rcvImages)

        // Bind adapter to list
        adapter.onRetry = ImagesRetryAction(this)
        viewDataBinding.rcvImages.adapter = adapter

        viewDataBinding.rcvImages.addOnScrollListener(ImagesScrollListener(this))
    }

    /**
     * Set only from the arguments in onViewCreated; selectImage does not update it.
     */
    var currentPosition: Int = 0

    override fun run() {
        findNavController().navigateUp()
    }

    // Falls back to 0 when the list has no linear layout manager.
    fun getFirstVisiblePosition(recyclerView: RecyclerView): Int {
        return (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: 0
    }

    /**
     * Moves the thumbnail highlight and both lists to the same position. Each scroll is posted to
     * the list's message queue so it runs after any pending layout.
     */
    fun selectImage(position: Int) {
        sliderAdapter.setSelectedPosition(position)
        viewDataBinding.rcvSubImages.post { viewDataBinding.rcvSubImages.scrollToPosition(position) }
        viewDataBinding.rcvImages.post { viewDataBinding.rcvImages.scrollToPosition(position) }
    }
}
