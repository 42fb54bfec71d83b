// Stand-in for paging-runtime-ktx 2.1.2 (androidx.paging.LivePagedListKt, not served): DataSource.Factory.toLiveData,
// on the served paging-runtime 2.1.2 (LivePagedListBuilder).
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

/** A LiveData of PagedLists built from this factory with [config], as paging-runtime-ktx's toLiveData does. */
@Suppress("RestrictedApi")
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, config)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .setFetchExecutor(fetchExecutor)
    .build()

/** The same with a config of [pageSize] and defaults otherwise. */
@Suppress("RestrictedApi")
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = toLiveData(Config(pageSize), initialLoadKey, boundaryCallback, fetchExecutor)
