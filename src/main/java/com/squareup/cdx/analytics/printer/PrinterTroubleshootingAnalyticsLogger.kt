package com.squareup.cdx.analytics.printer

/**
 * Logs the steps of printer troubleshooting. Nothing in this program logs through it yet, so it declares no events; the SDK's
 * app module binds it so that it can be injected.
 */
interface PrinterTroubleshootingAnalyticsLogger
