package com.squareup.sdk.mobilepayments.services.auth

import com.google.gson.annotations.SerializedName
import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.services.anvil.ContributesService
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reads a location of the merchant from the Connect API.
 */
@ContributesService(scope = AppScope::class)
@RetrofitConnectOAuth
interface LocationService {
  @GET("v2/locations/{location_id}")
  fun getLocation(@Path("location_id") locationId: String): Call<GetLocationResponse>

  data class GetLocationResponse(
    @SerializedName("location") val location: Location?,
  ) {
    /** The location's id, name and country (two-letter ISO code). */
    data class Location(
      @SerializedName("id") val id: String,
      @SerializedName("name") val name: String?,
      @SerializedName("country") val country: String?,
    )
  }
}
