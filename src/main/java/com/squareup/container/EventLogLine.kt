/*
 * Lets a log entry write its own text into a shared StringBuilder.
 */
package com.squareup.container

public interface EventLogLine {
  public fun log(builder: StringBuilder)
}
