package com.squareup.sdk.mobilepayments.services.auth

import com.google.gson.annotations.SerializedName
import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.services.anvil.ContributesService
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Trades the merchant's OAuth token (sent by the client) for a short-lived authorization code
 * that lets this device take payments at one location.
 */
@ContributesService(scope = AppScope::class)
@RetrofitConnectOAuth
interface MobileAuthorizationCodeService {
  @POST("mobile/authorization-code")
  fun createMobileAuthorizationCode(
    @Body request: CreateMobileAuthorizationCodeRequest,
  ): Call<CreateMobileAuthorizationCodeResponse>

  data class CreateMobileAuthorizationCodeRequest(
    @SerializedName("location_id") val locationId: String,
  )

  /** [authorizationCode] is null when the server refused; [error] then says why. */
  data class CreateMobileAuthorizationCodeResponse(
    @SerializedName("authorization_code") val authorizationCode: String?,
    @SerializedName("expires_at") val expiresAt: String?,
    @SerializedName("error") val error: String?,
  )
}
