package com.squareup.cardreader

import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.server.StandardResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Uploads a reader's core dump; the server's answer carries nothing the pos reads. */
interface ReportCoredumpService {
  @POST("/1.0/tarkin/report-coredump")
  fun send(@Body request: ReportCoredumpRequest): ReportCoredumpResponse

  class ReportCoredumpResponse(
    factory: StandardResponse.Factory<ResponseBody>
  ) : StandardResponse<ResponseBody>(factory)
}
