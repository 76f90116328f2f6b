package id.siap.ppdb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import id.siap.ppdb.ui.splashscreen.SplashscreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): boots the real BaseApplication and the manifest's launcher activity in Robolectric, lets the
 * app go where its own code sends it, then prints what the screen shows and writes target/start.png.
 * Not a test: it asserts nothing, and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppHost.useStandInServer()
        var activity: android.app.Activity = AppHost.launch(SplashscreenActivity::class.java)
        println("Screen: ${activity.javaClass.simpleName}: ${AppHost.texts(activity)}")
        while (true) {
            // Follows each activity the app starts and stops when none comes within 5 seconds.
            activity = AppHost.follow(5) ?: break
            // A condition that is never true just runs the looper for 3 seconds, so the new screen
            // loads before its texts are printed.
            AppHost.waitUntil(3) { false }
            println("Screen: ${activity.javaClass.simpleName}: ${AppHost.texts(activity)}")
        }
        val root: View = activity.window.decorView
        // An unlaid view has size 0, which createBitmap rejects, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        AppHost.target("start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${AppHost.target("start.png").absolutePath}")
    }
}
