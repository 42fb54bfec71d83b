package vn.synoren.android.brinonex.ui.main.productlist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.widget.SearchView
import java.time.Duration

/** Steps of the search results screen, from the home tab's search bar. */
object ProductListScreens {
    /** Home search bar → type [keyword] → submit: returns the results screen once its first page is shown. */
    fun searchFor(main: Activity, keyword: String): ProductListFragment {
        check(AppRunner.idleUntil { "Search products" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        AccountScreens.tapText(main, "Search products")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        check(AppRunner.idleUntil { controller.currentDestination?.id == R.id.suggestionFragment })
        val input = main.findViewById<SearchView>(R.id.searchView).viewBinding.codeInput as EditText
        input.setText(keyword)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        check(AppRunner.idleUntil { controller.currentDestination?.id == R.id.productListFragment })
        val fragment = AccountScreens.fragment(main, ProductListFragment::class.java)!!
        check(AppRunner.idleUntil { fragment.viewModel.totalItemsLiveData.value != null }) { "no results arrived" }
        AppRunner.idleUntil(2) { false }
        return fragment
    }

    /** The product names the results list holds, in order. */
    fun names(fragment: ProductListFragment): List<String> = fragment.productListAdapter.currentList.map { it.product.name }

    /** The products list of the results screen. */
    fun productList(fragment: ProductListFragment): RecyclerView = fragment.viewDataBinding.rcvProducts

    fun isShown(view: View): Boolean = view.isShown
}
