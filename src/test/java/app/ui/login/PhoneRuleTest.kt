package app.ui.login

import app.data.AppDataSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The phone rule of the login and verify screens: a phone number of 10 to 12 characters. */
class PhoneRuleTest {
    private val dataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, _, _ -> null } as AppDataSource

    private fun valid(phone: String) = object : BasePresenter<Unit>(dataSource) {}.also { it.phone = phone }.isPhoneValid

    @Test
    fun phoneNumberHasTenToTwelveCharacters() {
        val cases = listOf("0901234567", "84901234567", "+84901234567", "090123456", "0901234567890", "", "09012abc67")
        assertEquals(listOf(true, true, true, false, false, false, false), cases.map(::valid))
    }
}
