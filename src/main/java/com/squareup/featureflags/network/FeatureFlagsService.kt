package com.squareup.featureflags.network

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Fetches flag values from the flags server. */
@ContributesService(scope = AppScope::class)
@RetrofitUnauthenticated
interface FeatureFlagsService {
  /** Values of the requested flags, for the device and tokens the request names. */
  @POST(GET_FLAGS_PATH)
  fun getFeatureFlags(@Body request: GetFlagsRequest): FlagsResponse

  /** Values of the requested flags for the session that [authorization] authorizes. */
  @POST(GET_FLAGS_PATH)
  fun getFeatureFlagsForSession(
    @Header("Authorization") authorization: String,
    @Body request: GetFlagsRequest
  ): FlagsResponse

  class FlagsResponse(
    factory: StandardResponse.Factory<GetFlagsResponse>
  ) : StandardResponse<GetFlagsResponse>(factory)

  companion object {
    const val GET_FLAGS_PATH = "/1.0/feature-relay/get-flags"
  }
}
