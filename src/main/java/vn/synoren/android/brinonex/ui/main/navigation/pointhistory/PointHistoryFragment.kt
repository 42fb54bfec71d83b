/*
 * Runs the point-history screen. It shows an Epoxy list fed by PointHistoryViewModel and acts as
 * that view model's view. In onViewCreated it sets up the scroll listener, the controller and
 * observers for hasMore and auth state, then starts the first load. History data reaches the
 * controller through an observer added in onActivityCreated. The view callbacks clear the list,
 * reset paging when loading starts and navigate up on hideLoading.
 */
package vn.synoren.android.brinonex.ui.main.navigation.pointhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lifeisblue.R
import javax.inject.Inject
import androidx.navigation.ActionOnlyNavDirections
import app.extensions.safeNavigation
import app.factory.MainViewModel
import app.factory2.ViewModelFactory
import app.pagination.EndlessScrollListener
import app.pointhistory.NavigateToPointHistoryAction
import app.pointhistory.PointHistoryScrollListener
import app.pointhistory.PointHistoryView
import app.pointhistory.PointHistoryViewModel
import app.pointhistory.ScrollListenerObserver
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.ui.binding2.EpoxyListBinding2

class PointHistoryFragment : BaseBindingFragment<EpoxyListBinding2, ViewBoundViewModel<*>>(),
  PointHistoryView, PointHistoryController.Callback {

  override fun getVariableId(): Int = 106
  override fun getLayoutId(): Int = R.layout.fragment_point_history

  @Inject
  lateinit var factory: ViewModelFactory
  /**
   * This view model is scoped to the fragment, while mainViewModel is shared with the host
   * activity.
   */
  val pointHistoryViewModel: PointHistoryViewModel by viewModels { factory }
  private val mainViewModel: MainViewModel by activityViewModels { factory }
  var scrollHelper: EndlessScrollListener? = null

  /**
   * Assigned in onViewCreated. The data observer in onActivityCreated, which runs afterwards,
   * depends on it already being set.
   */
  private lateinit var pointHistoryController: PointHistoryController

  override fun createViewModel(): ViewBoundViewModel<*> = pointHistoryViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate so the view model can call the PointHistoryView methods on this
    // fragment.
    pointHistoryViewModel.view = this
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    setStatusBarColor(0)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Needs the layout to supply a layout manager; if there is none, the non-null assertion
    // throws.
    scrollHelper = PointHistoryScrollListener(this, viewDataBinding.epoxyList.layoutManager!!)

    pointHistoryController = PointHistoryController(this)

    viewDataBinding.epoxyList.setController(pointHistoryController)

    // ScrollListenerObserver gets this fragment and is driven by whether the view model reports
    // more pages.
    pointHistoryViewModel.hasMore.observe(viewLifecycleOwner, ScrollListenerObserver(this))

    // Only UNAUTHENTICATED acts (to the login screen); every other auth state is ignored.
    mainViewModel.authState.observe(viewLifecycleOwner, Observer {
      when (it) {
        MainViewModel.AuthState.UNAUTHENTICATED -> {
          safeNavigation(NavigateToPointHistoryAction(this))
        }
        else -> {
        }
      }
    })

    // Runs last, so the controller and the observers are in place before any result arrives.
    pointHistoryViewModel.loadInit()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Each emission hands the whole list to the controller, which rebuilds its models. The
    // observer stops with the view lifecycle.
    pointHistoryViewModel.getHistoryData().observe(viewLifecycleOwner, Observer { pointHistoryController.setData(it) })
  }

  override fun onNoPointClick() {
    // Uses a global action to go back to the home destination.
    safeNavigation {
      findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_back_home))
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onViewDestroyed() {
  }

  override fun clearViews() {
    // Drops the helper and every scroll listener, then empties the list, so no paging callbacks
    // fire after clearing.
    scrollHelper = null
    viewDataBinding.epoxyList.clearOnScrollListeners()
    viewDataBinding.epoxyList.clear()
  }

  override fun showLoading() {
    // Resets paging state. Does nothing once clearViews has nulled the helper.
    scrollHelper?.resetState()
  }

  override fun hideLoading() {
    findNavController().navigateUp()
  }

  /**
   * Looks up the main host's navigation controller through the activity rather than this
   * fragment's own.
   */
  private fun findNavController(): NavController =
    Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
}
