/*
 * Empty click handler for the Action link in MarketTextLinkGroupPreview6Content.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview6Action = {}
