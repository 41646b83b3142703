package com.squareup.ui.market.components.core

/**
 * Names a component (or a part of one) of the design system, so that tests and tools can find it:
 * the component carries [testTag] as its test tag.
 */
public interface MarketId {
  public val testTag: String
}

/** An id that is one fixed name. */
public abstract class NamedMarketId(override val testTag: String) : MarketId {
  override fun toString(): String = testTag
}
