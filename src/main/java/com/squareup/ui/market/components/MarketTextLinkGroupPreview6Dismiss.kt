/*
 * Empty click handler for the Dismiss link in MarketTextLinkGroupPreview6Content.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview6Dismiss = {}
