/*
 * Opens the logged-in account tab, revokes every token on the backend, then switches to home and
 * back so the account tab loads again against the revoked session. It waits for the profile to
 * clear and the name to leave the screen, then checks the auth state and asks AuthManager whether
 * the user is still authorized.
 */
package app.account

import app.AppRunner
import app.factory.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AuthRoutes
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.brinonex.ui.main.login.LoginScreens

/** The session ended on the server (refresh refused): the next call's 401 logs the user out. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun refusedRefreshLogsOut() {
        val main = AccountScreens.openAccountTab()
        // Revoking only after openAccountTab means the profile loaded with a valid token; only
        // later calls meet the refusal.
        AuthRoutes.revokeAllTokens()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.home
        // The two-second pause lets the home selection settle, so selecting account again is a
        // fresh selection.
        AppRunner.idleUntil(2) { false }
        tabs.selectedItemId = R.id.account  // the tab reloads the user's points: 401, and the refresh is refused

        assertTrue(AppRunner.idleUntil { LoginScreens.session(main).userProfile.value == null && "Nguyễn Văn An" !in AppRunner.visibleTexts(main) })
        assertEquals(MainViewModel.AuthState.UNAUTHENTICATED, LoginScreens.session(main).authState.value)
        // It starts true so the wait passes only once the callback has run and reported false;
        // idleUntil allows for the answer arriving later.
        var authorized = true
        AuthManager.getInstance().isAuthorized { authorized = it }
        assertTrue(AppRunner.idleUntil { !authorized })
    }
}
