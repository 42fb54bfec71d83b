package app.home

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class AutoRefreshFlashSaleJob(private val viewModel: HomeViewModel) {
    suspend fun autoRefresh(scope: CoroutineScope) {
        // First reload comes after five minutes, then one every five minutes; the loop never
        // returns.
        delay(TimeUnit.MINUTES.toMillis(5))
        while (true) {
            // The refresh runs in the view model's own scope, not in this job's scope
            viewModel.scope.launch { ReloadFlashSaleTask(this, viewModel).run() }
            delay(TimeUnit.MINUTES.toMillis(5))
        }
    }
}
