package com.squareup.eventstream.v1

/**
 * An Eventstream 1 event. The stream name and value identify it; the subclass's own non-transient
 * fields are its properties.
 */
abstract class EventStreamEvent(
  @Transient val streamName: EventStream.Name,
  @Transient val eventValue: String
) {
  /**
   * Epoch milliseconds at which the event happened. Set when the event is created.
   */
  @Transient var recordedAt: Long = System.currentTimeMillis()

  override fun toString(): String = "${javaClass.simpleName}(${streamName.value}: $eventValue)"
}
