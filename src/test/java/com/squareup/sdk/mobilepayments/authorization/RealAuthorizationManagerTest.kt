/*
 * Runs RealAuthorizationManager against a local server with the collaborators the app scope would
 * give it. One MobilePaymentsSdkAuthenticationHolder is shared by every manager a test builds. The
 * manager helper wires an OAuth client whose token comes from the authenticator and the holder,
 * builds two service factories at the sandbox URL (one of them for connect), and registers the
 * manager in a new Mortar root scope. The authorize helper calls authorize and polls the main
 * looper until the callback fires.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.os.Handler
import android.os.Looper
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkAuthorizationModule
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import com.squareup.testing.silentAnalytics
import mortar.MortarScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Merchant authorization: an OAuth token and a location become a payment session on the server. */
@RunWith(RobolectricTestRunner::class)
class RealAuthorizationManagerTest {
  /**
   * Shared by every manager built in a test, so state from one authorize stays in it until it is
   * cleared.
   */
  private val holder =
    MobilePaymentsSdkAuthenticationHolder(RuntimeEnvironment.getApplication(), GsonModule.provideSimpleGson())

  @Test fun authorizeOpensASessionAtTheLocationAndDeauthorizeEndsIt() = LocalServer().start().use { server ->
    val manager = manager(server.url)

    assertEquals(Result.Success(Unit), authorize(manager, "L1"))

    assertTrue(manager.authorizationState.isAuthorized)
    assertEquals("L1", holder.merchantLocationId())
    manager.deauthorize()
    assertFalse(manager.authorizationState.isAuthorized)
    // After deauthorize, the holder reports an empty location id, not null.
    assertEquals("", holder.merchantLocationId())
  }

  @Test fun aSecondAuthorizeIsAUsageErrorAndAnUnreachableServerIsNoNetwork() {
    LocalServer().start().use { server ->
      val manager = manager(server.url)
      authorize(manager, "L1")
      // A second authorize while already authorized fails with USAGE_ERROR instead of moving to
      // L2.
      assertEquals(AuthorizeErrorCode.USAGE_ERROR, (authorize(manager, "L2") as Result.Failure).errorCode)
    }
    // Clears what the first authorize left in the shared holder before the next manager is built.
    holder.clear()
    // Starting the server and closing it at once gives a URL that nothing answers on.
    val closed = LocalServer().start().also { it.close() }
    val failure = authorize(manager(closed.url), "L1") as Result.Failure
    assertEquals(AuthorizeErrorCode.NO_NETWORK, failure.errorCode)
    // A failed authorize leaves the holder logged out.
    assertFalse(holder.lastLoggedInStatus().isLoggedIn)
  }

  /** The manager with the collaborators the app scope gives it, its server at [serverUrl]. */
  private fun manager(serverUrl: String): RealAuthorizationManager {
    System.setProperty(Environment.SERVER_URL_PROPERTY, serverUrl)
    // The OAuth client's token lambda needs the authenticator, which in turn needs services built
    // on that client. The lambda reads this variable only when it is invoked, so it must not run
    // before the assignment below.
    lateinit var authenticator: RealMobilePaymentsSdkAuthenticator
    val oAuthClient = oAuthClient { MobilePaymentsSdkAuthorizationModule.oAuthToken(authenticator, holder) }
    val api = servicesAt(Environment.Sandbox.serverUrl, oAuthClient)
    val connect = servicesAt(Environment.Sandbox.serverUrl, oAuthClient, connect = true)
    authenticator = RealMobilePaymentsSdkAuthenticator(
      connect.create(MobileAuthorizationCodeService::class.java),
      api.create(MobilePaymentsSdkAuthorizationService::class.java),
      RealAccountStatusInfoService(api),
    )
    val manager = RealAuthorizationManager(
      authenticator, holder, silentAnalytics(), MessagePoster.HandlerMessagePoster(Handler(Looper.getMainLooper()))
    )
    // Each call builds a new root scope, named apart from the others by System.nanoTime(), and
    // registers the manager in it.
    MortarScope.buildRootScope().build("app-${System.nanoTime()}").register(manager)
    return manager
  }

  /** Authorizes for [locationId] with an OAuth token and waits on the main thread for the result. */
  private fun authorize(manager: RealAuthorizationManager, locationId: String): Result<Unit, AuthorizeErrorCode> {
    val results = mutableListOf<Result<Unit, AuthorizeErrorCode>>()
    manager.authorize("oauth-token", locationId) { results += it }
    // Polls for up to 10,000 ms, running main-looper work and sleeping 10 ms on each pass.
    val deadline = System.currentTimeMillis() + 10_000
    while (results.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    // single() fails if no result arrived before the deadline.
    return results.single()
  }
}
