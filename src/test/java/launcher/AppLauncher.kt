package launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.AppRunner
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=AppLauncher`): the host's part only. It starts the backend
 * stand-in, lets Robolectric start the manifest's Application and launcher activity, waits for the main screen and
 * writes what it shows to target/start/screen.png and target/start/screen.txt. The display has the picture's size, so
 * the app lays out (and loads its images) as pictured.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp")
class AppLauncher {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun start() {
        val main = AppRunner.launchToMain()
        val screen = main.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(AppRunner.visibleTexts(main).joinToString("\n") + "\n")
        println("main screen: ${File(out, "screen.png").absolutePath}, texts: ${AppRunner.visibleTexts(main)}")
    }
}
