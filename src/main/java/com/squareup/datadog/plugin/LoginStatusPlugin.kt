/*
 * Sends the signed-in session's tokens to Datadog as user info. setup() collects the root login
 * status on the main dispatcher. For each logged-in status it builds a token map from the session
 * scope and passes it to DatadogFunctions.setUserInfo. Statuses other than LoggedIn are skipped,
 * so any earlier user info is left as it was.
 */
package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.reporting.logSetup
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.thread.Main
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * These three keys name the entries in the extraInfo map, and the unit-token value is also used as
 * the user id.
 */
private const val USER_INFO_UNIT_TOKEN = "unit-token"

private const val USER_INFO_MERCHANT_TOKEN = "merchant-token"

private const val USER_INFO_PERSON_TOKEN = "person-token"

@SingleIn(AppScope::class)
class LoginStatusPlugin @Inject constructor(
  private val provider: RootLoginStatusProvider,
  private val datadogFunctions: DatadogFunctions,
  @Main private val mainDispatcher: CoroutineContext
) : DatadogPlugin {

  override suspend fun setup() {
    logSetup()

    // Collecting the login status state flow never completes.
    withContext(mainDispatcher) {
      provider.loginStatus.collect { status ->
        if (status is LoginStatus.LoggedIn) {
          // Only a Unit scope adds a unit-token entry, so the id below is null for Person and
          // Merchant scopes; a Unit scope with unit token U and merchant token M gives id U and
          // both entries.
          val extras = when (val scope = status.sessionTokenScope) {
            is SessionTokenScope.Person -> mapOf(USER_INFO_PERSON_TOKEN to scope.personToken)
            is SessionTokenScope.Merchant -> mapOf(USER_INFO_MERCHANT_TOKEN to scope.merchantToken)
            is SessionTokenScope.Unit -> mapOf(
              USER_INFO_MERCHANT_TOKEN to scope.merchantToken,
              USER_INFO_UNIT_TOKEN to scope.unitToken
            )
          }

          datadogFunctions.setUserInfo(
            id = extras[USER_INFO_UNIT_TOKEN],
            extraInfo = extras
          )
        }
      }
    }
  }
}
