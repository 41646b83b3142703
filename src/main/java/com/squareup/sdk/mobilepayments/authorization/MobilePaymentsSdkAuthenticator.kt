package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode

/**
 * Turns a merchant's OAuth token and a location into a payment session. While it runs, the token
 * and the session it got so far are the ones requests carry ([temporaryOAuthTokenPII],
 * [temporarySessionIdPII]; empty when none).
 */
interface MobilePaymentsSdkAuthenticator {
  val temporaryOAuthTokenPII: String
  val temporarySessionIdPII: String

  suspend fun authenticate(accessToken: String, locationId: String): AuthenticationResult

  sealed class AuthenticationResult {
    data class Authenticated(
      val oAuthToken: String,
      val sessionId: String,
      val accountStatusInfo: AccountStatusInfo,
    ) : AuthenticationResult()

    data class Failed(
      val errorCode: AuthorizeErrorCode,
      val message: String,
    ) : AuthenticationResult()
  }
}
