/*
 * Start, sign in and sign out, through the whole app against the backend replacement.
 */
package com.jalrabex.osmart

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

/**
 * Both tests go through the real Login screen. launch() starts the app again, which tests what the
 * app keeps between starts.
 */
class SessionTest : AppTest() {
    @Test
    fun aWrongPasswordShowsTheErrorThenTheRightOneOpensTheRoleHome() {
        signIn("admin@example.com", "wrong")
        waitForText("Invalid email or password")
        // Only the password is replaced. The email that signIn typed stays in its field.
        compose.onNodeWithText("Password").performTextReplacement("password123")
        click("Sign in")
        waitForText("Total orders: 2")
    }

    @Test
    fun aStoredSessionOpensTheHomeAtStartAndSignOutReturnsToLogin() {
        signIn("customer@example.com")
        waitForText("Customer")
        // Starting again without signing in must open the home screen, which shows that the
        // session was stored.
        launch()
        waitForText("Customer")
        click("Logout")
        waitForText("Sign in")
        // After Logout, a new start lands on Sign in, which shows that the stored session was
        // cleared as well.
        launch()
        waitForText("Sign in")
    }
}
