package com.squareup.cardreaders

/**
 * The state of [StaleDipWorkflow]: whether a card is in the reader, and whether it is a stale
 * one, left in after its payment completed.
 */
data class StaleDipState(
  val cardDipped: Boolean,
  val staleDip: Boolean
)
