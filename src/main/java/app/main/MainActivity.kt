/*
 * Creates a TokenRegistrar from the owning Application each time the activity is created, and
 * holds it in the cache field.
 */
package app.main

import android.app.Application
import android.os.Bundle
import app.firebase.TokenRegistrar
import androidx.appcompat.app.AppCompatActivity

open class MainActivity : AppCompatActivity() {
  private lateinit var cache: TokenRegistrar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val application: Application = application
    cache = TokenRegistrar(application)
  }
}
