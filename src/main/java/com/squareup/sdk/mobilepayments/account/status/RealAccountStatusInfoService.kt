/*
 * Fetches the account status of a session through a Retrofit interface. The blocking call runs on
 * the IO dispatcher, and refused responses and network failures both come back as null, so callers
 * see either a status or nothing.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Asks the SDK's API for the account status of a session, off the main thread.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = AccountStatusInfoService::class)
internal class RealAccountStatusInfoService @Inject constructor(
  @RetrofitApiOAuth retrofit: Retrofit,
) : AccountStatusInfoService {

  private val api = retrofit.create(AccountStatusApi::class.java)

  override suspend fun getAccountStatus(sessionToken: String): AccountStatusInfo? =
    withContext(Dispatchers.IO) {
      try {
        // execute() blocks its thread, which is why the call sits inside
        // withContext(Dispatchers.IO).
        val response = api.getAccountStatus(sessionToken).execute()
        // Any non-2xx response gives null, and so does a 2xx response without a body.
        if (response.isSuccessful()) response.body() else null
      } catch (e: IOException) {
        // Only IOException is turned into null, so any other exception reaches the caller.
        null
      }
    }

  internal interface AccountStatusApi {
    @GET("mpsdk/account-status")
    fun getAccountStatus(
      @Header(SESSION_TOKEN_HEADER) sessionToken: String,
    ): Call<AccountStatusInfo>
  }

  companion object {
    const val SESSION_TOKEN_HEADER = "X-Session-Token"
  }
}
