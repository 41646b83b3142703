package com.squareup.analytics

import com.google.gson.Gson
import com.squareup.cdp.CdpClient
import com.squareup.cdp.appclient.CdpAppClient
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v2.AppEvent
import com.squareup.gson.SimpleGson
import com.squareup.user.MerchantToken
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs each Eventstream 2 event as a CDP track event about the signed-in merchant, named after
 * the event's catalog, with the event's own fields as properties.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealPosEs2CdpLogger @Inject constructor(
  @CdpAppClient private val cdpClient: CdpClient,
  @SimpleGson private val gson: Gson,
  @MerchantToken private val merchantToken: String,
) : PosEs2CdpLogger {
  override fun logEvent(event: AppEvent) {
    val fields = gson.toJsonTree(event).takeIf { it.isJsonObject }?.asJsonObject?.asMap().orEmpty()
    cdpClient.log(
      CdpMessage.Track(
        entity = CdpEntity(type = "merchant", id = merchantToken),
        event = event.catalogName,
        properties = fields + ("recorded_at_ms" to event.recordedAt),
      )
    )
  }
}
