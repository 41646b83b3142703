package com.squareup.cdp

/**
 * What is known of an event type without an instance: its [name] and its [producer]. Each event
 * class's companion object is its metadata.
 */
interface EventMetadata {
  val name: String
  val producer: String
}
