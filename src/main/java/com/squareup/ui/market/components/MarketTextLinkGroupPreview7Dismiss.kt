/*
 * Empty click handler for the Dismiss link in MarketTextLinkGroupPreview7Content.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview7Dismiss = {}
