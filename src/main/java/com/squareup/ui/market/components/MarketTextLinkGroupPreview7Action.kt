/*
 * Empty click handler for the Action link in MarketTextLinkGroupPreview7Content.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview7Action = {}
