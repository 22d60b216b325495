/*
 * The start for a person at this machine (see README): runs the backend replacement on a loopback
 * port, then OSmartApp and MainActivity under Robolectric pointed at it, prints the text the
 * screen shows and saves a PNG screenshot in app/target/. Given -Demail and -Dpassword, it signs
 * in through the Login screen and shows that role's home the same way.
 */
package com.jalrabex.osmart.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.jalrabex.osmart.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val backend = FakeBackend()
        System.setProperty("osmart.base.url", backend.start())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            show(scenario, "login")
            val email = System.getProperty("email") ?: return@use
            compose.onNodeWithText("Email").performTextInput(email)
            compose.onNodeWithText("Password").performTextInput(System.getProperty("password").orEmpty())
            compose.onNodeWithText("Sign in").performClick()
            compose.waitUntil(10_000) {
                listOf("Logout", "Invalid email or password").any {
                    compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()
                }
            }
            show(scenario, "home")
        }
        backend.shutdown()
    }

    private fun show(scenario: ActivityScenario<MainActivity>, name: String) {
        // Lets the screen's loads from the backend, and the cache reads after them, arrive
        // before it is read: the main looper runs only while it is idled.
        repeat(15) {
            Thread.sleep(100)
            compose.waitForIdle()
        }
        println("---- screen: $name")
        texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println(it) }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screen-$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("---- screenshot: ${file.absolutePath}")
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }
        ) + node.children.flatMap { texts(it) }
}
