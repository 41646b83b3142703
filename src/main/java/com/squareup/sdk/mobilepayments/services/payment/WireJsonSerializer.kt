package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import com.squareup.gson.WireGson
import javax.inject.Inject

/**
 * Writes a Wire message as the JSON the payment source carries, with the gson that knows Wire
 * messages.
 */
class WireJsonSerializer @Inject constructor(
  @WireGson private val gson: Gson,
) {
  fun toJson(message: Any): String = gson.toJson(message)
}
