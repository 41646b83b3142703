package com.squareup.sdk.mobilepayments

import android.os.Looper
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's start: initialize builds the component, and its authorization manager reaches the server. */
@RunWith(RobolectricTestRunner::class)
class MobilePaymentsSdkStartTest {
  @Test fun initializeThenAuthorizeAgainstTheServer() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-start-test", RuntimeEnvironment.getApplication())
    assertTrue(MobilePaymentsSdk.isInitialized())

    val results = mutableListOf<Result<Unit, AuthorizeErrorCode>>()
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") { results += it }
    val deadline = System.currentTimeMillis() + 10_000
    while (results.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }

    assertEquals(Result.Success(Unit), results.single())
    assertTrue(MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized)
  }
}
