package com.squareup.sdk.mobilepayments.services.auth

import com.google.gson.annotations.SerializedName
import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.services.anvil.ContributesService
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Opens a payment session for this device with a mobile authorization code.
 */
@ContributesService(scope = AppScope::class)
@RetrofitApiOAuth
interface MobilePaymentsSdkAuthorizationService {
  @POST("mpsdk/authorize")
  fun authorize(@Body request: AuthorizeRequest): Call<AuthorizeResponse>

  data class AuthorizeRequest(
    @SerializedName("authorization_code") val authorizationCode: String,
  )

  /** [sessionToken] is null when the server refused the code; [error] then says why. */
  data class AuthorizeResponse(
    @SerializedName("session_token") val sessionToken: String?,
    @SerializedName("error") val error: String?,
  )
}
