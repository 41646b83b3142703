package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Authorizes the SDK to take payments for one location of a merchant. Reach it through
 * `MobilePaymentsSdk.authorizationManager()`.
 */
interface AuthorizationManager {

  /** Whether a merchant is authorized, or an authorization is running. */
  val authorizationState: AuthorizationState

  /**
   * Authorizes the SDK with the merchant's OAuth [accessToken] for the location [locationId].
   * [callback] gets `Result.Success(Unit)` once the SDK is authorized, or the failure.
   */
  fun authorize(
    accessToken: String,
    locationId: String,
    callback: Callback<Result<Unit, AuthorizeErrorCode>>,
  )

  /** Forgets the authorized merchant. Payments fail with a not-authorized error afterwards. */
  fun deauthorize()

  /** [callback] hears every change of [authorizationState]. */
  fun setAuthorizationStateChangedCallback(callback: Callback<AuthorizationState>): CallbackReference

  data class AuthorizationState(
    val isAuthorized: Boolean,
    val isAuthorizationInProgress: Boolean,
  )

  enum class AuthorizeErrorCode {
    /** [authorize] was called while a merchant is authorized or an authorization is running. */
    USAGE_ERROR,

    /** The server refused the access token or the location. */
    AUTHORIZE_FAILED,

    /** The server could not be reached. */
    NO_NETWORK,
  }
}
