package com.squareup.featureflags.anvil

/** A month of a [Date]. */
public enum class Month {
  January,
  February,
  March,
  April,
  May,
  June,
  July,
  August,
  September,
  October,
  November,
  December,
}
