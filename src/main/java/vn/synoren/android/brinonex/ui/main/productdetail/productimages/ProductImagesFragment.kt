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
import y.w.d.d0_2

class ProductImagesFragment : BaseBindingFragment<SearchResultsBinding, ProductImagesViewModel>(),
    ImageActionListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sliderAdapter: ProductImageSliderAdapter

    @Inject
    lateinit var adapter: ProductImagesAdapter

    val productImagesViewModel by viewModels<ProductImagesViewModel> { factory }

    override val layoutId: Int get() = R.layout.fragment_product_images
    override val variableId: Int get() = 106

    override fun createViewModel() = productImagesViewModel

    /**
     * The injected adapters live as long as the fragment, so they are detached here to keep them
     * from holding the destroyed views.
     */
    override fun clearViews() {
        viewDataBinding.rcvSubImages.adapter = null
        viewDataBinding.rcvImages.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productImagesViewModel.setView(this)

        val args = arguments?.let { ProductImagesFragmentArgs.fromBundle(it) }

        if (args != null) {
            productImagesViewModel.setup(
                currentImage = args.productImage,
                images = args.productImages.toList()
            )
            // indexOf gives -1 when the current image is not in the list, and that value is passed
            // on as is.
            currentPosition = args.productImages.indexOf(args.productImage)
            sliderAdapter.setSelectedPosition(currentPosition)
            // Posted so the scroll runs after this method returns, when both adapters below are
            // attached.
            viewDataBinding.rcvSubImages.post { viewDataBinding.rcvSubImages.scrollToPosition(currentPosition) }
            viewDataBinding.rcvImages.post { viewDataBinding.rcvImages.scrollToPosition(currentPosition) }
        }

        sliderAdapter.callback = ImageClickListener(this)
        viewDataBinding.rcvSubImages.adapter = sliderAdapter

        // Enable snap helper to snap between images
        d0_2().a(viewDataBinding.rcvImages)

        // Bind adapter to list
        adapter.onRetry = ImagesRetryAction(this)
        viewDataBinding.rcvImages.adapter = adapter

        viewDataBinding.rcvImages.addOnScrollListener(ImagesScrollListener(this))
    }

    var currentPosition: Int = 0

    override fun run() {
        findNavController().navigateUp()
    }

    // Falls back to 0 when the list has no linear layout manager.
    fun getFirstVisiblePosition(recyclerView: RecyclerView): Int {
        return (recyclerView.layoutManager as? LinearLayoutManager)?.s()
            ?: 0
    }

    /**
     * Keeps the slider highlight and both lists on the same position.
     */
    fun selectImage(position: Int) {
        sliderAdapter.setSelectedPosition(position)
        viewDataBinding.rcvSubImages.post { viewDataBinding.rcvSubImages.scrollToPosition(position) }
        viewDataBinding.rcvImages.post { viewDataBinding.rcvImages.scrollToPosition(position) }
    }
}
