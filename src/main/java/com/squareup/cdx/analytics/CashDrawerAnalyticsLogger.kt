package com.squareup.cdx.analytics

/**
 * Logs cash drawer events. Nothing in this program logs through it yet, so it declares no events; the SDK's
 * app module binds it so that it can be injected.
 */
interface CashDrawerAnalyticsLogger
