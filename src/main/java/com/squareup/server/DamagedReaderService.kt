/*
 * Declares the authenticated Retrofit POST for a damaged-reader report. Its StandardResponse
 * wrapper makes the call only when it is awaited or subscribed to, and returns the outcome as a
 * ReceivedResponse.
 */
package com.squareup.server

import com.squareup.api.RetrofitAuthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST

/** Tells the server about a reader that reports it was tampered with. */
@ContributesService(scope = AppScope::class)
@RetrofitAuthenticated
interface DamagedReaderService {
  @POST("/1.0/tarkin/report-damaged-reader")
  fun send(@Body request: ReportDamagedReaderRequest): ReportDamagedReaderStandardResponse

  /**
   * isSuccessful is not overridden, so every parsed ReportDamagedReaderResponse counts as
   * Accepted.
   */
  class ReportDamagedReaderStandardResponse(
    factory: StandardResponse.Factory<ReportDamagedReaderResponse>
  ) : StandardResponse<ReportDamagedReaderResponse>(factory)
}
