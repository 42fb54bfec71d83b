// Stand-in for paging-common-ktx 2.1.2 (androidx.paging.PagedListConfigKt, not served): the Config builder function,
// on the served paging-common 2.1.2.
@file:JvmName("PagedListConfigKt")

package androidx.paging

/** Constructs a [PagedList.Config], as paging-common-ktx's Config() does. */
@Suppress("FunctionName")
fun Config(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
    initialLoadSizeHint: Int = pageSize * 3,
    maxSize: Int = PagedList.Config.MAX_SIZE_UNBOUNDED
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setPrefetchDistance(prefetchDistance)
    .setEnablePlaceholders(enablePlaceholders)
    .setInitialLoadSizeHint(initialLoadSizeHint)
    .setMaxSize(maxSize)
    .build()
