/*
 * Callback that writes each received Boolean into the view model's loading LiveData.
 */
package app.account

internal class LoadingHandler(private val viewModel: AccountViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        viewModel.loading.value = value
    }
}
