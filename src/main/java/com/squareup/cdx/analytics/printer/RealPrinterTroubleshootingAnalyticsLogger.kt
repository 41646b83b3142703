package com.squareup.cdx.analytics.printer

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app-wide [PrinterTroubleshootingAnalyticsLogger].
 */
@ContributesBinding(AppScope::class)
class RealPrinterTroubleshootingAnalyticsLogger @Inject constructor() : PrinterTroubleshootingAnalyticsLogger
