/*
 * Runs merchant authorization for the SDK. authorize() refuses misuse, marks a run in progress,
 * and launches the authenticator on a coroutine scope that exists only between onEnterScope and
 * onExitScope. It records success in the authentication holder and answers through a wrapped
 * callback, while deauthorize() clears the holder. Each change of the in-progress flag, and each
 * deauthorize, pushes a fresh AuthorizationState to every registered listener. isAuthorized is
 * always read back from the holder and never stored here.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticationResult
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * The [AuthorizationManager] of the SDK. An authorization runs in the app scope; its outcome is
 * recorded in the [MobilePaymentsSdkAuthenticationHolder], which logs the merchant in or out.
 */
@SingleIn(AppScope::class)
@ScopedManager
@ContributesMultibinding(AppScope::class, boundType = Scoped::class)
@ContributesBinding(AppScope::class, boundType = AuthorizationManager::class, ignoreQualifier = true)
internal class RealAuthorizationManager @Inject constructor(
  private val authenticator: MobilePaymentsSdkAuthenticator,
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
  private val analytics: MobilePaymentsSdkAnalytics,
  @UiThreadHandler private val messagePoster: MessagePoster,
) : AuthorizationManager, Scoped {

  private var coroutineScope: CoroutineScope? = null
  @Volatile private var authorizationInProgress = false
  private val stateCallbacks = mutableListOf<CallbackWrapper<AuthorizationState>>()

  override val authorizationState: AuthorizationState
    get() = AuthorizationState(
      isAuthorized = authHolder.lastLoggedInStatus().isLoggedIn,
      isAuthorizationInProgress = authorizationInProgress,
    )

  override fun onEnterScope(scope: MortarScope) {
    coroutineScope = MortarScopes.asCoroutineScope(scope)
  }

  override fun onExitScope() {
    coroutineScope = null
  }

  override fun authorize(
    accessToken: String,
    locationId: String,
    callback: Callback<Result<Unit, AuthorizeErrorCode>>,
  ) {
    val wrapper = CallbackWrapper.wrap(callback, "authorize result", true, analytics, messagePoster)
    // Logged before the checks, so a refused call still logs a start, followed by fail()'s failure
    // event.
    analytics.logEvent(AuthorizationActionEvent.LoginStartEvent(locationId))
    // Read once, so the null check and the launch use the same scope even if onExitScope runs in
    // between.
    val scope = coroutineScope
    if (authorizationInProgress || authHolder.lastLoggedInStatus().isLoggedIn || scope == null) {
      // The first matching case wins: if the SDK is both not running and already authorized, the
      // message is "The SDK is not running."
      val message = when {
        scope == null -> "The SDK is not running."
        authorizationInProgress -> "An authorization is already running."
        else -> "The SDK is already authorized. Call deauthorize() first."
      }
      fail(wrapper, AuthorizeErrorCode.USAGE_ERROR, message)
      return
    }
    // Set before launching, so a second authorize() arriving before the coroutine starts is
    // refused, and listeners see isAuthorizationInProgress true.
    setInProgress(true)
    scope.launch {
      when (val result = authenticator.authenticate(accessToken, locationId)) {
        is AuthenticationResult.Authenticated -> {
          // The holder is updated before the flag is cleared, so the notification from
          // setInProgress(false) already reports isAuthorized true with no run in progress.
          authHolder.setAuthorized(result.oAuthToken, result.sessionId, result.accountStatusInfo)
          analytics.logEvent(AuthorizationActionEvent.LoginSuccessEvent(locationId))
          setInProgress(false)
          wrapper.onResult(Result.Success(Unit))
        }
        is AuthenticationResult.Failed -> {
          // Nothing is recorded in the holder on failure; the flag is cleared first so listeners
          // and the callback see no run in progress.
          setInProgress(false)
          fail(wrapper, result.errorCode, result.message)
        }
      }
    }
  }

  override fun deauthorize() {
    analytics.logEvent(AuthorizationActionEvent.LogoutEvent)
    authHolder.clear()
    notifyStateChanged()
  }

  override fun setAuthorizationStateChangedCallback(
    callback: Callback<AuthorizationState>,
  ): CallbackReference {
    val wrapper =
      CallbackWrapper.wrap(callback, "authorization state", false, analytics, messagePoster)
    stateCallbacks += wrapper
    return object : CallbackReference {
      override fun clear() {
        wrapper.clear()
        stateCallbacks -= wrapper
      }
    }
  }

  private fun fail(
    wrapper: CallbackWrapper<Result<Unit, AuthorizeErrorCode>>,
    errorCode: AuthorizeErrorCode,
    message: String,
  ) {
    // The enum name doubles as the debug code, and the message fills both message fields; for
    // example, USAGE_ERROR gives debugCode "USAGE_ERROR".
    analytics.logEvent(AuthorizationActionEvent.LoginFailureEvent(errorCode.name, message))
    wrapper.onResult(
      Result.Failure(
        errorCode = errorCode,
        errorMessage = message,
        debugCode = errorCode.name,
        debugMessage = message,
      )
    )
  }

  private fun setInProgress(inProgress: Boolean) {
    authorizationInProgress = inProgress
    notifyStateChanged()
  }

  private fun notifyStateChanged() {
    val state = authorizationState
    // One state snapshot goes to all listeners. Iterating a copy lets a listener clear its
    // reference during the loop without a ConcurrentModificationException.
    stateCallbacks.toList().forEach { it.onResult(state) }
  }
}
