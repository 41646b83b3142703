/*
 * Holds the empty click handler for the one Dismiss link in MarketTextLinkGroupPreview5Content.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview5Dismiss = {}
