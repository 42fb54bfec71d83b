package app.order.management.tabs

import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel

/**
 * A view-bound view model whose view is a ReloadCallback; it adds no behaviour of its own.
 */
class OrderManagementPresenter(dataManager: AppDataSource) : ViewBoundViewModel<ReloadCallback>(dataManager, null)
