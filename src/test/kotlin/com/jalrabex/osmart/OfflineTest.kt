/*
 * Products and orders still show from Room once the backend cannot be reached.
 */
package com.jalrabex.osmart

import org.junit.Test

class OfflineTest : AppTest() {
    @Test
    fun productsShowFromTheCacheWhenTheBackendIsDown() {
        signIn("admin@example.com")
        click("Products")
        waitForText("Brass Tap")
        backend.shutdown()
        launch()
        click("Products")
        waitForText("Brass Tap")
    }

    @Test
    fun theDriversOrdersShowFromTheCacheWhenTheBackendIsDown() {
        signIn("driver@example.com")
        waitForText("ORD-0001")
        backend.shutdown()
        launch()
        waitForText("ORD-0001")
    }
}
