package com.squareup.ui.market.components

/** What a badge shows. */
public sealed class BadgeValue {
  /** A count, such as the number of unread items. */
  public data class Number(val value: Int) : BadgeValue()
}
