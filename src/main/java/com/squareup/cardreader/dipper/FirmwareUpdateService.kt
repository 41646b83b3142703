package com.squareup.cardreader.dipper

import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Asks the server which firmware assets a reader with the given manifest needs. */
interface FirmwareUpdateService {
  @POST("/1.0/tarkin/asset-update")
  fun send(@Body request: AssetUpdateRequest): FirmwareUpdateResponse

  class FirmwareUpdateResponse(
    factory: StandardResponse.Factory<AssetUpdateResponse>
  ) : StandardResponse<AssetUpdateResponse>(factory)
}
