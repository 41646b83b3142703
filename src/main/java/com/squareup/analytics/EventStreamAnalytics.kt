package com.squareup.analytics

import com.google.gson.Gson
import com.squareup.cdp.CdpClient
import com.squareup.cdp.appclient.CdpAppClient
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.gson.SimpleGson
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs Eventstream 1 and 2 events as CDP track events of the app's CDP client, which queues them
 * and uploads them in batches. Each event's properties are its own fields, the time it was
 * recorded and the common properties.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = Analytics::class)
@ContributesBinding(AppScope::class, boundType = AnalyticsCommonProperties::class)
class EventStreamAnalytics @Inject constructor(
  @CdpAppClient private val cdpClient: CdpClient,
  @SimpleGson private val gson: Gson,
) : Analytics, AnalyticsCommonProperties {

  private val properties = ConcurrentHashMap<String, Any>()

  override val commonProperties: Map<String, Any>
    get() = HashMap(properties)

  override fun setCommonProperty(key: String, value: Any?) {
    if (value == null) properties.remove(key) else properties[key] = value
  }

  override fun logEvent(event: EventStreamEvent?) {
    event ?: return
    track(
      entityType = ES1_ENTITY,
      name = event.eventValue,
      fields = fieldsOf(event) + mapOf(
        "es1_stream" to event.streamName.value,
        "recorded_at_ms" to event.recordedAt,
      ),
    )
  }

  override fun logEvent(event: AppEvent) {
    track(
      entityType = ES2_ENTITY,
      name = event.catalogName,
      fields = fieldsOf(event) + ("recorded_at_ms" to event.recordedAt),
    )
  }

  override fun logError(errorName: RegisterErrorName) {
    logEvent(NamedEvent(EventStream.Name.ERROR, errorName.value))
  }

  override fun logReaderEvent(readerName: RegisterReaderName) {
    logEvent(NamedEvent(EventStream.Name.READER, readerName.value))
  }

  private fun track(entityType: String, name: String, fields: Map<String, Any?>) {
    cdpClient.log(
      CdpMessage.Track(
        entity = CdpEntity.ofAnonymousType(entityType),
        event = name,
        properties = commonProperties + fields,
      )
    )
  }

  /** The event's own non-transient fields, as Gson writes them. */
  private fun fieldsOf(event: Any): Map<String, Any?> =
    gson.toJsonTree(event).takeIf { it.isJsonObject }?.asJsonObject?.asMap().orEmpty()

  /** An Eventstream 1 event known only by its stream and value. */
  private class NamedEvent(name: EventStream.Name, value: String) : EventStreamEvent(name, value)

  private companion object {
    const val ES1_ENTITY = "eventstream1"
    const val ES2_ENTITY = "eventstream2"
  }
}
