/*
 * Hands out the two offline-payment keys straight from the authentication holder's last account
 * status. Both are re-read on every call rather than cached, so a newly recorded status takes
 * effect at once.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The keys offline payments are encrypted with, from the last account status.
 */
@ContributesBinding(LoggedInScope::class, boundType = StoreAndForwardKeyProvider::class)
class MobilePaymentsSdkStoreAndForwardKeyProvider @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : StoreAndForwardKeyProvider {
  /**
   * Null when no account status is recorded or the status carries no key.
   */
  override fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey? =
    authHolder.lastAccountStatusInfo()?.storeAndForwardKey

  override fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey? =
    authHolder.lastAccountStatusInfo()?.storeAndForwardBillKey
}
