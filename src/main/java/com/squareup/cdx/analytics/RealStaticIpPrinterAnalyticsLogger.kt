package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app-wide [StaticIpPrinterAnalyticsLogger].
 */
@ContributesBinding(AppScope::class)
class RealStaticIpPrinterAnalyticsLogger @Inject constructor() : StaticIpPrinterAnalyticsLogger
