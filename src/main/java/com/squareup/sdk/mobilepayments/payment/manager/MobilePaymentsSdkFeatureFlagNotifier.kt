package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * The readers' feature flags come with the merchant's account status, so they may change whenever
 * a logged-in status is emitted: the current one on collection, then each new one.
 */
internal class MobilePaymentsSdkFeatureFlagNotifier(
  private val loggedInStatusProvider: MobilePaymentsSdkLoggedInStatusProvider
) : FeatureFlagNotifier {
  override val featureFlagUpdates: Flow<Unit>
    get() = loggedInStatusProvider.loggedInStatus()
      .asFlow()
      .filterIsInstance<LoggedIn>()
      .map { }
}
