package app.browse

import android.app.Activity
import app.AppRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R

/** Taps of the browse screens, as a person makes them. */
object BrowseScreens {
    /** Starts the app and opens the category tab once its top categories show. */
    fun openCategoryTab(): Activity {
        val main = AppRunner.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.category
        check(AppRunner.idleUntil { "Thực phẩm" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        return main
    }
}
