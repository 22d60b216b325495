/*
 * Base of the tests that run the app as its users do: a fresh backend replacement on loopback for
 * each test (the base URL setting points the app at it), a cleared session, and MainActivity
 * started under Robolectric and driven through its screens.
 */
package com.jalrabex.osmart

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.stubs.FakeBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTest {
    val backend = FakeBackend()

    @get:Rule(order = 0)
    val backendRule = object : ExternalResource() {
        override fun before() {
            System.setProperty("osmart.base.url", backend.start())
            runBlocking { SessionManager(ApplicationProvider.getApplicationContext()).clearSession() }
        }

        override fun after() = backend.shutdown()
    }

    @get:Rule(order = 1)
    val compose: ComposeTestRule = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    /** Starts the app anew, as a user opening it again. */
    fun launch() {
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun closeApp() {
        scenario?.close()
    }

    /** Waits until a node with this text shows, scrolling a list to it where one holds it. */
    fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() ||
            compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().indices.any { i ->
                runCatching { compose.onAllNodes(hasScrollAction())[i].performScrollToNode(hasText(text, substring)) }.isSuccess
            }
    }

    fun click(text: String) {
        waitForText(text)
        compose.onAllNodesWithText(text)[0].performClick()
    }

    fun type(label: String, text: String) = compose.onNodeWithText(label).performTextInput(text)

    fun assertNoText(text: String) = compose.onAllNodesWithText(text).assertCountEquals(0)

    fun waitForNoText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    fun back() = compose.onNodeWithContentDescription("Back").performClick()


    /** Starts the app and signs in through the Login screen. */
    fun signIn(email: String, password: String = "password123") {
        launch()
        waitForText("Sign in")
        type("Email", email)
        type("Password", password)
        click("Sign in")
    }
}
