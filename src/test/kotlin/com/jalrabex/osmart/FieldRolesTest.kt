/*
 * The driver's and the plumber's homes: each moves its own work through its statuses, and a
 * change the backend refuses leaves the card as it was.
 */
package com.jalrabex.osmart

import org.junit.Test

class FieldRolesTest : AppTest() {
    @Test
    fun aDriverSeesOnlyOwnOrdersAndDeliversOne() {
        signIn("driver@example.com")
        waitForText("ORD-0001")
        assertNoText("ORD-0002")
        click("Start Delivery")
        waitForText("IN TRANSIT")
        click("Mark Delivered")
        waitForText("DELIVERED")
    }

    @Test
    fun aStatusChangeTheBackendRefusesLeavesTheCard() {
        signIn("driver@example.com")
        waitForText("ORD-0001")
        backend.refuseWrites = true
        click("Start Delivery")
        Thread.sleep(500)
        compose.waitForIdle()
        waitForText("ASSIGNED")
        waitForText("Start Delivery")
    }

    @Test
    fun aPlumberAcceptsAndCompletesAJob() {
        signIn("plumber@example.com")
        waitForText("Fix kitchen tap leak")
        waitForText("50 points")
        click("Accept Job")
        waitForText("IN PROGRESS")
        click("Mark Complete")
        waitForText("COMPLETED")
    }
}
