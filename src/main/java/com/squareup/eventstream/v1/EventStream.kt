package com.squareup.eventstream.v1

/**
 * Eventstream 1: events are filed under a stream [Name] and a value.
 */
object EventStream {
  /**
   * The stream an [EventStreamEvent] belongs to; [value] is the name the server knows it by.
   */
  enum class Name(val value: String) {
    ACTION("action"),
    ERROR("error"),
    READER("reader"),
    VIEW("view"),
  }
}
