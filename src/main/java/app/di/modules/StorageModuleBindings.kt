/*
 * Supplies the bodies of the storage modules. Index 0 (Data) only imports the Repository module,
 * and any other index binds an OrderStore and a PromotionRepository under each of the "original"
 * and "temp" tags.
 */
package app.di.modules

import app.promotion.repository.PromotionRepository
import app.promotion.repository.PromotionRepositoryImpl
import order.promotion.store.OrderStore
import order.promotion.store.OrderStoreImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

class StorageModuleBindings private constructor(private val index: Int) : (Kodein.Builder) -> Unit {
    companion object {
        val REPOSITORY_BINDINGS = StorageModuleBindings(1)
        val DATA_BINDINGS = StorageModuleBindings(0)
    }

    override fun invoke(kodein: Kodein.Builder): Unit {
        if (this.index != 0) {
            // Each tag gets its own singleton, so the "original" and "temp" OrderStore are two
            // distinct OrderStoreImpl objects, each created on first retrieval.
            kodein.bind<OrderStore>(tag = "original", overrides = null) with kodein.singleton { OrderStoreImpl() }
            kodein.bind<PromotionRepository>(tag = "original", overrides = null) with kodein.singleton { PromotionRepositoryImpl() }
            kodein.bind<OrderStore>(tag = "temp", overrides = null) with kodein.singleton { OrderStoreImpl() }
            kodein.bind<PromotionRepository>(tag = "temp", overrides = null) with kodein.singleton { PromotionRepositoryImpl() }
        } else kodein.importOnce(module = StorageModule.REPOSITORY, allowOverride = false)
    }
}
