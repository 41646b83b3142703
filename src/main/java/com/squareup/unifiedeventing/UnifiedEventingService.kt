/*
 * Declares the Retrofit endpoint that posts unified-eventing batches as an unauthenticated call,
 * and the response wrapper that decides whether a reply counts as successful.
 */
package com.squareup.unifiedeventing

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchRequest
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ContributesService(scope = AppScope::class)
@RetrofitUnauthenticated
interface UnifiedEventingService {
  /**
   * Every batch is posted to UE_PATH with the gzip header set.
   */
  @POST(UE_PATH)
  @Headers(
    "X-Square-Gzip: true"
  )
  fun logEvents(
    @Body request: SendUnifiedEventingBatchRequest
  ): UnifiedEventingResponse

  companion object {
    const val UE_PATH = "/1.0/unifiedevents/batch"
  }

  class UnifiedEventingResponse(
    factory: StandardResponse.Factory<SendUnifiedEventingBatchResponse>
  ) : StandardResponse<SendUnifiedEventingBatchResponse>(factory) {

    /**
     * A reply counts as successful only when its errors list is empty; any error entry makes it
     * unsuccessful even though a body was received.
     */
    override fun isSuccessful(response: SendUnifiedEventingBatchResponse): Boolean {
      return response.errors.isEmpty()
    }
  }
}
