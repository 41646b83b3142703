package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The SDK's logged-in status as the shared login status: a logged-in SDK session belongs to one
 * location (unit) of one merchant.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = RootLoginStatusProvider::class)
class MobilePaymentsSdkRootLoginStatusProvider @Inject constructor(
  statusProvider: MobilePaymentsSdkLoggedInStatusProvider,
) : RootLoginStatusProvider {

  private val status = MutableStateFlow(statusProvider.lastLoggedInStatus().toLoginStatus())

  override val loginStatus: StateFlow<LoginStatus> = status.asStateFlow()

  init {
    // The provider lives as long as the app scope, like this one, so the subscription is kept.
    statusProvider.loggedInStatus().subscribe { status.value = it.toLoginStatus() }
  }

  private fun LoggedInStatus.toLoginStatus(): LoginStatus = when (this) {
    is LoggedInStatus.LoggedIn -> LoginStatus.LoggedIn(
      SessionTokenScope.Unit(accountInfo.merchantId, accountInfo.locationId)
    )
    LoggedInStatus.LoggedOut -> LoginStatus.LoggedOut
  }
}
