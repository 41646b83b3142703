package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app-wide [PrinterProfileDebugLogger].
 */
@ContributesBinding(AppScope::class)
class RealPrinterProfileDebugLogger @Inject constructor() : PrinterProfileDebugLogger
