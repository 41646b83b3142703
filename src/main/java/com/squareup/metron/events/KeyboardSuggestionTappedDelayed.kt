package com.squareup.metron.events

import com.squareup.owners.Team

/**
 * an event fired to indicate that a keyboard suggestion was tapped,
 * but with a delay of [delayMs] ms.
 */
public data class KeyboardSuggestionTappedDelayed(
  val delayMs: Long
) : LogEvent.Log(Team.SQUID_PLATFORM)
