/*
 * Logs analytics through a caller-supplied CdpClient and mirrors each item onto the shared
 * LogEmitter streams. The assisted factory takes the CdpClient from its caller, as
 * MetronLoggerModule does, while Dagger supplies the emitter. CdpMessages are sent through the
 * client first, then turned into a CdpMetric and emitted. Messages and Events go only to the
 * emitter.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessage.Group
import com.squareup.cdp.messages.CdpMessage.Identify
import com.squareup.cdp.messages.CdpMessage.Screen
import com.squareup.cdp.messages.CdpMessage.Track
import com.squareup.dagger.AppScope
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.util.Objects
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import shadow.com.squareup.anvil.annotations.ContributesBinding

public class RealMetronAssistedLogger @AssistedInject constructor(
  @Assisted private val cdpClient: CdpClient,
  private val emitter: LogEmitter,
) : MetronLogger {

  /**
   * Sends the given [message] to the [emitter]'s "logs", stamping metrics with the
   * [cdpClient]'s API key.
   */
  override fun log(message: Message) {
    val metronMessage = message
    // Only Metric messages are stamped. The field is set on the caller's own object, overwriting
    // any earlier key.
    if (metronMessage is Metric) {
      metronMessage.apiKey = cdpClient.apiKey
    }
    emitter.tryEmit(metronMessage)
  }

  /**
   * Sends an event to CDP with the outgoing CdpClient's [cdpClient.log] method, and sends a related
   * event to the [emitter]'s "logs".
   */
  override fun log(cdpMessage: CdpMessage) {
    // Broadcast to the user's CDP API key.
    cdpClient.log(cdpMessage)
    // Broadcast to Metron.
    val metric = when (cdpMessage) {
      is Track -> CdpMetric(
        name = cdpMessage.eventName,
        properties = cdpMessage.properties,
        metadata = cdpMessage.metadata,
        cdpMetricType = CdpMetricType.TRACK,
      )
      is Group, is Identify -> CdpMetric(
        name = Objects.getHumanClassName(cdpMessage.javaClass),
        properties = emptyMap(),
        metadata = cdpMessage.metadata,
        cdpMetricType = CdpMetricType.valueOf((cdpMessage::class.simpleName ?: "").uppercase()),
      )
      is Screen -> CdpMetric(
        name = Objects.getHumanClassName(cdpMessage.javaClass),
        properties = cdpMessage.properties,
        metadata = cdpMessage.metadata,
        cdpMetricType = CdpMetricType.SCREEN,
      )
    }
    // cdpClient.log has already run, so an exception while building the metric still leaves the
    // CDP send done. Group and Identify take their type from the upper-cased simple class name
    // (Identify gives IDENTIFY), and valueOf throws if there is no matching constant.
    emitter.tryEmit(metric)
  }

  override fun log(event: Event) = emitter.tryEmit(event)

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  public fun interface Factory : MetronLoggerFactory {
    override fun create(cdpClient: CdpClient): RealMetronAssistedLogger
  }
}
