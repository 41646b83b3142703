package com.squareup.metron.events

/**
 * A message that carries the time it was recorded, in epoch milliseconds.
 */
public interface Timestamped {
  public val recordedAt: Long
}
