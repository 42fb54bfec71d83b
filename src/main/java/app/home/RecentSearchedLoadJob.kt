package app.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the recently searched load as one step of the home load. Its result comes back through the
 * continuation.
 */
internal class RecentSearchedLoadJob(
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
     * Suspends until LiveDataAwaiter resumes cont. runBlocking holds the entering thread
     * until that block finishes. If cont is never resumed, this call stays suspended until it is
     * cancelled.
     */
    suspend operator fun invoke(): Any? {
        timber.log.Timber.d("loadRecentlySearched")
        // The loader block resumes the continuation with the loaded result.
        return suspendCancellableCoroutine<List<Any?>> { cont ->
            runBlocking { LiveDataAwaiter(this, cont, loader.viewModel).await() }
        }
    }
}
