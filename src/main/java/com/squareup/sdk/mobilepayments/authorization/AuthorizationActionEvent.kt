/*
 * Eventstream 1 events for the stages of authorization: start, success, failure and
 * deauthorization. Each is logged under its fixed action name with the fields it declares.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics of [AuthorizationManager] calls, under the names of the authorization log.
 */
internal sealed class AuthorizationActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  class LoginStartEvent(val location_id: String) :
    AuthorizationActionEvent("Reader SDK Start Authorization")

  class LoginSuccessEvent(val location_id: String) :
    AuthorizationActionEvent("Reader SDK Authorized")

  /**
   * A failure carries no location id, only the error's code and message.
   */
  class LoginFailureEvent(val error_code: String, val error_message: String) :
    AuthorizationActionEvent("Reader SDK Authorization Failure")

  /**
   * An object, since a logout carries no fields.
   */
  object LogoutEvent : AuthorizationActionEvent("Reader SDK Authorization Deauthorized")
}
