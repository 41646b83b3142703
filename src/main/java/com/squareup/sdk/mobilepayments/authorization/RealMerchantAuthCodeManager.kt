/*
 * Fetches a mobile authorization code for the logged-in location with one blocking service call
 * moved onto the IO dispatcher. It returns null instead of throwing when the network fails or the
 * response has no code.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService.CreateMobileAuthorizationCodeRequest
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.user.UnitToken
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Asks the authorization code service for a code for the logged-in location [locationId].
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = MerchantAuthCodeManager::class)
class RealMerchantAuthCodeManager @Inject constructor(
  @BasedOnEnvironment private val codeService: MobileAuthorizationCodeService,
  @UnitToken private val locationId: String,
) : MerchantAuthCodeManager {
  /**
   * Runs on Dispatchers.IO because execute() blocks the calling thread until the response arrives.
   */
  override suspend fun getAuthCode(): String? = withContext(Dispatchers.IO) {
    try {
      codeService.createMobileAuthorizationCode(CreateMobileAuthorizationCodeRequest(locationId))
        .execute().body()?.authorizationCode
    } catch (e: IOException) {
      // Only IOException becomes null; other exceptions reach the caller.
      null
    }
  }
}
