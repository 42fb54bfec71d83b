/*
 * Wraps the popular-category load as a suspending callable object, so a coroutine can run it like
 * a function while the work stays in loader.viewModel.loadAllPopularCategories.
 */
package app.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the loader, an outer CoroutineScope and fourteen Ref.ObjectRef slots, from bannerBuffer
 * through mapBuffer, matching BannerLoadJob's constructor so both jobs can be created from the
 * same shared references.
 */
internal class CategoryLoadJob(
    private val loader: LoadInitCoroutine,
    private val outerScope: CoroutineScope,
    private val bannerBuffer: Ref.ObjectRef<BannerWrapper?>,
    private val flashSaleBuffer: Ref.ObjectRef<FlashSaleWrapper?>,
    private val categoryBuffer: Ref.ObjectRef<CategoryHomeWrapper?>,
    private val brandBuffer: Ref.ObjectRef<BrandWrapper?>,
    private val cartBuffer: Ref.ObjectRef<CartProductWrapper?>,
    private val pendingBuffer: Ref.ObjectRef<PendingRequestOrderWrapper?>,
    private val viewedBuffer: Ref.ObjectRef<ViewedProductWrapper?>,
    private val forYouBuffer: Ref.ObjectRef<ForYouProductWrapper?>,
    private val popularBuffer: Ref.ObjectRef<PopularProductWrapper?>,
    private val extraBuffer: Ref.ObjectRef<OrderExtraSectionWrapper?>,
    private val resultBuffer: Ref.ObjectRef<ProductHomeWrapper?>,
    private val sectionList: Ref.ObjectRef<List<MkpSectionModel?>?>,
    private val extraList: Ref.ObjectRef<List<ExtraProductModel?>?>,
    private val mapBuffer: Ref.ObjectRef<Map<String, ProductModelWrapperIf?>?>
) {
    /**
     * Suspends for as long as loadAllPopularCategories does and returns its value unchanged. Any exception
     * thrown there reaches the caller.
     */
    suspend operator fun invoke() = loader.viewModel.loadAllPopularCategories()
}
