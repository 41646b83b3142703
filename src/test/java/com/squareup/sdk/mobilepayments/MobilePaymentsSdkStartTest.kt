/*
 * Starts the SDK against a local server and follows it from initialize, through authorize, to a
 * crash report. Authorization completes on the main looper, so the test idles that looper in a
 * polling loop of up to 10 seconds until the callback has delivered a result. It then raises an
 * exception through the default uncaught exception handler and reads the crash report from the
 * app's files directory. The report must contain the merchant the server maps the token to, the
 * application id and the authorized flag.
 */
package com.squareup.sdk.mobilepayments

import android.os.Looper
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's start: initialize builds the component, and its authorization manager reaches the
 * server; a crash afterwards is reported with the SDK's facts.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePaymentsSdkStartTest {
  @Test fun initializeThenAuthorizeAgainstTheServer() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-start-test", RuntimeEnvironment.getApplication())
    assertTrue(MobilePaymentsSdk.isInitialized())

    val results = mutableListOf<Result<Unit, AuthorizeErrorCode>>()
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") { results += it }
    // Polls for at most 10,000 ms. Each pass runs the queued main-thread work, then sleeps 10 ms.
    val deadline = System.currentTimeMillis() + 10_000
    while (results.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }

    // single() also fails if the callback never fired before the deadline or fired more than once.
    assertEquals(Result.Success(Unit), results.single())
    assertTrue(MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized)

    // A crash now leaves a report with the SDK's facts, naming the merchant as its user.
    shadowOf(Looper.getMainLooper()).idle()
    // Calls the installed handler directly; the non-null assertion fails the test if no default
    // handler is set.
    Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
    val report = File(RuntimeEnvironment.getApplication().filesDir, "crash-reports/last-crash.txt").readText()
    // Each expected line is checked as a substring of the report, and the whole report is the
    // failure message.
    for (line in listOf("User: ${server.authorization.merchantId("oauth-token")}", "mpsdk_application_id: sandbox-start-test", "mpsdk_authorized: true")) {
      assertTrue(report, line in report)
    }
  }
}
