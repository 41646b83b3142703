package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The CDP upload service.
 */
interface CdpRetrofitService {
  /**
   * Uploads a batch of messages, authorized by the CDP auth API key.
   */
  @POST(BATCH_PATH)
  fun upload(
    @Header(API_KEY_HEADER) authApiKey: String,
    @Body batch: CdpBatch
  ): Call<ResponseBody>

  /**
   * A batch of messages, with the time it was sent.
   */
  data class CdpBatch(
    val messages: List<CdpMessageJson>,
    @com.squareup.moshi.Json(name = "sent_at") val sentAtMillis: Long
  )

  companion object {
    const val BATCH_PATH = "/1.0/cdp/batch"
    const val API_KEY_HEADER = "X-CDP-Api-Key"
  }
}
