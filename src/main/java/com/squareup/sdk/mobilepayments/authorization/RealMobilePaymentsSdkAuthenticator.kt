/*
 * Authenticates with three calls in a fixed order, each needing the previous call's output: the
 * location's mobile authorization code, a session token for that code, then the account status for
 * that session. A missing piece at any step ends the run with AUTHORIZE_FAILED, and an IOException
 * from any step ends it with NO_NETWORK. The two temporary fields expose the token and session
 * only while a run is going, and are reset to empty however it ends.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticationResult
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService.CreateMobileAuthorizationCodeRequest
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService.AuthorizeRequest
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Authenticates in three calls: a mobile authorization code for the location (with the OAuth
 * token), a payment session for that code, then the account status of the session.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = MobilePaymentsSdkAuthenticator::class)
class RealMobilePaymentsSdkAuthenticator @Inject constructor(
  @BasedOnEnvironment private val codeService: MobileAuthorizationCodeService,
  @BasedOnEnvironment private val authorizationService: MobilePaymentsSdkAuthorizationService,
  private val accountStatusInfoService: AccountStatusInfoService,
) : MobilePaymentsSdkAuthenticator {

  @Volatile override var temporaryOAuthTokenPII: String = ""
    private set

  @Volatile override var temporarySessionIdPII: String = ""
    private set

  override suspend fun authenticate(accessToken: String, locationId: String): AuthenticationResult {
    temporaryOAuthTokenPII = accessToken
    try {
      // The blocking execute() is moved to the IO dispatcher; a response without a body yields
      // null here.
      val code = withContext(Dispatchers.IO) {
        codeService.createMobileAuthorizationCode(CreateMobileAuthorizationCodeRequest(locationId))
          .execute().body()
      }
      // A null body and a null code both fail, and the server's error text wins over the default.
      // For example, a null body for location L1 gives "No authorization code for location L1."
      val authorizationCode = code?.authorizationCode
        ?: return failed(code?.error ?: "No authorization code for location $locationId.")

      val session = withContext(Dispatchers.IO) {
        authorizationService.authorize(AuthorizeRequest(authorizationCode)).execute().body()
      }
      val sessionId = session?.sessionToken
        ?: return failed(session?.error ?: "The authorization code was refused.")
      // Recorded only once a session exists, and before the account status call.
      temporarySessionIdPII = sessionId

      val accountStatus = accountStatusInfoService.getAccountStatus(sessionId)
        ?: return failed("The account status could not be read.")
      return AuthenticationResult.Authenticated(accessToken, sessionId, accountStatus)
    } catch (e: IOException) {
      // An IOException from any step lands here, and a null exception message becomes an empty
      // string. Other exceptions propagate after the finally runs.
      return AuthenticationResult.Failed(AuthorizeErrorCode.NO_NETWORK, e.message.orEmpty())
    } finally {
      // Runs after every return above, including the early failures, so neither value outlives the
      // run.
      temporaryOAuthTokenPII = ""
      temporarySessionIdPII = ""
    }
  }

  private fun failed(message: String) =
    AuthenticationResult.Failed(AuthorizeErrorCode.AUTHORIZE_FAILED, message)
}
