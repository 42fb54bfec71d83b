package vn.synoren.android.brinonex.ui.main.suggestion

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.ui.widget.SearchView
import java.time.Duration

/**
 * The home search bar opens the search screen; typing a keyword shows its suggestions (its words starting words),
 * four until "See more"; submitting it opens the results.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun typingShowsSuggestionsAndSubmitOpensResults() {
        val main = AppRunner.launchToMain()
        check(AppRunner.idleUntil { "Search products" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        AccountScreens.tapText(main, "Search products")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.suggestionFragment })
        // Before typing: no recent searches yet, and under their heading the seeded popular keywords, most searched first.
        assertTrue(AppRunner.visibleTexts(main).toString(),
            AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Popular searches", "sữa tươi", "mì tôm", "nước khoáng")) })
        assertTrue("Recent searches" !in AppRunner.visibleTexts(main))

        val input = main.findViewById<SearchView>(R.id.searchView).viewBinding.codeInput as EditText
        // "mì": the noodles, not the milks ("mi" inside "Vinamilk", "milk" without the accent)
        input.setText("mì")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Mì Hảo Hảo tôm chua cay gói 75g" in AppRunner.visibleTexts(main) })
        assertTrue(AppRunner.visibleTexts(main).none { it.startsWith("Sữa") })
        input.setText("nước")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The phrases with "nước" (accents ignored), then the products named with it; four show until "See more".
        val shown = AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("nước khoáng", "nước giặt", "nước rửa chén", "Nước khoáng La Vie chai 500ml"))
        }
        assertTrue(AppRunner.visibleTexts(main).toString(), shown)
        assertTrue("Nước khoáng La Vie chai 1.5L" !in AppRunner.visibleTexts(main))
        assertTrue("sữa tươi" !in AppRunner.visibleTexts(main))
        AccountScreens.tapText(main, "See more")
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("Nước khoáng La Vie chai 1.5L", "Nước rửa chén Sunlight chanh chai 750g"))
        })

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.productListFragment })
        val suggestion = controller.currentBackStackEntry!!.arguments!!.getParcelable<Suggestion>("suggestion")!!
        assertEquals("nước", suggestion.keyword)
    }
}
