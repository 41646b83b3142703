package com.squareup.cdp

/**
 * A unified eventing event. Its own non-transient fields are its properties; its [metadata] tells
 * its name and the producer it belongs to.
 */
abstract class Event(
  @Transient val metadata: EventMetadata
) {
  /** The event's name, as the server knows it. */
  val name: String
    get() = metadata.name

  /** The producer the event belongs to. */
  val producer: String
    get() = metadata.producer

  override fun toString(): String = "Event($producer/$name)"
}
