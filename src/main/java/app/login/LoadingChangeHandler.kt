/*
 * Forwards each loading flag to the view model's attached view, if one is set.
 */
package app.login

class LoadingChangeHandler(
    val viewModel: LoginViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        viewModel.view?.setLoading(loading)
    }
}
