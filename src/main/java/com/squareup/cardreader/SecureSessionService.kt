package com.squareup.cardreader

import com.squareup.server.StandardResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Carries a reader's secure session messages to the server and brings back its answers: the
 * bytes of [SecureSessionFeatureOutput.OnSendToServer] go out as they are, and the answer's bytes
 * go to the reader in [SecureSessionFeatureMessage.ProcessServerMessage].
 */
interface SecureSessionService {
  @POST("/1.0/securesession/message")
  fun send(@Body request: RequestBody): SecureSessionResponse

  class SecureSessionResponse(
    factory: StandardResponse.Factory<ResponseBody>
  ) : StandardResponse<ResponseBody>(factory)
}
