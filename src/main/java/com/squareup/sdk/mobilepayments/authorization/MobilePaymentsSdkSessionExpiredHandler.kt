package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.SessionExpiredHandler
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * When the server says the payment session expired, the authorization is dropped: the merchant is
 * logged out and the app has to authorize again.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = SessionExpiredHandler::class)
class MobilePaymentsSdkSessionExpiredHandler @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : SessionExpiredHandler {
  override fun onSessionExpired() {
    authHolder.clear()
  }
}
